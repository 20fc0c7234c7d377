package app.ui.runnables;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.stark.camera.kit.height.AltimeterHelpDialog;

import player.MediaPlayerController;
import player.PlayerHolder;

import flc.ast.PendingAction;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import surface.DeferrableSurfaceHolder;

import util.TimeFormatter;

/**
 * One Runnable class for many deferred actions. The type value picks the action, and target must
 * match that case's cast or run() throws ClassCastException.
 */
public final class DispatchRunnable implements java.lang.Runnable {
  // Selects which action run() performs on the target
  public final int type;
  public final Object target;

  /**
   * This constructor always uses type 2, and flag is ignored.
   */
  public DispatchRunnable(PendingAction action, boolean flag) {
    super();
    this.type = 2;
    this.target = action;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0: {
        Object target = this.target;

        BaseLoadMoreModule baseLoadMoreModule = (BaseLoadMoreModule) target;
        BaseLoadMoreModule.a(baseLoadMoreModule);
        break;
      }

      case 1: {
        MainThreadDisposable mainThreadDisposable = ((MainThreadDisposable) this.target);
        mainThreadDisposable.onDispose();

      }
      // The break sits after the block but still ends case 1, so nothing falls through.
      break;
      case 2: {
        PendingAction action = ((PendingAction) this.target);
        action.perform();
        break;
      }

      case 3: {

        CameraStateRegistry.OnOpenAvailableListener onOpenAvailableListener = (CameraStateRegistry.OnOpenAvailableListener) this.target;
        onOpenAvailableListener.onOpenAvailable();
        break;
      }

      case 4: {
        Object target = this.target;

        DeferrableSurfaceHolder surfaceHolder = (DeferrableSurfaceHolder) target;
        DeferrableSurfaces.d(surfaceHolder);
        break;
      }

      case 5: {
        Object target = this.target;
        ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
        break;
      }

      case 6: {
        Object target = this.target;
        InputConfirmPopupView.a((InputConfirmPopupView) target);
        break;
      }

      case 7: {
        java.lang.Runnable runnable = (java.lang.Runnable) this.target;
        XPopupUtils.a(runnable);
        break;
      }

      case 8:
        AltimeterHelpDialog.a((AltimeterHelpDialog) this.target);
        break;

      case 9: {
        PlayerHolder holder = ((PlayerHolder) this.target);
        MediaPlayerController controller = holder.player;
        long currentPositionWhenPlaying = controller.getCurrentPositionWhenPlaying();
        long duration = controller.getDuration();
        // Position as a whole percentage of duration, truncated. For example, 30 of 120 gives 25.
        // A zero duration is divided as 1 to avoid ArithmeticException.
        int progress = (int) ((100L * currentPositionWhenPlaying / (duration == 0L ? 1L : duration)));
        JzvdStd jzvdStd = (JzvdStd) controller;

        jzvdStd.I = currentPositionWhenPlaying;

        if (!jzvdStd.x) {
          // A value of -1 in f means nothing is pending. Once progress reaches f, it is reset to
          // -1 and normal updates resume.
          if (jzvdStd.f != -1) {
            // Wait until playback catches up with the pending seek position
            if (jzvdStd.f > progress) {
              jzvdStd.d0.setProgress(progress);
              // While waiting, the time labels are not refreshed.
              break;
            }

            jzvdStd.f = -1;
          } else {
            jzvdStd.i.setProgress(progress);
          }
        }

        if (currentPositionWhenPlaying != 0L) {
          jzvdStd.k.setText(TimeFormatter.formatTime(currentPositionWhenPlaying));
        }

        jzvdStd.l.setText(TimeFormatter.formatTime(duration));
        jzvdStd.d0.setProgress(progress);

        break;
      }

      case 10: {
        JzvdStd jzvdStd = (JzvdStd) this.target;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE.
        jzvdStd.o.setVisibility(4);
        jzvdStd.n.setVisibility(4);
        jzvdStd.h.setVisibility(4);
        if (jzvdStd.b != 2) {
          jzvdStd.d0.setVisibility(0);
        }
        // Returning here ends run() exactly as a break would.
        return;
      }

      // Any type above 10 disposes target as a Disposable.
      default: {
        Object target = this.target;

        Disposable disposable = (Disposable) target;
        disposable.dispose();
      }
    }
  }

  public DispatchRunnable(Object target, int type) {
    super();
    this.type = type;
    this.target = target;
  }
}
