/*
 * Routes a click to one handler on an arbitrary target object, chosen by the type fixed at
 * construction. Type 1 sends a payment event for the target activity through the shared
 * UserSysEventProxy. Types 2 to 7 pass the target and the clicked view to a static method of the
 * target's own class. Type 0 and any type above 7 take the default branch. The target's runtime
 * class must match what its type expects, or the cast fails.
 */
package app.ui.runnables;

import pay.PayEventCallback;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.s;
import com.stark.camera.kit.angle.AngleMeasureActivity;
import com.stark.camera.kit.filter.CameraFilterFragment;
import com.stark.more.about.DefAboutActivity;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

public final class DispatchClickListener implements View.OnClickListener {
  // Selects which handler onClick() forwards to
  public final int type;
  public final Object target;

  public DispatchClickListener(Object activity, int type) {
    super();
    this.type = type;
    this.target = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 1: {
        Object activity = this.target;
        UserSysEventProxy proxy = UserSysEventProxy.getInstance();
        // The callback is built with argument 0 for every payment event sent from here.
        PayEventCallback callback = new PayEventCallback(0);
        // The target must be an Activity for this branch.
        proxy.payEvent((Activity) activity, callback);
        break;
      }

      case 2: {
        AngleMeasureActivity activity = (AngleMeasureActivity) this.target;
        AngleMeasureActivity.g(activity, view);
        break;
      }

      case 3: {
        CameraFilterFragment fragment = (CameraFilterFragment) this.target;
        CameraFilterFragment.g(fragment, view);
        break;
      }

      case 4: {
        DefAboutActivity activity = (DefAboutActivity) this.target;
        DefAboutActivity.h(activity, view);
        break;
      }

      case 5: {
        BaseNoModelWebViewActivity act = (BaseNoModelWebViewActivity) this.target;
        BaseNoModelWebViewActivity.g(act, view);
        break;
      }

      case 6: {
        DefExitAppDialog dialog = (DefExitAppDialog) this.target;
        DefExitAppDialog.a(dialog, view);
        break;
      }

      case 7: {
        StkMinorProtector protector = (StkMinorProtector) this.target;
        StkMinorProtector.e(protector, view);
        break;
      }

      default: {
        // Reached for type 0 and for any type not listed above.
        s permissionRequest = (s) this.target;
        StkPermissionHelper.a(permissionRequest, view);
      }
    }
  }
}
