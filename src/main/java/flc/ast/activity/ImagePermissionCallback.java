package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Opens the album once image access is granted.
 */
public final class ImagePermissionCallback implements StkPermissionHelper.Callback {
    public final PhotoPickerActivity picker;

    public ImagePermissionCallback(PhotoPickerActivity picker) {
        this.picker = picker;
    }

    @Override
    public void onGranted() {
        picker.selectAlbum();
    }
}
