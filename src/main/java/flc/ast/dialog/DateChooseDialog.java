/*
 * Bottom-anchored dialog holding a date wheel. Selection events go to a DateSelectedListener built
 * with this dialog and code 2. The close icon goes to a ViewClickDispatcher built with this dialog
 * and code 0. The caller stores a DateChangeCallback with setListener, and the static getListener
 * returns it.
 */
package flc.ast.dialog;

import app.ui.listeners.DateChangeCallback;
import app.ui.listeners.ViewClickDispatcher;

import callback.DateSelectedListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import flc.ast.databinding.DialogDateChooseStyleBinding;

import java.util.Calendar;

import shangze.shouna.qwe.R;

import stark.common.basic.base.BaseSmartDialog;

public class DateChooseDialog extends BaseSmartDialog<DialogDateChooseStyleBinding> {

    /**
     * Null until setListener runs. The handlers are given the dialog, not this callback, so they
     * can only reach it through getListener.
     */
    private DateChangeCallback listener;

    public DateChooseDialog(@NonNull Context context) {
        super(context);
    }

    // Gives the click and selection handlers access to the registered listener.
    public static DateChangeCallback getListener(DateChooseDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void initView(View contentView) {
        // Range 1979-01-01 .. 2060-12-31, preselecting today's date
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero while DateEntity expects months 1 to 12, hence the +1.
        // For example, March gives MONTH 2, which becomes target month 3.
        mDataBinding.dateWheel.setRange(DateEntity.target(1979, 1, 1), DateEntity.target(2060, 12, 31),
                DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        mDataBinding.dateWheel.setOnDateSelectedListener(new DateSelectedListener(this, 2));
        mDataBinding.ivClose.setOnClickListener(new ViewClickDispatcher(this, 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_choose_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setListener(DateChangeCallback listener) {
        this.listener = listener;
    }
}
