/*
 * Base binding for the album-choosing screen. It keeps final references to the back button, the
 * no-permission image, the album list and the no-data text. The constructor passes 0 as the count
 * of locally observed fields, so the base class tracks no observables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityChooseAlbumBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivNotPermission;
    public final StkRecycleView rvAlbum;
    public final TextView tvNotData;

    public ActivityChooseAlbumBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView ivBack, ImageView ivNotPermission, StkRecycleView rvAlbum, TextView tvNotData
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivNotPermission = ivNotPermission;
        this.rvAlbum = rvAlbum;
        this.tvNotData = tvNotData;
    }
}
