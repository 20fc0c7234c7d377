/*
 * Stand-in for the maker's web page screen, stark.common.basic.base.BaseNoModelWebViewActivity (not served by any registry, not rebuilt):
 * only the click that DispatchClickListener hands to it, which does nothing here.
 */
package stark.common.basic.base;

import android.view.View;

public class BaseNoModelWebViewActivity {

    public static void g(BaseNoModelWebViewActivity target, View view) {
    }
}
