package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Opens the album once image access is granted.
 */
public final class ImagePermissionCallback implements StkPermissionHelper.Callback {
    public final PhotoPicker picker;

    public ImagePermissionCallback(PhotoPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onGranted() {
        picker.selectAlbum();
    }
}
