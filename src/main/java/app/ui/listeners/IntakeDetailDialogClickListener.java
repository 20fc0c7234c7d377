package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import flc.ast.activity.AddIntakeActivity;
import flc.ast.activity.IntakeDetailActivity;
import flc.ast.activity.IntakeDetailItem;
import flc.ast.dialog.IntakeDetailDialog;

/**
 * Handles the two buttons of an IntakeDetailDialog, picked by the constructor's index. Index 0
 * only closes the dialog. Any other index closes it and, if a listener is set, opens the chosen
 * item for editing. It starts AddIntakeActivity for a result with ENTER_MODIFY_INTAKE_CODE.
 */
public final class IntakeDetailDialogClickListener implements View.OnClickListener {
  public final int index;
  public final IntakeDetailDialog dialog;

  public IntakeDetailDialogClickListener(IntakeDetailDialog dialog, int index) {
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0: {
        this.dialog.dismiss();
        break;
      }

      case 1:
      default: {
        dialog.dismiss();
        if (IntakeDetailDialog.getListener(dialog) != null) {

          IntakeDetailItem item = (IntakeDetailItem) IntakeDetailDialog.getListener(dialog);

          // The Intent carries no extras. The title, the adapter item at the listener's position
          // and the enter type are therefore handed over in AddIntakeActivity's static fields,
          // which must be set before the start call.
          AddIntakeActivity.sAddType = IntakeDetailActivity.sTitle;

          IntakeDetailActivity intakeDetailActivity = item.activity;
          AddIntakeActivity.sIntakeBean = IntakeDetailActivity.getIntakeListAdapter(intakeDetailActivity).getItem(item.position);
          AddIntakeActivity.sEnterType = IntakeDetailActivity.sEnterType;
          intakeDetailActivity.startActivityForResult(new Intent(intakeDetailActivity.mContext, AddIntakeActivity.class),
              IntakeDetailActivity.ENTER_MODIFY_INTAKE_CODE);
        }
      }
    }
  }
}
