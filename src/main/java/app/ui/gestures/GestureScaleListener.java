/*
 * Passes pinch-zoom steps from an Android ScaleGestureDetector to the callback held by a
 * TouchGestureHelper. Each step forwards the scale factor and focus point, but only when the
 * factor is finite and not negative.
 */
package app.ui.gestures;

import android.view.ScaleGestureDetector;

public final class GestureScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
  public final TouchGestureHelper gestureHelper;

  public GestureScaleListener(TouchGestureHelper helper) {
    super();
    this.gestureHelper = helper;
  }

  @Override
  public final boolean onScale(ScaleGestureDetector detector) {
    float scaleFactor = detector.getScaleFactor();
    // Returning false for a NaN or infinite factor tells the detector not to consume this step.
    // The detector then keeps measuring from the old span rather than resetting to the bad one.
    if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
      if (scaleFactor >= 0.0F) {
        float focusX = detector.getFocusX();
        float focusY = detector.getFocusY();

        this.gestureHelper.callback.onScale(scaleFactor, focusX, focusY);
      }

      // A negative but finite factor is still reported as handled. Nothing is forwarded for it.
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final boolean onScaleBegin(ScaleGestureDetector detector) {
    // Returning true is required, or the detector would deliver no onScale calls for this gesture.
    return true;
  }

  @Override
  public final void onScaleEnd(ScaleGestureDetector detector) {
  }
}
