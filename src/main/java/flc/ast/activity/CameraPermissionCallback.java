package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Opens the camera screen once camera access is granted.
 */
public final class CameraPermissionCallback implements StkPermissionHelper.Callback {
    public final PhotoPicker picker;

    public CameraPermissionCallback(PhotoPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onGranted() {
        picker.shoot();
    }
}
