/*
 * Stand-in for the maker's camera filter page, com.stark.camera.kit.filter.CameraFilterFragment (not served by any registry, not rebuilt):
 * only the click that DispatchClickListener hands to it, which does nothing here.
 */
package com.stark.camera.kit.filter;

import android.view.View;

public class CameraFilterFragment {

    public static void g(CameraFilterFragment target, View view) {
    }
}
