/*
 * Stand-in for the maker's exit dialog, stark.common.basic.base.DefExitAppDialog (not served by any registry, not rebuilt):
 * only the click that DispatchClickListener hands to it, which does nothing here.
 */
package stark.common.basic.base;

import android.view.View;

public class DefExitAppDialog {

    public static void a(DefExitAppDialog target, View view) {
    }
}
