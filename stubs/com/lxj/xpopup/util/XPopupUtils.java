/*
 * Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils (not served by any registry): runs the
 * deferred step it is handed.
 */
package com.lxj.xpopup.util;

public class XPopupUtils {

    public static void a(Runnable runnable) {
        runnable.run();
    }
}
