package app.ui.gestures;

import android.content.Context;
import android.widget.OverScroller;

/**
 * Moves the image along a fling, one animation frame at a time. The scroller works in scroll
 * offsets (the negative of the image's left and top), so the image moves by the opposite of each
 * scroll step.
 */
public final class FlingRunnable implements Runnable {
  public final ZoomAttacher attacher;
  public final OverScroller scroller;
  /** Scroll position applied by the previous frame. */
  public int currentX;
  public int currentY;

  public FlingRunnable(ZoomAttacher attacher, Context context) {
    super();
    this.attacher = attacher;
    this.scroller = new OverScroller(context);
  }

  @Override
  public final void run() {
    // A finished scroller (never started, or cancelled) ends the loop without reposting.
    if (this.scroller.computeScrollOffset()) {
      int newX = this.scroller.getCurrX();
      int newY = this.scroller.getCurrY();
      // Scrolling 10 further right moves the image 10 to the left.
      this.attacher.translationMatrix.postTranslate(this.currentX - newX, this.currentY - newY);
      this.attacher.applyMatrix();
      this.currentX = newX;
      this.currentY = newY;
      this.attacher.imageView.postOnAnimation(this);
    }
  }
}
