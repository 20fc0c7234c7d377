/*
 * Stand-in for the maker's stark.common.basic.view.StkEditText (not served by any registry): a plain EditText.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

public class StkEditText extends android.widget.EditText {
    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
