/*
 * Bridges camera events to the shooting screen. Opening the camera hands its options to
 * ShootActivity, and a taken picture is written to a cache file. Once that file is ready, its path
 * is stored for ShootResultActivity before that screen is started for a result.
 */
package com.stark.camera.kit.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;

import flc.ast.activity.AddIntakeActivity;
import flc.ast.activity.ShootActivity;
import flc.ast.activity.ShootResultActivity;

import java.io.File;

/**
 * The camera's listener. Type 1, the only one used, has a ShootActivity as target: a taken picture
 * is written to a file and shown in ShootResultActivity for cropping.
 */
public final class CameraStateListener extends CameraListener implements FileCallback {
    public final int type;
    /**
     * Cast to ShootActivity in every callback, so any other target fails with ClassCastException.
     */
    public final Object target;

    public CameraStateListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCameraOpened(@NonNull CameraOptions options) {
        ((ShootActivity) target).updateOnCameraOpened(options);
    }

    @Override
    public void onPictureTaken(@NonNull PictureResult result) {
        ShootActivity activity = (ShootActivity) target;
        // The file is named by the current time in milliseconds, so two pictures taken in the same
        // millisecond would share one file.
        result.toFile(new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg"), this);
    }

    @Override
    public void onFileReady(@Nullable File file) {
        // A null file means the picture could not be written; nothing is opened then.
        if (file != null) {
            ShootResultActivity.imagePath = file.getPath();
            ((ShootActivity) target).gotoActivityForResult(ShootResultActivity.class,
                    AddIntakeActivity.ENTER_SHOOT_CODE);
        }
    }
}
