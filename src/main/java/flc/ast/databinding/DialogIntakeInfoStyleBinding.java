/*
 * Holds the item detail dialog's views as final fields fixed by the constructor: the photo is a
 * RoundImageView and the three values are plain text views, so dialog code can fill and wire them
 * directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Item detail dialog: photo, name, count, price and its two buttons.
 */
public abstract class DialogIntakeInfoStyleBinding extends ViewDataBinding {
    public final ImageView cancel;
    public final ImageView edit;
    public final RoundImageView photo;
    public final TextView count;
    public final TextView name;
    public final TextView price;

    public DialogIntakeInfoStyleBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView cancel, ImageView edit, RoundImageView photo, TextView count, TextView name,
        TextView price
        ) {
        // A local field count of zero means the binding observes no data, so values reach these
        // views only by being set on them.
        super((Object) _bindingComponent, _root, 0);
        this.cancel = cancel;
        this.edit = edit;
        this.photo = photo;
        this.count = count;
        this.name = name;
        this.price = price;
    }
}
