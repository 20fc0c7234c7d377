/*
 * Shows the picture at the static `imagePath` in a `CorpToView`, where the user can rotate it and
 * pick a crop area. On confirm, the cropped bitmap is saved as a full-quality JPEG under DCIM in a
 * folder named after the app package, and the saved path is returned to the caller under `path`.
 * `saveBitmapFile` uses one of two routes. Before Android 10 it writes the file directly, which
 * needs storage permission, and then asks the media scanner to index it. From Android 10 on it
 * inserts a pending MediaStore entry, writes through the content resolver and then clears the
 * pending flag. A null result from either route shows a failure toast, and the screen stays open.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootResultBinding;
import flc.ast.view.CorpToView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import shangze.shouna.qwe.R;

public class ShootResultActivity extends BaseAc<ActivityShootResultBinding> {

    /**
     * Must be set before this activity starts; `initView` decodes it once.
     */
    public static String imagePath;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_result;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        CorpToView corpToView = mDataBinding.ivImage;
        // The view reads its path and bitmap straight from these fields, so `invalidate` is needed
        // for it to draw the new image.
        corpToView.mImagePath = imagePath;
        corpToView.mBitmap = BitmapFactory.decodeFile(imagePath);
        corpToView.invalidate();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivLeft.setOnClickListener(this);
        mDataBinding.ivRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ivBack) {
            onBackPressed();
        } else if (i == R.id.ivLeft) {
            CorpToView corpToView = mDataBinding.ivImage;
            // Rotates the view matrix by -90 degrees about the bitmap's centre, computed with
            // integer division; a 4000×3000 bitmap pivots at (2000, 1500). Four taps in one
            // direction bring the image back to where it started.
            corpToView.mMatrix.preRotate(-90.0F, corpToView.mBitmap.getWidth() / 2, corpToView.mBitmap.getHeight() / 2);
            corpToView.invalidate();
        } else if (i == R.id.ivRight) {
            CorpToView corpToView = mDataBinding.ivImage;
            corpToView.mMatrix.preRotate(90.0F, corpToView.mBitmap.getWidth() / 2, corpToView.mBitmap.getHeight() / 2);
            corpToView.invalidate();
        } else {
            super.onClick(v);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            // Only the region the user selected is saved, not the full decoded image.
            Bitmap clipRectImage = mDataBinding.ivImage.getClipRectImage();
            File saveBitmapFile = saveBitmapFile(clipRectImage);
            if (saveBitmapFile == null) {
                ToastUtils.showShort(R.string.save_fail_hint);
                return;
            }
            Intent intent = new Intent();
            // Uses the same `path` key that `ShootActivity` reads from its result and passes on.
            intent.putExtra("path", saveBitmapFile.getPath());
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void initData() {
    }

    private File saveBitmapFile(Bitmap bm) {
        // Fixed save settings. `RIGHT_FILEPATH` is empty, so `assist` always becomes the package
        // name, which names the DCIM subfolder.
        Bitmap.CompressFormat RIGHT_FORMAT = Bitmap.CompressFormat.JPEG;
        String RIGHT_FILEPATH = "";
        int RIGHT_QUALITY = 100;
        String assist = "";
        if (TextUtils.isEmpty(RIGHT_FILEPATH)) {
            assist = Utils.getApp().getPackageName();
        }
        String suffix = RIGHT_FORMAT.name();
        // JPEG files get the suffix `JPG` rather than the enum name `JPEG`.
        if (RIGHT_FORMAT.equals(Bitmap.CompressFormat.JPEG)) {
            suffix = "JPG";
        }
        // Gives names such as `<current millis>_100.JPG`, so two saves made in the same
        // millisecond would get the same name.
        String fileName = System.currentTimeMillis() + "_" + RIGHT_QUALITY + "." + suffix;
        File file = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Without write permission this route only logs the problem, and the method returns
            // null.
            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File destFile = new File(dirFile, assist + "/" + fileName);
                boolean isSuccess = ImageUtils.save(bm, destFile, RIGHT_FORMAT);
                if (isSuccess) {
                    // 通知系统扫描新图片
                    if (destFile.exists()) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.parse("file://" + destFile.getAbsolutePath()));
                        Utils.getApp().sendBroadcast(intent);
                    }
                    file = destFile;
                }
            }
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
            Uri external;
            // If external storage is not mounted, the entry goes into the internal image
            // collection instead.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                external = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + assist);
            // The pending flag hides the entry from other apps until the bytes are written; it is
            // cleared after compression finishes.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri imageUri = Utils.getApp().getContentResolver().insert(external, values);
            if (imageUri != null) {
                OutputStream os = null;
                try {
                    os = Utils.getApp().getContentResolver().openOutputStream(imageUri);
                    bm.compress(RIGHT_FORMAT, RIGHT_QUALITY, os);
                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    Utils.getApp().getContentResolver().update(imageUri, values, null, null);
                    // Turns the content URI back into a `File` for the caller. If that conversion
                    // yields null, the caller treats it as a failed save.
                    file = UriUtils.uri2File(imageUri);
                } catch (Exception e) {
                    // If any step fails after the insert, the half-written MediaStore entry is
                    // removed so no empty pending image is left behind.
                    Utils.getApp().getContentResolver().delete(imageUri, null, null);
                    e.printStackTrace();
                } finally {
                    // The stream is closed whether or not compression succeeded, and an error on
                    // close is only printed.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                    }
                }
            }
        }

        return file;
    }
}
