package flc.ast.activity;

import listener.ChooseDialogListener;

/**
 * AddIntakeActivity's choose dialog listener: the album or the camera, each answering with the
 * photo's path.
 */
public final class PhotoPicker implements ChooseDialogListener {
    public final AddIntakeActivity activity;

    public PhotoPicker(AddIntakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectAlbum() {
        activity.gotoPhotoAlbum(AddIntakeActivity.ENTER_ALBUM_CODE);
    }

    @Override
    public void shoot() {
        activity.gotoActivityForResult(ShootActivity.class, AddIntakeActivity.ENTER_SHOOT_CODE);
    }
}
