package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.listeners.DeleteDialogClickListener;

import flc.ast.databinding.DialogDeleteFileBinding;

import shangze.shouna.qwe.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks before an entry is deleted: confirm hands on to the listener, cancel only closes.
 */
public class DeleteDialog extends BaseSmartDialog<DialogDeleteFileBinding> {

    private DeleteListener listener;

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    // Gives the click handlers access to the registered listener.
    public static DeleteListener getListener(DeleteDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.tvConfirm.setOnClickListener(new DeleteDialogClickListener(this, 0));
        mDataBinding.tvCancel.setOnClickListener(new DeleteDialogClickListener(this, 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_file;
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    public interface DeleteListener {
        void confirm();
    }
}
