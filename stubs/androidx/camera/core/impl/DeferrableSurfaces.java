/*
 * Stand-in for androidx.camera.core.impl.DeferrableSurfaces (androidx.camera is not served by the
 * registry): releasing a deferred surface, which holds nothing here.
 */
package androidx.camera.core.impl;

import surface.DeferrableSurfaceHolder;

public class DeferrableSurfaces {

    public static void d(DeferrableSurfaceHolder holder) {
    }
}
