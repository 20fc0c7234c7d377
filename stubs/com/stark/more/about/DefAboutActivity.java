/*
 * Stand-in for the maker's about screen, com.stark.more.about.DefAboutActivity (not served by any registry, not rebuilt):
 * only the click that DispatchClickListener hands to it, which does nothing here.
 */
package com.stark.more.about;

import android.view.View;

public class DefAboutActivity {

    public static void h(DefAboutActivity target, View view) {
    }
}
