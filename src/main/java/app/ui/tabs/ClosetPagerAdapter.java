/*
 * Supplies the pages of a ClosetFragment's view pager from the fragment's own fragment list. The
 * list is read again on every call, so the count and pages follow its current contents. Every page
 * title is empty.
 */
package app.ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import flc.ast.fragment.ClosetFragment;

public final class ClosetPagerAdapter extends FragmentPagerAdapter {
  public final ClosetFragment fragment;

  public ClosetPagerAdapter(ClosetFragment fragment, FragmentManager fragmentManager) {
    super(fragmentManager);
    this.fragment = fragment;
  }

  @Override
  public final int getCount() {
    return ClosetFragment.getFragmentList(this.fragment).size();
  }

  @Override
  public final Fragment getItem(int index) {
    // FragmentPagerAdapter asks for a page only when it has no fragment for that position yet. The
    // list entry is then reused as that page.
    return ClosetFragment.getFragmentList(this.fragment).get(index);
  }

  @Override
  public final CharSequence getPageTitle(int index) {
    return "";
  }
}
