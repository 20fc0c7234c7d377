/*
 * Robolectric tests that drive ZoomAttacher with synthetic touch events on a 200 by 200 ImageView
 * holding a 400 by 400 bitmap, then read the view's image matrix. They check that a pinch scales
 * about its midpoint, a drag pans by the finger's move, a fast release keeps panning afterwards,
 * and a scale animation ends at its target. touch builds each event at an offset from one shared
 * downTime, which fixes the speeds the attacher sees.
 */
package app.ui.gestures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomAttacherTest {
  private ImageView view;
  private ZoomAttacher attacher;
  /**
   * Every event's time is downTime plus its offset, so the offsets alone set gesture speed.
   */
  private long downTime;

  @Before
  public void setUp() {
    // Attached to a window so post() and postOnAnimation() run on the main looper.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    view = new ImageView(activity);
    view.setImageDrawable(new BitmapDrawable(activity.getResources(),
        Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
    activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
    // Runs the queued main-looper work so activity setup is done before the view is laid out and
    // the attacher is made.
    shadowOf(Looper.getMainLooper()).idle();
    view.layout(0, 0, 200, 200);
    // Made only once the view has its final 200 by 200 bounds.
    attacher = new ZoomAttacher(view);
    downTime = SystemClock.uptimeMillis();
  }

  @Test
  public void pinchZoomsAboutItsFocus() {
    touch(0, MotionEvent.ACTION_DOWN, 30, 30);
    // The second finger is given pointer index 1 through the action's index bits; the two fingers
    // start 140 px apart on each axis, about the midpoint (100, 100).
    touch(0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 30, 170, 170);
    touch(10, MotionEvent.ACTION_MOVE, 15, 15, 185, 185); // starts the scale, factor 1
    // The span grows from 170 to 200 on each axis, a factor of about 1.18 about the unchanged
    // midpoint, which clears the 1.1 bound.
    touch(20, MotionEvent.ACTION_MOVE, 0, 0, 200, 200);

    assertTrue(attacher.getScale() > 1.1f);
    float[] focus = {100, 100};
    // (100, 100) is the pinch midpoint throughout, and the test expects this point to come through
    // the image matrix unchanged.
    view.getImageMatrix().mapPoints(focus);
    assertEquals(100, focus[0], 0.01f);
    assertEquals(100, focus[1], 0.01f);
  }

  @Test
  public void dragPansByTheMove() {
    touch(0, MotionEvent.ACTION_DOWN, 100, 100);
    // A move from (100, 100) to (60, 70) is -40 by -30, and the pan must equal it exactly.
    touch(50, MotionEvent.ACTION_MOVE, 60, 70);

    assertEquals(-40, translation(Matrix.MTRANS_X), 0.01f);
    assertEquals(-30, translation(Matrix.MTRANS_Y), 0.01f);
  }

  @Test
  public void fastReleaseFlings() {
    touch(0, MotionEvent.ACTION_DOWN, 150, 100);
    touch(10, MotionEvent.ACTION_MOVE, 130, 100);
    touch(20, MotionEvent.ACTION_MOVE, 100, 100);
    // Steps of 20, 30 and 40 px every 10 ms speed up leftward, so the release at 32 ms is fast.
    touch(30, MotionEvent.ACTION_MOVE, 60, 100);
    touch(32, MotionEvent.ACTION_UP, 60, 100);
    assertEquals(-90, translation(Matrix.MTRANS_X), 0.01f);

    // Three seconds of looper time let the fling's frames run, and the pan then goes past -100,
    // beyond where the finger stopped; y stays at 0 because every event had y 100.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

    assertTrue(translation(Matrix.MTRANS_X) < -100);
    assertEquals(0, translation(Matrix.MTRANS_Y), 0.01f);
  }

  @Test
  public void scaleAnimationReachesItsEndScale() throws InterruptedException {
    new ScaleAnimationRunnable(attacher, 1f, 2f, 100, 100).run();
    // Both clocks pass zoomDuration, whichever one System.currentTimeMillis() reads.
    Thread.sleep(attacher.zoomDuration + 50);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(attacher.zoomDuration + 50));

    assertEquals(2f, attacher.getScale(), 0.001f);
  }

  private float translation(int index) {
    float[] values = new float[9];
    view.getImageMatrix().getValues(values);
    return values[index];
  }

  /** Sends a touch with one pointer per (x, y) pair, at eventOffset ms after the down. */
  private void touch(long eventOffset, int action, float... xy) {
    // Two values per pointer: for example, three pairs give pointers with ids 0, 1 and 2.
    int count = xy.length / 2;
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
    for (int i = 0; i < count; i++) {
      properties[i] = new MotionEvent.PointerProperties();
      properties[i].id = i;
      properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = xy[2 * i];
      coords[i].y = xy[2 * i + 1];
    }
    MotionEvent event = MotionEvent.obtain(downTime, downTime + eventOffset, action, count,
        properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    view.dispatchTouchEvent(event);
    // The event goes back to the pool once it has been dispatched, as MotionEvent.obtain requires.
    event.recycle();
  }
}
