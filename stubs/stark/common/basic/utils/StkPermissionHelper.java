/*
 * Stand-in for the maker's stark.common.basic.utils.StkPermissionHelper (not served by any
 * registry): checks and requests permissions through utilcodex PermissionUtils, and calls back
 * only when they are granted.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.s;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    /** The maker's name for access to the device's images. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private String mDesc;
    private Callback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        List<String> platform = new ArrayList<>();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                platform.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                platform.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                platform.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return new StkPermissionHelper(platform.toArray(new String[0]));
    }

    /** Shown to the user when the permissions have to be asked for. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (PermissionUtils.isGranted(mPermissions)) {
            mCallback.onGranted();
            return;
        }
        ToastUtils.showShort(mDesc);
        PermissionUtils.permission(mPermissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mCallback.onGranted();
            }

            @Override
            public void onDenied() {
            }
        }).request();
    }

    /** A click on the maker's own permission prompt; that prompt is not rebuilt. */
    public static void a(s request, View view) {
    }

    public interface Callback {
        void onGranted();
    }
}
