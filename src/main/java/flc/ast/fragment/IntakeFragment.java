/*
 * Shows the six fixed storage places in a two-column grid and opens the item list for the place
 * tapped. initView creates the adapter and initData fills it, so initData must come after
 * initView. A tap hands the place's name and entry type 1 to IntakeDetailActivity through its
 * static fields before starting it. onResume redraws the rows whenever the page comes back.
 */
package flc.ast.fragment;

import bean.IntakeTypeBean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.IntakeDetailActivity;
import flc.ast.adapter.IntakeAdapter;
import flc.ast.databinding.FragmentRefBinding;

import java.util.ArrayList;
import java.util.List;

import shangze.shouna.qwe.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 收纳界面: the storage places, laid out like the fridge page.
 */
public class IntakeFragment extends BaseNoModelFragment<FragmentRefBinding> {

    /**
     * Created empty in initView and filled with the six places in initData before being handed to
     * the adapter.
     */
    private List<IntakeTypeBean> mIntakeTypeBeans;

    private IntakeAdapter mIntakeAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.evContainer);
        mIntakeTypeBeans = new ArrayList<>();
        // Two columns, so the six places fill three rows.
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mIntakeAdapter = new IntakeAdapter();
        mDataBinding.recycleView.setAdapter(mIntakeAdapter);
        // The fragment itself is the listener, so a tapped row reaches onItemClickCallback with
        // its position.
        mIntakeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Each name is also the storage key of its entries, so no two kinds in the app share one.
        mIntakeTypeBeans.add(new IntakeTypeBean("客厅", R.drawable.place_living_room));
        mIntakeTypeBeans.add(new IntakeTypeBean("卧室", R.drawable.place_bedroom));
        mIntakeTypeBeans.add(new IntakeTypeBean("厨房", R.drawable.place_kitchen));
        mIntakeTypeBeans.add(new IntakeTypeBean("书房", R.drawable.place_study));
        mIntakeTypeBeans.add(new IntakeTypeBean("卫生间", R.drawable.place_bathroom));
        mIntakeTypeBeans.add(new IntakeTypeBean("阳台", R.drawable.place_balcony));
        // Grid order is the order added here, so FormsTest's list(0, n) depends on it: position 0
        // reaches 客厅, 1 reaches 卧室, 3 reaches 书房 and 5 reaches 阳台.
        mIntakeAdapter.setList(mIntakeTypeBeans);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ref;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both static fields are written before startActivity, since they are the only input
        // passed here; type 1 marks entry from storage places, against 3 from closet tabs.
        IntakeDetailActivity.sTitle = mIntakeAdapter.getItem(position).typeName;
        IntakeDetailActivity.sEnterType = 1;
        startActivity(IntakeDetailActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every visible row each time the page returns to view, for example after coming
        // back from IntakeDetailActivity.
        mIntakeAdapter.notifyDataSetChanged();
    }
}
