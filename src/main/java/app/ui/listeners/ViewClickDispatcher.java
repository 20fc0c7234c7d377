/*
 * Routes a click to one of several screens. The constructor's action code decides how target is
 * cast and what is called. Code 0 closes a DateChooseDialog. Codes 1 and 2 run the back action of
 * ChooseAlbumActivity or ShootActivity. Codes 3 to 5 ask the PictureSelectActivity hosting an all,
 * photo or video selection fragment to refresh its positions. The target must match the class its
 * code expects, or the cast throws.
 */
package app.ui.listeners;

import android.view.View;

import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.ShootActivity;
import flc.ast.dialog.DateChooseDialog;

public final class ViewClickDispatcher implements View.OnClickListener {
  public final int action;
  public final View.OnCreateContextMenuListener target;

  public ViewClickDispatcher(View.OnCreateContextMenuListener target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0: {
        DateChooseDialog dialog = (DateChooseDialog) this.target;
        dialog.dismiss();
        break;
      }

      case 1: {
        ChooseAlbumActivity activity = (ChooseAlbumActivity) this.target;
        activity.onBackPressed();
        break;
      }

      case 2: {
        ShootActivity activity = (ShootActivity) this.target;
        activity.onBackPressed();
        break;
      }

      case 3: {
        SelectAllFragment fragment = (SelectAllFragment) this.target;
        // getActivity() gives the fragment's host, so this works only while the fragment is
        // attached to a PictureSelectActivity.
        PictureSelectActivity activity = (PictureSelectActivity) fragment.getActivity();
        activity.refreshAllPosition();
        break;
      }

      case 4: {
        SelectPhotoFragment fragment = (SelectPhotoFragment) this.target;
        PictureSelectActivity activity = (PictureSelectActivity) fragment.getActivity();
        activity.refreshAllPosition();
        break;
      }

      case 5:
      // Any code above 5 is treated as 5 and expects a SelectVideoFragment.
      default: {
        SelectVideoFragment fragment = (SelectVideoFragment) this.target;
        PictureSelectActivity activity = (PictureSelectActivity) fragment.getActivity();
        activity.refreshAllPosition();
      }
    }
  }
}
