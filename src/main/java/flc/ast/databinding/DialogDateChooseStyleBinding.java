/*
 * Base binding for the date-picking dialog, holding final references to a DateWheelLayout and a
 * close button. It passes 0 observed local fields to the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public abstract class DialogDateChooseStyleBinding extends ViewDataBinding {
    public final DateWheelLayout dateWheel;
    public final ImageView ivClose;

    public DialogDateChooseStyleBinding(DataBindingComponent _bindingComponent, View _root,
        DateWheelLayout dateWheel, ImageView ivClose
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.dateWheel = dateWheel;
        this.ivClose = ivClose;
    }
}
