/*
 * Stand-in for the maker's stark.common.basic.event.usersys.UserSysEventProxy, a billing service
 * (not rebuilt): every pay event answers unpaid.
 */
package stark.common.basic.event.usersys;

import android.app.Activity;

import pay.PayEventCallback;

public class UserSysEventProxy {
    private static final UserSysEventProxy sInstance = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    public void payEvent(Activity activity, PayEventCallback callback) {
        callback.onPayResult(false);
    }
}
