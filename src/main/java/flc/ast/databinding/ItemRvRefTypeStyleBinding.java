/*
 * Declares the image and count views a ref type list item binding exposes, fixed once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvRefTypeStyleBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView count;

  public ItemRvRefTypeStyleBinding(DataBindingComponent _bindingComponent,
      View _root, ImageView image, TextView count) {
    // Hands 0 to the base class as the count of observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.image = image;
    this.count = count;
  }
}
