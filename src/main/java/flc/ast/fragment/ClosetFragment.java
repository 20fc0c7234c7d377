/*
 * Builds a five-tab closet screen. initView creates five TabFragment pages with types 0 to 4 in
 * order. initData then fills the icon list, attaches a ClosetPagerAdapter to the ViewPager and
 * links the TabLayout to it. Each tab gets a custom view inflated from layout_easy_tab, and its
 * icon is the selector drawable at the same index. mTitleList and mFragmentList must therefore
 * keep the same length and order, and initView must run before initData, which reads both lists.
 * The adapter reaches the pages through the static getFragmentList, and tab changes go to a
 * ClosetTabSelectedListener given this fragment.
 */
package flc.ast.fragment;

import app.ui.tabs.ClosetPagerAdapter;
import app.ui.tabs.ClosetTabSelectedListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.FragmentClosetBinding;

import java.util.ArrayList;
import java.util.List;

import shangze.shouna.qwe.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 衣柜界面
 */
public class ClosetFragment extends BaseNoModelFragment<FragmentClosetBinding> {

    /**
     * Drawable resource ids for the tab icons, matched by index with mFragmentList.
     */
    private List<Integer> mTitleList;
    private List<Fragment> mFragmentList;
    private TabFragment mOneFragment;
    private TabFragment mTwoFragment;
    private TabFragment mThreeFragment;
    private TabFragment mFourFragment;
    private TabFragment mFiveFragment;

    // Gives the pager adapter access to the tab fragments.
    public static List<Fragment> getFragmentList(ClosetFragment fragment) {
        return fragment.mFragmentList;
    }

    private View getTabView(int position) {
        // Inflated with a null parent because the TabLayout attaches it as the tab's custom view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_easy_tab, null);
        ImageView ivTabIcon = view.findViewById(R.id.ivTabIcon);
        // Throws IndexOutOfBoundsException if the tab count exceeds the icons added by
        // getTitleData.
        ivTabIcon.setImageResource(mTitleList.get(position));
        return view;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.evContainer);

        mTitleList = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        mOneFragment = new TabFragment();
        mTwoFragment = new TabFragment();
        mThreeFragment = new TabFragment();
        mFourFragment = new TabFragment();
        mFiveFragment = new TabFragment();

        // The type value passed here is the only difference between the five page instances.
        mOneFragment.setsType(0);
        mTwoFragment.setsType(1);
        mThreeFragment.setsType(2);
        mFourFragment.setsType(3);
        mFiveFragment.setsType(4);

        mFragmentList.add(mOneFragment);
        mFragmentList.add(mTwoFragment);
        mFragmentList.add(mThreeFragment);
        mFragmentList.add(mFourFragment);
        mFragmentList.add(mFiveFragment);
    }

    @Override
    public void initData() {
        getTitleData();
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        ClosetPagerAdapter closetPagerAdapter = new ClosetPagerAdapter(this, getChildFragmentManager());
        // A limit equal to the page count, here 5, keeps every page alive instead of destroying
        // off-screen ones.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragmentList.size());
        mDataBinding.viewPager.setAdapter(closetPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must be
        // set after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(i);
            // getTabAt can return null, so only existing tabs receive a custom view.
            if (tabAt != null) {
                View tabCustomView = getTabView(i);
                tabAt.setCustomView(tabCustomView);
            }
        }
        // The first tab is already current before the listener is added, so its icon's selected
        // state is set by hand. This line requires at least one tab with a custom view.
        mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.ivTabIcon).setSelected(true);
        mDataBinding.tabLayout.addOnTabSelectedListener(new ClosetTabSelectedListener(this));
    }

    /**
     * Meant to run once from initData. A second call would append duplicates, and position lookups
     * would still read the first five.
     */
    private void getTitleData() {
        mTitleList.add(R.drawable.one_selector);
        mTitleList.add(R.drawable.two_selector);
        mTitleList.add(R.drawable.three_selector);
        mTitleList.add(R.drawable.four_selector);
        mTitleList.add(R.drawable.five_selector);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_closet;
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
