/*
 * Stand-in for the maker's minor protection prompt, stark.common.basic.minor.StkMinorProtector (not served by any registry, not rebuilt):
 * only the click that DispatchClickListener hands to it, which does nothing here.
 */
package stark.common.basic.minor;

import android.view.View;

public class StkMinorProtector {

    public static void e(StkMinorProtector target, View view) {
    }
}
