/*
 * Handles the two buttons of a ChooseDialog. Each closes the dialog and then, if the dialog has a
 * listener, asks for a permission through StkPermissionHelper. The permission comes with an
 * explanation string taken from the listener's activity. The index given at construction picks the
 * branch. Index 0 requests image/video access with an ImagePermissionCallback. Every other index
 * requests the camera permission with a CameraPermissionCallback.
 */
package app.ui.listeners;

import android.Manifest;
import android.view.View;

import flc.ast.activity.CameraPermissionCallback;
import flc.ast.activity.ImagePermissionCallback;
import flc.ast.activity.PhotoPicker;
import flc.ast.dialog.ChooseDialog;

import shangze.shouna.qwe.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class ChooseDialogClickListener implements View.OnClickListener {
  public final int index;
  public final ChooseDialog dialog;

  public ChooseDialogClickListener(ChooseDialog dialog, int index) {
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0: {
        dialog.dismiss();
        // The listener is cast to PhotoPicker, so a dialog given any other listener type would
        // throw here.
        if (ChooseDialog.getListener(dialog) != null) {

          PhotoPicker picker = (PhotoPicker) ChooseDialog.getListener(dialog);

          // Ask for media access before opening the album
          StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
              .reqPermissionDesc(picker.activity.getString(R.string.req_hint1))
              .callback(new ImagePermissionCallback(picker)).request();
        }

        break;
      }

      case 1:
      default: {
        dialog.dismiss();
        if (ChooseDialog.getListener(dialog) != null) {

          PhotoPicker picker = (PhotoPicker) ChooseDialog.getListener(dialog);

          // Ask for camera access before shooting
          StkPermissionHelper.permission(Manifest.permission.CAMERA)
              .reqPermissionDesc(picker.activity.getString(R.string.req_hint2))
              .callback(new CameraPermissionCallback(picker)).request();
        }
      }
    }
  }
}
