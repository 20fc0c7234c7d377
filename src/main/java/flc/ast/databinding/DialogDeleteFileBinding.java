/*
 * Base binding for the delete-confirmation dialog, keeping final references to its cancel and
 * confirm text views. It passes 0 observed local fields to the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteFileBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public DialogDeleteFileBinding(DataBindingComponent _bindingComponent, View _root,
        TextView tvCancel, TextView tvConfirm
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
