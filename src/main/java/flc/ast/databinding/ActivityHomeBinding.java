/*
 * Base of the home screen's binding, holding the page container and the three tab views as final
 * fields set by its constructor; ActivityHomeBindingImpl adds the rebind logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Home screen: the page container and the bottom bar of the three pages.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final TextView tvCloset;
    public final TextView tvIntake;
    public final TextView tvRef;

    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout flContainer, TextView tvCloset, TextView tvIntake, TextView tvRef
        ) {
        // Zero observable fields, so no data change in this layout triggers a rebind.
        super((Object) _bindingComponent, _root, 0);
        this.flContainer = flContainer;
        this.tvCloset = tvCloset;
        this.tvIntake = tvIntake;
        this.tvRef = tvRef;
    }
}
