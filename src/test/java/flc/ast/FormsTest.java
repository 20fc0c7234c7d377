/*
 * Robolectric end-to-end tests of the item forms. Each test starts from cleared storage, opens the
 * home screen, and taps a section tab and a kind row to reach IntakeDetailActivity. It then drives
 * AddIntakeActivity by typing fields, faking an album result and turning DateChooseDialog's
 * wheels. Results are read from storage by kind name, from toasts, and from list rows after
 * returning. The helpers chain in this order: list opens a list screen, add opens the form with a
 * photo already chosen, and edit reaches the editor through the detail dialog; the unqualified
 * helpers not defined here come from the statically imported Screens.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.IntakeBean;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import flc.ast.activity.AddIntakeActivity;
import flc.ast.activity.IntakeDetailActivity;
import flc.ast.dialog.DateChooseDialog;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.IntakeDetailDialog;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shangze.shouna.qwe.R;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    /**
     * Reassigned by every list call, which opens a fresh home screen each time.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // Every test begins with empty storage, so assertNull on stored means the test saved
        // nothing under that kind.
        clearStorage();
    }

    /** The item list of a section's row: 0 storage places, 1 fridge, 2 closet (first tab). */
    private IntakeDetailActivity list(int section, int position) throws Exception {
        home = home();
        View[] tabs = {home.mDataBinding.tvIntake, home.mDataBinding.tvRef, home.mDataBinding.tvCloset};
        tabs[section].performClick();
        // Lets the tab switch finish before the kind grid is searched.
        idle();
        // Closet rows sit inside the view pager, so the search for section 2 starts there; the
        // other sections' grid is found from the root.
        RecyclerView kinds = section == 2 ? home.findViewById(R.id.viewPager).findViewById(R.id.rvList)
                : home.findViewById(R.id.rvList);
        row(kinds, position).performClick();
        return next(home);
    }

    private static AddIntakeActivity add(IntakeDetailActivity list) throws Exception {
        list.findViewById(R.id.ivAdd).performClick();
        AddIntakeActivity add = next(list);
        // Feeds back an album pick as if the album had returned this path, so the form's first
        // check, the photo, already passes.
        add.onActivityResult(AddIntakeActivity.ENTER_ALBUM_CODE, Activity.RESULT_OK,
                new Intent().putExtra("path", "/photos/1.jpg"));
        return add;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the date field's dialog and turns its three wheels to the date. */
    private static DateChooseDialog pick(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DateChooseDialog dialog = (DateChooseDialog) ShadowDialog.getLatestDialog();
        DateWheelLayout wheel = dialog.mDataBinding.dateWheel;
        ((NumberPicker) wheel.getChildAt(0)).setValue(year);
        ((NumberPicker) wheel.getChildAt(1)).setValue(month);
        ((NumberPicker) wheel.getChildAt(2)).setValue(day);
        // setValue fires no change listener, so the day wheel's change is reported by hand to make
        // the layout take up the date; the old value 1 is not checked.
        wheel.onValueChange((NumberPicker) wheel.getChildAt(2), 1, day);
        return dialog;
    }

    @Test
    public void addsAStoragePlaceItemThatTheListThenShows() throws Exception {
        IntakeDetailActivity list = list(0, 0);
        AddIntakeActivity add = add(list);
        type(add, R.id.etName, "剪刀");
        type(add, R.id.etCount, "2");
        type(add, R.id.etPrice, "12");
        type(add, R.id.etMemo, "抽屉里");
        // Row 2 of the category strip is 杂物, which is saved as typeName along with currentPos 2.
        row(add.findViewById(R.id.rvClassify), 2).performClick();
        add.findViewById(R.id.ivAdd).performClick();

        assertEquals("添加成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());
        // Saved under the place name 客厅 from the tapped grid row, not under the item's own name.
        IntakeBean saved = stored("客厅").get(0);
        assertEquals("/photos/1.jpg", saved.photoPath);
        assertEquals("杂物", saved.typeName);
        assertEquals(2, saved.currentPos);
        assertEquals("抽屉里", saved.otherNote);
        // The list row is checked only after returning, when the list shows the stored entry.
        returnTo(list, add);
        assertEquals("剪刀", text(row(list.findViewById(R.id.rvData), 0), R.id.tvName));
    }

    @Test
    public void addsAFridgeItemThatCountsDownFromItsExpiryDate() throws Exception {
        IntakeDetailActivity list = list(1, 0);
        AddIntakeActivity add = add(list);
        type(add, R.id.etRefName, "苹果");
        type(add, R.id.etRefCount, "6");
        // The production date is saved as buyDate with its month and day zero-padded, as
        // 2020-01-05.
        pick(add, R.id.tvBirthDate, 2020, 1, 5);
        Calendar expiry = Calendar.getInstance();
        // Expiry is three days from today, so the row reads 还有 3 天过期 on any run date, and only the
        // day of month is kept in day.
        expiry.add(Calendar.DAY_OF_MONTH, 3);
        pick(add, R.id.tvDeadDate, expiry.get(Calendar.YEAR), expiry.get(Calendar.MONTH) + 1,
                expiry.get(Calendar.DAY_OF_MONTH));
        add.findViewById(R.id.ivAdd).performClick();

        // The fridge section's first kind is 水果.
        IntakeBean saved = stored("水果").get(0);
        assertEquals("2020-01-05", saved.buyDate);
        assertEquals(expiry.get(Calendar.DAY_OF_MONTH), saved.day);
        returnTo(list, add);
        assertEquals("还有 3 天过期", text(row(list.findViewById(R.id.rvData), 0), R.id.tvPrice));
    }

    @Test
    public void addsAClosetItemWithItsBuyDateAndPrice() throws Exception {
        AddIntakeActivity add = add(list(2, 0));
        type(add, R.id.etClosetName, "白T恤");
        type(add, R.id.etClosetCount, "3");
        type(add, R.id.etClosetPrice, "59");
        pick(add, R.id.tvBuyDate, 2024, 3, 9);
        add.findViewById(R.id.ivAdd).performClick();

        IntakeBean saved = stored("T恤").get(0);
        // For closet items the buy date is saved in instructions, and price and count stay
        // strings.
        assertEquals("2024-03-09", saved.instructions);
        assertEquals("59", saved.price);
        assertEquals("3", saved.count);
    }

    @Test
    public void formChecksStopAtTheFirstEmptyFieldInOrder() throws Exception {
        // Position 1 is 卧室, whose storage stays empty throughout.
        IntakeDetailActivity list = list(0, 1);
        list.findViewById(R.id.ivAdd).performClick();
        AddIntakeActivity add = next(list);
        View save = add.findViewById(R.id.ivAdd);
        // Each save shows only the first failing check, in the order photo, name, count, price.
        save.performClick();
        assertEquals("请先选择一张照片", toast());
        add.onActivityResult(AddIntakeActivity.ENTER_ALBUM_CODE, Activity.RESULT_OK,
                new Intent().putExtra("path", "/photos/2.jpg"));
        save.performClick();
        assertEquals("请输入名称", toast());
        type(add, R.id.etName, "书");
        save.performClick();
        assertEquals("请输入数量", toast());
        type(add, R.id.etCount, "1");
        save.performClick();
        assertEquals("请输入价格", toast());
        // No failed save writes anything, and the form stays open.
        assertNull(stored("卧室"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void fridgeAndClosetFormsNeedTheirDatesBeforeSaving() throws Exception {
        AddIntakeActivity add = add(list(1, 0));
        type(add, R.id.etRefName, "牛奶");
        type(add, R.id.etRefCount, "1");
        add.findViewById(R.id.ivAdd).performClick();
        assertEquals("请选择生产日期", toast());
        // With only the production date picked, the expiry date check fires next.
        pick(add, R.id.tvBirthDate, 2026, 1, 5);
        add.findViewById(R.id.ivAdd).performClick();
        assertEquals("请选择到期日期", toast());
        assertNull(stored("水果"));

        // A second list call opens a new home screen and leaves the fridge form as it was.
        add = add(list(2, 0));
        type(add, R.id.etClosetName, "外套");
        type(add, R.id.etClosetCount, "1");
        type(add, R.id.etClosetPrice, "199");
        add.findViewById(R.id.ivAdd).performClick();
        assertEquals("请选择购买日期", toast());
        assertNull(stored("T恤"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void pickedDateIsWrittenAsYearMonthDay() throws Exception {
        AddIntakeActivity add = add(list(2, 0));
        Calendar today = Calendar.getInstance();
        add.findViewById(R.id.tvBuyDate).performClick();
        DateWheelLayout wheel = ((DateChooseDialog) ShadowDialog.getLatestDialog()).mDataBinding.dateWheel;
        NumberPicker years = (NumberPicker) wheel.getChildAt(0);
        // The year wheel spans 1979 to 2060 and opens on today's date.
        assertEquals(1979, years.getMinValue());
        assertEquals(2060, years.getMaxValue());
        assertEquals(today.get(Calendar.YEAR), years.getValue());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), ((NumberPicker) wheel.getChildAt(2)).getValue());

        // The field shows 2031-11-04 with zero-padded month and day, and ivClose dismisses the
        // dialog.
        DateChooseDialog dialog = pick(add, R.id.tvBuyDate, 2031, 11, 4);
        assertEquals("2031-11-04", ((TextView) add.findViewById(R.id.tvBuyDate)).getText().toString());
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void categoryStripKeepsExactlyOneSelected() throws Exception {
        AddIntakeActivity add = add(list(0, 2));
        RecyclerView strip = add.findViewById(R.id.rvClassify);
        // Four categories, with the first selected by default; tapping row 3 moves the selection,
        // so only one chip is ever selected.
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals("药品", text(row(strip, 0), R.id.tvName));
        assertTrue(row(strip, 0).findViewById(R.id.tvName).isSelected());
        row(strip, 3).performClick();
        assertEquals("日用品", text(row(strip, 3), R.id.tvName));
        assertTrue(row(strip, 3).findViewById(R.id.tvName).isSelected());
        assertFalse(row(strip, 0).findViewById(R.id.tvName).isSelected());
    }

    private static IntakeBean book(String name, int category) {
        // Category 1 gives 书籍 and any other value 药品, so the index doubles as the selected strip
        // row that the edit test checks; every entry has count 1, price 30 and an empty note.
        return new IntakeBean("/photos/b.jpg", name, category == 1 ? "书籍" : "药品", category, "1", "30", "");
    }

    /** The list's first (newest) row, opened in its detail dialog and then in the editor. */
    private AddIntakeActivity edit(IntakeDetailActivity list) throws Exception {
        row(list.findViewById(R.id.rvData), 0).performClick();
        IntakeDetailDialog dialog = (IntakeDetailDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivEdit).performClick();
        // The detail dialog closes itself when ivEdit opens the editor.
        assertFalse(dialog.isShowing());
        return next(list);
    }

    @Test
    public void editReplacesTheEntryReadBackFromStorage() throws Exception {
        // Two entries share a name and category; the list's first row is the last one stored, so
        // only index 2 may change.
        store("书房", book("小说", 1), book("词典", 0), book("小说", 1));
        IntakeDetailActivity list = list(0, 3);
        row(list.findViewById(R.id.rvData), 0).performClick();
        IntakeDetailDialog dialog = (IntakeDetailDialog) ShadowDialog.getLatestDialog();
        assertEquals("小说", ((TextView) dialog.findViewById(R.id.tvName)).getText().toString());
        assertEquals("数量:1", ((TextView) dialog.findViewById(R.id.tvCount)).getText().toString());
        assertEquals("价格:30", ((TextView) dialog.findViewById(R.id.tvPrice)).getText().toString());
        dialog.findViewById(R.id.ivCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog and starts no screen.
        assertNull(shadowOf(list).getNextStartedActivity());

        AddIntakeActivity add = edit(list);
        assertEquals("编辑物品", ((TextView) add.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("小说", ((EditText) add.findViewById(R.id.etName)).getText().toString());
        RecyclerView strip = add.findViewById(R.id.rvClassify);
        assertTrue(row(strip, 1).findViewById(R.id.tvName).isSelected());
        assertFalse(row(strip, 0).findViewById(R.id.tvName).isSelected());
        type(add, R.id.etName, "长篇小说");
        // Edits are saved with ivModifyAdd, not ivAdd.
        add.findViewById(R.id.ivModifyAdd).performClick();

        assertEquals("修改成功", toast());
        List<IntakeBean> saved = stored("书房");
        // Still three entries in the same order: the duplicate at index 1 keeps its name, and the
        // edited one keeps its category.
        assertEquals(3, saved.size());
        assertEquals("词典", saved.get(0).name);
        assertEquals("小说", saved.get(1).name);
        assertEquals("长篇小说", saved.get(2).name);
        assertEquals("书籍", saved.get(2).typeName);
    }

    @Test
    public void deleteRemovesTheEntryOnlyWhenConfirmed() throws Exception {
        // 阳台 is storage place row 5.
        store("阳台", book("花盆", 0));
        AddIntakeActivity add = edit(list(0, 5));
        add.findViewById(R.id.ivModifyDelete).performClick();
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        // Cancel dismisses without removing anything; only confirm deletes the entry, shows its
        // toast and closes the editor.
        dialog.findViewById(R.id.tvDeleteCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, stored("阳台").size());

        add.findViewById(R.id.ivModifyDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteConfirm).performClick();
        assertEquals("删除成功", toast());
        assertTrue(stored("阳台").isEmpty());
        assertTrue(add.isFinishing());
    }
}
