/*
 * Declares the four views of an intake list item binding, a rounded photo, a type icon and name
 * and price texts, each held in a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvIntakeListStyleBinding extends ViewDataBinding {
  public final RoundImageView photo;

  public final ImageView type;

  public final TextView name;

  public final TextView price;

  public ItemRvIntakeListStyleBinding(DataBindingComponent _bindingComponent,
      View _root, RoundImageView photo, ImageView type, TextView name, TextView price) {
    // Passes 0 so ViewDataBinding tracks no observable local fields for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.photo = photo;
    this.type = type;
    this.name = name;
    this.price = price;
  }
}
