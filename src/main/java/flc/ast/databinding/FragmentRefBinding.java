/*
 * Declares the two views a ref fragment binding exposes, an event container and a list view, kept
 * in public final fields set by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentRefBinding extends ViewDataBinding {
  public final StkEvent1Container evContainer;

  public final StkRecycleView recycleView;

  public FragmentRefBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container evContainer, StkRecycleView recycleView) {
    // 0 tells ViewDataBinding there are no observed local fields, which leaves onFieldChange in
    // the subclass nothing to handle.
    super((Object) _bindingComponent, _root, 0);
    this.evContainer = evContainer;
    this.recycleView = recycleView;
  }
}
