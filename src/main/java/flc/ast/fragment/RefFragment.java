/*
 * Shows six fixed food categories, each with a name and a drawable, in a two-column grid. initView
 * creates the list and adapter and registers the fragment as the item-click listener. initData
 * then fills the list and hands it to the adapter. Tapping an item writes its category name and
 * entry type 2 into IntakeDetailActivity's static fields, then starts that activity. On resume the
 * adapter redraws its items.
 */
package flc.ast.fragment;

import bean.IntakeTypeBean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.IntakeDetailActivity;
import flc.ast.adapter.RefAdapter;
import flc.ast.databinding.FragmentRefBinding;

import java.util.ArrayList;
import java.util.List;

import shangze.shouna.qwe.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 摄入参考界面
 */
public class RefFragment extends BaseNoModelFragment<FragmentRefBinding> {

    private List<IntakeTypeBean> mIntakeTypeBeans;

    private RefAdapter mRefAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.evContainer);
        mIntakeTypeBeans = new ArrayList<>();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRefAdapter = new RefAdapter();
        mDataBinding.recycleView.setAdapter(mRefAdapter);
        // The fragment itself is registered as the click listener.
        mRefAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getRefData();
    }

    private void getRefData() {
        mIntakeTypeBeans.add(new IntakeTypeBean("水果", R.drawable.aashuiguo));
        mIntakeTypeBeans.add(new IntakeTypeBean("蔬菜", R.drawable.aashucai));
        mIntakeTypeBeans.add(new IntakeTypeBean("海鲜", R.drawable.aahaixian));
        mIntakeTypeBeans.add(new IntakeTypeBean("肉蛋品", R.drawable.aaroudan));
        mIntakeTypeBeans.add(new IntakeTypeBean("奶制品", R.drawable.aanaizhip));
        mIntakeTypeBeans.add(new IntakeTypeBean("罐头蘸料", R.drawable.aaguantou));
        // setList replaces the adapter's data with these six entries.
        mRefAdapter.setList(mIntakeTypeBeans);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ref;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static fields carry data to the next screen, so they are written before
        // startActivity. The position indexes the adapter's own data.
        IntakeDetailActivity.sTitle = mRefAdapter.getItem(position).typeName;
        IntakeDetailActivity.sEnterType = 2;
        startActivity(IntakeDetailActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every item on return even though the list itself is not changed here.
        mRefAdapter.notifyDataSetChanged();
    }
}
