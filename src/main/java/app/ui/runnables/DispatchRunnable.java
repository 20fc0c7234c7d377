/*
 * Runs one deferred action on a stored target, chosen by a type code. Lets one Runnable class be
 * posted to executors and handlers for many unrelated jobs. Type 2 performs a PendingAction. Type
 * 3 notifies a camera open-available listener. Type 7 passes a Runnable to an XPopupUtils helper.
 * Types 4, 6 and 8 pass the target to a static helper of the matching class. The target must match
 * the class its type expects, or run throws a ClassCastException.
 */
package app.ui.runnables;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.stark.camera.kit.height.AltimeterHelpDialog;

import flc.ast.PendingAction;

import io.reactivex.rxjava3.disposables.Disposable;

import surface.DeferrableSurfaceHolder;

public final class DispatchRunnable implements Runnable {
  // Selects which action run() performs on the target
  public final int type;
  public final Object target;

  /**
   * The boolean is ignored. This constructor always builds a type-2 runnable around the given
   * PendingAction.
   */
  public DispatchRunnable(PendingAction action, boolean flag) {
    super();
    this.type = 2;
    this.target = action;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 2: {
        PendingAction action = (PendingAction) this.target;
        action.perform();
        break;
      }

      case 3: {

        CameraStateRegistry.OnOpenAvailableListener onOpenAvailableListener = (CameraStateRegistry.OnOpenAvailableListener) this.target;
        onOpenAvailableListener.onOpenAvailable();
        break;
      }

      case 4: {

        DeferrableSurfaceHolder surfaceHolder = (DeferrableSurfaceHolder) target;
        DeferrableSurfaces.d(surfaceHolder);
        break;
      }

      case 6: {
        InputConfirmPopupView.a((InputConfirmPopupView) target);
        break;
      }

      case 7: {
        Runnable runnable = (Runnable) this.target;
        XPopupUtils.a(runnable);
        break;
      }

      case 8:
        AltimeterHelpDialog.a((AltimeterHelpDialog) this.target);
        break;

      // Any other type disposes target as a Disposable.
      default: {

        Disposable disposable = (Disposable) target;
        disposable.dispose();
      }
    }
  }

  /**
   * General constructor. Types 1 and 5, and any other unlisted value, end in the dispose branch.
   */
  public DispatchRunnable(Object target, int type) {
    super();
    this.type = type;
    this.target = target;
  }
}
