/*
 * Keeps the camera layout's preview and its four image buttons as final fields fixed at
 * construction, for the shooting screen to wire up directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Camera screen: the camera view and its four buttons.
 */
public abstract class ActivityShootBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView ivBack;
    public final ImageView ivLight;
    public final ImageView ivReversal;
    public final ImageView ivShoot;

    public ActivityShootBinding(DataBindingComponent _bindingComponent, View _root,
        CameraView cameraView, ImageView ivBack, ImageView ivLight, ImageView ivReversal, ImageView ivShoot
        ) {
        // No observable fields are tracked, so nothing is rebound when data changes; the views are
        // only held here.
        super((Object) _bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.ivLight = ivLight;
        this.ivReversal = ivReversal;
        this.ivShoot = ivShoot;
    }
}
