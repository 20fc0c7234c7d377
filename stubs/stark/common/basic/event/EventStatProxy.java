/*
 * Stand-in for the maker's stark.common.basic.event.EventStatProxy, an ad and statistics service
 * (not rebuilt): it shows no ad and records nothing, leaving the container empty.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
