/*
 * Stand-in for the maker's angle measuring screen, com.stark.camera.kit.angle.AngleMeasureActivity (not served by any registry, not rebuilt):
 * only the click that DispatchClickListener hands to it, which does nothing here.
 */
package com.stark.camera.kit.angle;

import android.view.View;

public class AngleMeasureActivity {

    public static void g(AngleMeasureActivity target, View view) {
    }
}
