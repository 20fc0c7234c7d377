/*
 * Stand-in for the maker's altimeter help dialog, com.stark.camera.kit.height.AltimeterHelpDialog
 * (not served by any registry, not rebuilt): its deferred step does nothing here.
 */
package com.stark.camera.kit.height;

public class AltimeterHelpDialog {

    public static void a(AltimeterHelpDialog dialog) {
    }
}
