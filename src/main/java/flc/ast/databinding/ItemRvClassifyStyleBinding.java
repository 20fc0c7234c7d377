/*
 * Binds one category chip's single StkTextView as a final field set by the constructor, with a
 * local field count of zero, so the binding observes no data.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * One category chip.
 */
public abstract class ItemRvClassifyStyleBinding extends ViewDataBinding {
    public final StkTextView tvName;

    public ItemRvClassifyStyleBinding(DataBindingComponent _bindingComponent, View _root,
        StkTextView tvName
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.tvName = tvName;
    }
}
