/*
 * Stand-in for the maker's stark.common.basic.view.RoundImageView (not served by any registry): a plain ImageView.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

public class RoundImageView extends android.widget.ImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
