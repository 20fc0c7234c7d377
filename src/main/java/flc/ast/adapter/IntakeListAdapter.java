/*
 * Fills each saved-item cell with its photo and name, plus one info line and one icon chosen by
 * displayMode. Mode 1 shows the price with a category icon, mode 2 shows days left before or since
 * expiry, and mode 3 shows the price with a fixed icon. Expiry is measured against the date read
 * when the adapter was built, using one Calendar instance that each mode-2 bind overwrites.
 */
package flc.ast.adapter;

import bean.IntakeBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvIntakeListStyleBinding;

import java.util.Calendar;

import shangze.shouna.qwe.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IntakeListAdapter extends BaseDBRVAdapter<IntakeBean, ItemRvIntakeListStyleBinding> {
    /**
     * Shared by every mode-2 bind, which writes each item's date into it. After the first such
     * bind it no longer holds today's date.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Today's date is captured here, once, before any bind changes the calendar. A list left open
     * past midnight still counts days from the construction date.
     */
    public final int currentYear = calendar.get(Calendar.YEAR);
    public final int currentMonth = calendar.get(Calendar.MONTH) + 1; // 月份是从0开始的
    public final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
    /**
     * Set by the caller before the list binds. The values 1, 2 and 3 choose the info line and
     * icon. Any other value, including the default 0, sets neither the price text nor the type
     * icon.
     */
    public int displayMode;

    public IntakeListAdapter() {
        super(R.layout.item_rv_intake_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder dataHolder, IntakeBean item) {
        super.convert(dataHolder, item);
        ItemRvIntakeListStyleBinding dataBinding = (ItemRvIntakeListStyleBinding) dataHolder.getDataBinding();
        // Glide loads photoPath asynchronously and tracks the request against the photo view's
        // context.
        Glide.with(dataBinding.photo.getContext()).load(item.photoPath).into(dataBinding.photo);
        dataBinding.name.setText(item.name);
        String price = item.price;
        if (displayMode == 1) {
            dataBinding.price.setText("价格:" + price);
            // currentPos selects one of four category icons. A value outside 0 to 3 leaves the
            // type image as it was.
            if (item.currentPos == 0) {
                dataBinding.type.setImageResource(R.drawable.aayaopinn);
            } else if (item.currentPos == 1) {
                dataBinding.type.setImageResource(R.drawable.aashujii);
            } else if (item.currentPos == 2) {
                dataBinding.type.setImageResource(R.drawable.aazawuu);
            } else if (item.currentPos == 3) {
                dataBinding.type.setImageResource(R.drawable.aariyongp);
            }
        } else if (displayMode == 2) {
            int year = item.year;
            int month = item.month;
            int day = item.day;
            // Only the date changes and the time of day stays the same, so their gap is a whole
            // number of days, give or take a daylight-saving hour.
            calendar.set(year, month - 1, day); // 月份是从0开始的
            long validDate = calendar.getTimeInMillis();
            calendar.set(currentYear, currentMonth - 1, currentDay); // 月份是从0开始的
            long currentDate = calendar.getTimeInMillis();

            long differenceInMillis = validDate - currentDate;
            // A day is 86,400,000 ms. An expiry three days ahead gives 3. One two days past gives
            // -2, which is shown as 2. The division rounds to the nearest day, dropping that hour.
            long daysDifference = Math.round(differenceInMillis / (1000.0 * 60 * 60 * 24));
            if (daysDifference > 0) {
                dataBinding.price.setText("还有 " + daysDifference + " 天过期");
            } else if (daysDifference == 0) {
                dataBinding.price.setText("今天过期哦");
            } else {
                daysDifference = 0 - daysDifference;
                dataBinding.price.setText("已经过期 " + daysDifference + " 天");
            }
            dataBinding.type.setImageResource(R.drawable.aajinru);
        } else if (displayMode == 3) {
            dataBinding.price.setText("价格:" + price);
            dataBinding.type.setImageResource(R.drawable.aajinru);
        }
    }
}
