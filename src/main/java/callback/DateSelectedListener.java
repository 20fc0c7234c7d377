package callback;

import app.ui.listeners.DateChangeCallback;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;

import flc.ast.dialog.DateChooseDialog;

/**
 * The date wheel's selection listener. Type 2 hands the picked date to the dialog's listener,
 * turning the wheel's one-based month into the zero-based month the listener expects.
 */
public final class DateSelectedListener implements OnDateSelectedListener {
    public final int type;
    public final DateChooseDialog dialog;

    public DateSelectedListener(DateChooseDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onDateSelected(int year, int month, int day) {
        DateChangeCallback listener = DateChooseDialog.getListener(dialog);
        if (type == 2 && listener != null) {
            listener.onDateChanged(year, month - 1, day);
        }
    }
}
