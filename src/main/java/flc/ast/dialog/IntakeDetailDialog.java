/*
 * Fills a dialog with one IntakeBean's photo, name and count. The same price view shows either the
 * price or, when price is null, the expiry date. The bean must be supplied with setmIntakeBean
 * before initView runs, because initView calls setInfo at once and setInfo reads the bean without
 * a null check. Both buttons dispatch through IntakeDetailDialogClickListener with this dialog and
 * a code. The listener given to setListener is available to them through the static getListener.
 */
package flc.ast.dialog;

import bean.IntakeBean;

import app.ui.listeners.IntakeDetailDialogClickListener;
import app.ui.listeners.IntakeDetailListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import flc.ast.databinding.DialogIntakeInfoStyleBinding;

import shangze.shouna.qwe.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Shows one intake item, with a close action and an edit action for the IntakeDetailListener's entry.
 */
public class IntakeDetailDialog extends BaseSmartDialog<DialogIntakeInfoStyleBinding> {

    /**
     * Must be set before initView runs, or setInfo dereferences null.
     */
    private IntakeBean mIntakeBean;

    private IntakeDetailListener listener;

    public IntakeDetailDialog(@NonNull Context context) {
        super(context);
    }

    // Gives the click handlers access to the registered listener.
    public static IntakeDetailListener getListener(IntakeDetailDialog dialog) {
        return dialog.listener;
    }

    private void setInfo() {
        // Glide loads the image from photoPath asynchronously into the photo view, tied to that
        // view's context.
        Glide.with(mDataBinding.photo.getContext()).load(mIntakeBean.photoPath).into(mDataBinding.photo);
        mDataBinding.name.setText(mIntakeBean.name);
        mDataBinding.count.setText("数量:" + mIntakeBean.count);
        // A null price switches the label. For example, with price null the price view shows 到期日期:
        // followed by deadDate, and with a price it shows 价格: followed by the price.
        if (mIntakeBean.price == null) {
            mDataBinding.price.setText("到期日期:" + mIntakeBean.deadDate);
        } else {
            mDataBinding.price.setText("价格:" + mIntakeBean.price);
        }
    }

    @Override
    public void initView(View contentView) {
        setInfo();
        // Code 0 only closes the dialog, code 1 opens the editor.
        mDataBinding.cancel.setOnClickListener(new IntakeDetailDialogClickListener(this, 0));
        mDataBinding.edit.setOnClickListener(new IntakeDetailDialogClickListener(this, 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_intake_info_style;
    }

    public void setmIntakeBean(IntakeBean mIntakeBean) {
        this.mIntakeBean = mIntakeBean;
    }

    public void setListener(IntakeDetailListener listener) {
        this.listener = listener;
    }
}
