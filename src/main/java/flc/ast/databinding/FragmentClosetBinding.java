/*
 * Declares the three views a closet fragment binding exposes, each stored once in a public final
 * field by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import flc.ast.view.ViewPagerForScrollView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentClosetBinding extends ViewDataBinding {
  public final StkEvent1Container evContainer;

  public final TabLayout tabLayout;

  public final ViewPagerForScrollView viewPager;

  public FragmentClosetBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container evContainer, TabLayout tabLayout, ViewPagerForScrollView viewPager) {
    // Passes 0 as the count of observed local fields, so the base class tracks no observables for
    // this binding.
    super((Object) _bindingComponent, _root, 0);
    this.evContainer = evContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
