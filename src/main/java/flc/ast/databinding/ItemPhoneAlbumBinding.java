package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * One album photo cell. The photo view is looked up by its id, so no field is kept here.
 */
public abstract class ItemPhoneAlbumBinding extends ViewDataBinding {

    public ItemPhoneAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
