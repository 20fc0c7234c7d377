/*
 * Static helpers the UI tests share. They build HomeActivity, then follow each started intent into
 * the next screen with next. They pass a finished screen's result back with returnTo, lay out a
 * RecyclerView so a row can be tapped, and read the latest toast. They also reach the same SPUtils
 * instance as the app through store, stored and clearStorage, and run queued main-looper work with
 * idle, which row and returnTo call themselves.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.IntakeBean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Walks the app's screens the way a user does, from HomeActivity on. */
public final class Screens {

    public static HomeActivity home() {
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Builds the activity that {@code from} started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // start; with none recorded, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is loaded by the intent's component name; the unchecked cast only holds if the
        // caller asks for that same type.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands {@code to} the result that {@code from} finished with. */
    public static void returnTo(Activity to, Activity from) {
        // Takes and removes the pending for-result request from to, since receiveResult has to be
        // given that request intent.
        Intent request = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Runs whatever the result handling posted to the main looper.
        idle();
    }

    public static View row(RecyclerView list, int position) {
        // idle first so pending adapter updates reach the list before it is laid out.
        idle();
        // An exact 1080×1920 measure and layout makes the list create its visible rows; a position
        // outside the laid-out rows returns null and throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static String toast() {
        // Reads the message view of the most recent toast, so the toast must carry a view with
        // android.R.id.message.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** SPUtils keeps its instances from one test to the next: each test starts on an empty one. */
    public static void clearStorage() {
        SPUtils.getInstance("").clear();
    }

    public static void store(String key, IntakeBean... beans) {
        // Beans are stored as one JSON array string under the given key, in the order given.
        SPUtils.getInstance("").put(key, GsonUtils.toJson(Arrays.asList(beans)));
    }

    public static List<IntakeBean> stored(String key) {
        // The TypeToken keeps the generic element type, so Gson rebuilds IntakeBean objects rather
        // than maps.
        return GsonUtils.fromJson(SPUtils.getInstance("").getString(key),
                new TypeToken<List<IntakeBean>>() {}.getType());
    }

    public static void idle() {
        // Runs every task already due on the main looper, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
