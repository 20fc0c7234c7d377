/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.InputConfirmPopupView (not served by any registry): its
 * deferred step, which does nothing here.
 */
package com.lxj.xpopup.impl;

public class InputConfirmPopupView {

    public static void a(InputConfirmPopupView view) {
    }
}
