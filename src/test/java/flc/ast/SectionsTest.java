/*
 * Walks the three sections of HomeActivity (places, fridge via tvRef, closet via tvCloset and its
 * tabs), using items seeded into SPUtils under the section's name. Each test checks row counts and
 * tapped rows, then the list screen that a tap opens. That screen reads its title and entry type
 * from static fields the tap sets: 1 for places, 2 for fridge, 3 for closet. clearStorage in setUp
 * keeps stored items from leaking between tests.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import bean.IntakeBean;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.AddIntakeActivity;
import flc.ast.activity.IntakeDetailActivity;
import flc.ast.fragment.ClosetFragment;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import shangze.shouna.qwe.R;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    @Before
    public void setUp() {
        clearStorage();
    }

    private static IntakeBean item(String name, String price, int category) {
        // The int is the item's category; the other fields are fixed so only name, price and
        // category vary.
        return new IntakeBean("/p.jpg", name, "类", category, "1", price, "");
    }

    @Test
    public void storagePlacesCountTheirItemsAndOpenTheirList() throws Exception {
        store("卧室", item("台灯", "30", 0), item("闹钟", "20", 1));
        HomeActivity home = home();
        RecyclerView places = home.findViewById(R.id.rvList);
        // Six places; the seeded 卧室 is row 1 with two items, and row 0 has none.
        assertEquals(6, places.getAdapter().getItemCount());
        assertEquals("共2个物品", text(row(places, 1), R.id.tvCount));
        assertEquals("共0个物品", text(row(places, 0), R.id.tvCount));

        row(places, 1).performClick();
        IntakeDetailActivity list = next(home);
        // IntakeDetailActivity's static title and entry type hold what the tapped place set.
        assertEquals("卧室", IntakeDetailActivity.sTitle);
        assertEquals(1, IntakeDetailActivity.sEnterType);
        assertEquals("卧室", text(list.getWindow().getDecorView(), R.id.tvTitle));
    }

    @Test
    public void fridgeCountsRefreshOnResumeAndOpenTheirList() throws Exception {
        // The controller is kept so the test can pause and resume the same home screen.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.mDataBinding.tvRef.performClick();
        assertTrue(home.mDataBinding.tvRef.isSelected());
        RecyclerView kinds = home.findViewById(R.id.rvList);
        assertEquals(6, kinds.getAdapter().getItemCount());
        // Storing after the screen is built shows that counts are reread on resume; row 2 is 海鲜.
        store("海鲜", item("虾", "9", 0));
        controller.pause().resume();
        assertEquals("共1个物品", text(row(kinds, 2), R.id.tvCount));

        row(kinds, 2).performClick();
        next(home);
        assertEquals("海鲜", IntakeDetailActivity.sTitle);
        assertEquals(2, IntakeDetailActivity.sEnterType);
    }

    @Test
    public void closetTabsFollowTheSelectionAndOpenTheirList() throws Exception {
        HomeActivity home = home();
        home.mDataBinding.tvCloset.performClick();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Five tabs, and selecting one moves the selected state to its icon and clears it on the
        // old one.
        assertEquals(5, tabs.getTabCount());
        assertTrue(icon(tabs, 0).isSelected());
        tabs.getTabAt(2).select();
        assertTrue(icon(tabs, 2).isSelected());
        assertFalse(icon(tabs, 0).isSelected());

        idle();
        // After switching to the closet, the home screen's first fragment is ClosetFragment; its
        // per-tab fragments come from the static getFragmentList, and tab 2's list has three
        // kinds, the first being 运动鞋.
        ClosetFragment closet = (ClosetFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView shoes = ClosetFragment.getFragmentList(closet).get(2).getView().findViewById(R.id.rvList);
        assertEquals(3, shoes.getAdapter().getItemCount());
        row(shoes, 0).performClick();
        next(home);
        assertEquals("运动鞋", IntakeDetailActivity.sTitle);
        assertEquals(3, IntakeDetailActivity.sEnterType);
    }

    private static ImageView icon(TabLayout tabs, int index) {
        return tabs.getTabAt(index).getCustomView().findViewById(R.id.ivTabIcon);
    }

    @Test
    public void itemListShowsNewestFirstWithItsPriceAndCategory() throws Exception {
        // Stored as 遥控器 then 纸巾, yet 纸巾 is row 0: the list shows the last stored item first.
        store("客厅", item("遥控器", "15", 1), item("纸巾", "8", 3));
        HomeActivity home = home();
        RecyclerView places = home.findViewById(R.id.rvList);
        row(places, 0).performClick();
        IntakeDetailActivity list = next(home);
        RecyclerView rows = list.findViewById(R.id.rvData);
        View first = row(rows, 0);
        assertEquals("纸巾", text(first, R.id.tvName));
        assertEquals("价格:8", text(first, R.id.tvPrice));
        ImageView type = first.findViewById(R.id.ivType);
        // Category 3 picks the aariyongp icon, checked through the resource id the drawable came
        // from.
        assertEquals(R.drawable.aariyongp, shadowOf(type.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, list.findViewById(R.id.llNotData).getVisibility());

        list.findViewById(R.id.ivAddTop).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddIntakeActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("客厅", AddIntakeActivity.sAddType);
        // The top add button passes the place's name and entry type 1 through AddIntakeActivity's
        // static fields.
        assertEquals(1, AddIntakeActivity.sEnterType);

        // A third item is stored before the OK result is delivered, so the result makes the list
        // reread storage and put 花瓶 on top.
        store("客厅", item("遥控器", "15", 1), item("纸巾", "8", 3), item("花瓶", "60", 2));
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        assertEquals("花瓶", text(row(rows, 0), R.id.tvName));
    }

    @Test
    public void emptyListShowsTheEmptyViewAndItsAddButton() throws Exception {
        HomeActivity home = home();
        home.mDataBinding.tvCloset.performClick();
        // Going to the closet and back to the places section, row 3 is a place with nothing
        // stored, so its list shows the empty view; the top add button is hidden, and the empty
        // view's own add button opens the form.
        home.mDataBinding.tvIntake.performClick();
        row(home.findViewById(R.id.rvList), 3).performClick();
        IntakeDetailActivity list = next(home);
        assertEquals(View.VISIBLE, list.findViewById(R.id.llNotData).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.ivAddTop).getVisibility());
        list.findViewById(R.id.ivAdd).performClick();
        assertEquals(AddIntakeActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fridgeRowsCountTheDaysToExpiry() throws Exception {
        // Stored as +3, 0 and −2 days from today; with the last stored first, the rows read
        // expired 2 days, expires today, then 3 days left.
        store("水果", expiring("苹果", 3), expiring("梨", 0), expiring("桃", -2));
        HomeActivity home = home();
        home.mDataBinding.tvRef.performClick();
        row(home.findViewById(R.id.rvList), 0).performClick();
        RecyclerView rows = ((Activity) next(home)).findViewById(R.id.rvData);
        assertEquals("已经过期 2 天", text(row(rows, 0), R.id.tvPrice));
        assertEquals("今天过期哦", text(row(rows, 1), R.id.tvPrice));
        assertEquals("还有 3 天过期", text(row(rows, 2), R.id.tvPrice));
    }

    private static IntakeBean expiring(String name, int days) {
        Calendar day = Calendar.getInstance();
        // Calendar rolls across month ends, and its months count from 0, hence the + 1 for the
        // bean.
        day.add(Calendar.DAY_OF_MONTH, days);
        return new IntakeBean("/p.jpg", name, "1", "", "", "", day.get(Calendar.YEAR),
                day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void closetRowsShowThePrice() throws Exception {
        // The six-argument constructor makes a closet item whose price, 199, the row shows.
        store("围巾", new IntakeBean("/p.jpg", "羊毛围巾", "1", "199", "2024-01-02", ""));
        HomeActivity home = home();
        home.mDataBinding.tvCloset.performClick();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Tab 4 holds 围巾 as its row 1.
        tabs.getTabAt(4).select();
        idle();
        ClosetFragment closet = (ClosetFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView kinds = ClosetFragment.getFragmentList(closet).get(4).getView().findViewById(R.id.rvList);
        assertEquals("共1个物品", text(row(kinds, 1), R.id.tvCount));
        row(kinds, 1).performClick();
        RecyclerView rows = ((Activity) next(home)).findViewById(R.id.rvData);
        assertEquals("价格:199", text(row(rows, 0), R.id.tvPrice));
    }
}
