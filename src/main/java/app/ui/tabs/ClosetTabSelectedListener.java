/*
 * Shows which closet tab is current by toggling the selected state of the icon in each tab's
 * custom view. That icon can then switch its drawable through a selector. Each tab is looked up by
 * its position in the fragment's bound TabLayout. Reselecting the current tab changes nothing.
 */
package app.ui.tabs;

import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.fragment.ClosetFragment;

import shangze.shouna.qwe.R;

public final class ClosetTabSelectedListener implements TabLayout.OnTabSelectedListener {
  public final ClosetFragment fragment;

  public ClosetTabSelectedListener(ClosetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    // Assumes every tab has a custom view containing ivTabIcon. getCustomView() returns null for a
    // tab without one, and this line would throw.
    ImageView tabIcon = this.fragment.mDataBinding.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.ivTabIcon);
    tabIcon.setSelected(true);
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    ImageView tabIcon = this.fragment.mDataBinding.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.ivTabIcon);
    tabIcon.setSelected(false);
  }
}
