/*
 * Bottom-anchored dialog with two options, shoot and album. Each option sends its click to a
 * ChooseDialogClickListener that holds this dialog and an integer code. The caller registers a
 * ChooseDialogListener with setListener, and the static getListener returns it. Tapping outside
 * the dialog cancels it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.listeners.ChooseDialogClickListener;
import listener.ChooseDialogListener;

import flc.ast.databinding.DialogChooseStyleBinding;

import shangze.shouna.qwe.R;

import stark.common.basic.base.BaseSmartDialog;

public class ChooseDialog extends BaseSmartDialog<DialogChooseStyleBinding> {

    /**
     * Stays null until setListener runs.
     */
    private ChooseDialogListener listener;

    public ChooseDialog(@NonNull Context context) {
        super(context);
    }

    // Gives the click handlers access to the registered listener.
    public static ChooseDialogListener getListener(ChooseDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void initView(View contentView) {
        // Both options share one listener class, and the code tells them apart: 1 for shoot, 0 for
        // album.
        mDataBinding.tvShoot.setOnClickListener(new ChooseDialogClickListener(this, 1));
        mDataBinding.tvAlbum.setOnClickListener(new ChooseDialogClickListener(this, 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    public void setListener(ChooseDialogListener listener) {
        this.listener = listener;
    }
}
