/*
 * Handles the two buttons of a DeleteDialog, picked by the constructor's index. Index 0 asks
 * AddIntakeActivity to remove the intake of the listener's activity, if a listener is set, and
 * then closes the dialog. Any other index only closes the dialog.
 */
package app.ui.listeners;

import android.view.View;

import flc.ast.activity.AddIntakeActivity;
import flc.ast.activity.IntakeDeleteListener;
import flc.ast.dialog.DeleteDialog;

public final class DeleteDialogClickListener implements View.OnClickListener {
  public final int index;
  public final DeleteDialog dialog;

  public DeleteDialogClickListener(DeleteDialog dialog, int index) {
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0: {
        if (DeleteDialog.getListener(dialog) != null) {

          AddIntakeActivity.removeIntakeOf(((IntakeDeleteListener) DeleteDialog.getListener(dialog)).activity);
        }

        dialog.dismiss();
        break;
      }

      case 1:
      default:
        this.dialog.dismiss();
    }
  }
}
