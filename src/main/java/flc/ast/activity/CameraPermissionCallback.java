package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Opens the camera screen once camera access is granted.
 */
public final class CameraPermissionCallback implements StkPermissionHelper.Callback {
    public final PhotoPickerActivity picker;

    public CameraPermissionCallback(PhotoPickerActivity picker) {
        this.picker = picker;
    }

    @Override
    public void onGranted() {
        picker.shoot();
    }
}
