/*
 * Builds one closet tab's grid. The tab number, given beforehand through setsType, picks a fixed
 * list of kinds in initData, shown two per row. initData fills the adapter that initView creates,
 * so it must run after it. Tapping a kind passes its name and entry type 3 to IntakeDetailActivity
 * through that activity's static fields, then starts it. onResume redraws the rows each time the
 * tab returns.
 */
package flc.ast.fragment;

import bean.IntakeTypeBean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.IntakeDetailActivity;
import flc.ast.adapter.ClosetAdapter;
import flc.ast.databinding.FragmentRefBinding;

import java.util.ArrayList;
import java.util.List;

import shangze.shouna.qwe.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * One closet tab: the closet kinds of its sType (0 tops, 1 bottoms, 2 shoes, 3 bags, 4 accessories).
 */
public class TabFragment extends BaseNoModelFragment<FragmentRefBinding> {

    /**
     * Read only in initData, so it must be set before initData runs; a later change shows only if
     * initData runs again. Any value outside 0 to 4 matches no case and leaves the grid empty.
     */
    private int sType;

    private ClosetAdapter mClosetAdapter;

    public void setsType(int sType) {
        this.sType = sType;
    }

    @Override
    public void initView() {
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mClosetAdapter = new ClosetAdapter();
        mDataBinding.recycleView.setAdapter(mClosetAdapter);
        mClosetAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Each name is also the storage key of its entries, so no two kinds in the app share one.
        List<IntakeTypeBean> kinds = new ArrayList<>();
        // For example, sType 3 adds just 手提包 and 背包, giving one row of two.
        switch (sType) {
            case 0:
                kinds.add(new IntakeTypeBean("T恤", R.drawable.closet_tshirt));
                kinds.add(new IntakeTypeBean("衬衫", R.drawable.closet_shirt));
                kinds.add(new IntakeTypeBean("毛衣", R.drawable.closet_sweater));
                kinds.add(new IntakeTypeBean("外套", R.drawable.closet_coat));
                break;
            case 1:
                kinds.add(new IntakeTypeBean("长裤", R.drawable.closet_trousers));
                kinds.add(new IntakeTypeBean("裙子", R.drawable.closet_skirt));
                kinds.add(new IntakeTypeBean("短裤", R.drawable.closet_shorts));
                break;
            case 2:
                kinds.add(new IntakeTypeBean("运动鞋", R.drawable.closet_sneakers));
                kinds.add(new IntakeTypeBean("靴子", R.drawable.closet_boots));
                kinds.add(new IntakeTypeBean("拖鞋", R.drawable.closet_slippers));
                break;
            case 3:
                kinds.add(new IntakeTypeBean("手提包", R.drawable.closet_handbag));
                kinds.add(new IntakeTypeBean("背包", R.drawable.closet_backpack));
                break;
            case 4:
                kinds.add(new IntakeTypeBean("帽子", R.drawable.closet_hat));
                kinds.add(new IntakeTypeBean("围巾", R.drawable.closet_scarf));
                kinds.add(new IntakeTypeBean("腰带", R.drawable.closet_belt));
                break;
        }
        // The list is a fresh local on each call, so running initData again replaces the rows
        // instead of appending to them.
        mClosetAdapter.setList(kinds);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ref;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The kind name serves as both the list title and the storage key, so the first row of the
        // first tab saves its items under T恤; type 3 marks closet entry, against 1 from storage
        // places.
        IntakeDetailActivity.sTitle = mClosetAdapter.getItem(position).typeName;
        IntakeDetailActivity.sEnterType = 3;
        startActivity(IntakeDetailActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the visible rows whenever the tab comes back into view.
        mClosetAdapter.notifyDataSetChanged();
    }
}
