/*
 * Keeps the crop screen's views as final fields set once at construction, with the crop area being
 * a CorpToView rather than a plain image view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.CorpToView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Crop screen: the crop view, rotate buttons and confirm.
 */
public abstract class ActivityShootResultBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivConfirm;
    /**
     * The screen reaches the crop frame through this field, and getClipRectImage on it returns the
     * part of the shown image inside the frame, at its shown size.
     */
    public final CorpToView ivImage;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final StkEvent1Container rlEv1Container;

    public ActivityShootResultBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView ivBack, ImageView ivConfirm, CorpToView ivImage, ImageView ivLeft, ImageView ivRight,
        StkEvent1Container rlEv1Container
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivImage = ivImage;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.rlEv1Container = rlEv1Container;
    }
}
