/*
 * Full-screen camera preview with a torch toggle, front/back camera switching and a shutter
 * button. `initCameraView` binds the camera to this activity's lifecycle, limits the picture size
 * to the screen width and area, and registers a `CameraStateListener` that receives camera events.
 * When an activity started from here returns `RESULT_OK`, its `path` extra is copied into this
 * activity's own result and the screen closes, passing the image path back to the caller.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.CameraStateListener;

import app.ui.listeners.ViewClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootBinding;

import shangze.shouna.qwe.R;

import stark.common.basic.utils.DensityUtil;

public class ShootActivity extends BaseAc<ActivityShootBinding> {

    /**
     * Tracks whether the torch is on. It starts false, so the first tap turns it on.
     */
    private boolean mIsSwitch;
    private CameraOptions mCameraOptions;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot;
    }

    @Override
    public void initView() {
        initCameraView();
        mDataBinding.ivBack.setOnClickListener(new ViewClickDispatcher(this, 2));
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.ivLight.setOnClickListener(this);
        mDataBinding.ivReversal.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The `path` extra from the finished activity is copied into a fresh result intent, so
            // the caller gets the same `path` key.
            String path = data.getStringExtra("path");
            Intent intent = new Intent();
            intent.putExtra("path", path);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivLight:
                clickFlash();
                break;
            case R.id.ivReversal:
                // Only `FRONT` switches to `BACK`; any other facing switches to `FRONT`.
                Facing facing = mDataBinding.cameraView.getFacing();
                if (facing == Facing.FRONT) {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                }
                break;
            case R.id.ivShoot:
                // Ignores shutter taps while a capture is still running, so quick double taps
                // start one capture only.
                if (mDataBinding.cameraView.isTakingPicture()) {
                    return;
                }
                mDataBinding.cameraView.takePicture();
                break;
        }
    }

    private void clickFlash() {
        mIsSwitch = !mIsSwitch;
        // `TORCH` keeps the light on the whole time instead of firing it once at capture, and the
        // icon's selected state follows the flag.
        mDataBinding.cameraView.setFlash(mIsSwitch ? Flash.TORCH : Flash.OFF);
        mDataBinding.ivLight.setSelected(mIsSwitch);
    }

    @Override
    public void initData() {
    }

    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this); //绑定生命周期
        int screenWidth = DensityUtil.getWith(this);
        int screenHeight = DensityUtil.getHeight(this);
        // 只保留宽度等于屏幕宽度的尺寸
        SizeSelector widthFilter = SizeSelectors.withFilter(size -> size.getWidth() == screenWidth);
        // Both selectors must pass. For example, on a 1080×2340 screen the area limit is
        // 2,527,200: a 1080×1920 size passes both, while 1080×2400 fails the area check and
        // 720×1280 fails the width check.
        SizeSelector maxArea = SizeSelectors.maxArea(screenWidth * screenHeight);
        SizeSelector size = SizeSelectors.and(maxArea, widthFilter);
        mDataBinding.cameraView.setPictureSize(size);
        mDataBinding.cameraView.addCameraListener(new CameraStateListener(this, 1));
    }

    /**
     * Keeps the options of the camera that was opened.
     */
    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }
}
