/*
 * Base binding for the source-picker dialog, keeping final references to its shoot and album text
 * views. It passes 0 observed local fields to the base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogChooseStyleBinding extends ViewDataBinding {
    public final StkTextView tvShoot;
    public final StkTextView tvAlbum;

    public DialogChooseStyleBinding(DataBindingComponent _bindingComponent, View _root,
        StkTextView tvShoot, StkTextView tvAlbum
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.tvShoot = tvShoot;
        this.tvAlbum = tvAlbum;
    }
}
