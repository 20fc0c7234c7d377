/*
 * Declares the image and count views a closet type list item binding exposes, fixed once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvClosetTypeStyleBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView count;

  public ItemRvClosetTypeStyleBinding(DataBindingComponent _bindingComponent,
      View _root, ImageView image, TextView count) {
    // A local field count of 0 means the base class registers no observables here.
    super((Object) _bindingComponent, _root, 0);
    this.image = image;
    this.count = count;
  }
}
