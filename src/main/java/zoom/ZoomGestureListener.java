package zoom;

import app.ui.gestures.ZoomAttacher;

/** Receives scale gestures and applies them to the attacher's matrix. */
public final class ZoomGestureListener {
  public final ZoomAttacher attacher;

  public ZoomGestureListener(ZoomAttacher attacher) {
    super();
    this.attacher = attacher;
  }

  /**
   * Multiplies the current scale by scaleFactor about the focus point (view coordinates), so the
   * image point under the focus stays where it is.
   */
  public final void onScale(float scaleFactor, float focusX, float focusY) {
    this.attacher.translationMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
    this.attacher.applyMatrix();
  }
}
