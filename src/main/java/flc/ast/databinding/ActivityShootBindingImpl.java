/*
 * Concrete binding for the camera capture screen, holding a CameraView with back, shoot, light and
 * reversal buttons. With no layout variables, its only state is a pending-rebind flag.
 * invalidateAll sets the flag and triggers requestRebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import shangze.shouna.qwe.R;

public class ActivityShootBindingImpl extends ActivityShootBinding  {

    /**
     * Maps five view ids, from ivBack to ivReversal, to the numbers 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.ivShoot, 3);
        sViewsWithIds.put(R.id.ivLight, 4);
        sViewsWithIds.put(R.id.ivReversal, 5);
    }

    public ActivityShootBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            ImageView ivBack, ImageView ivLight, ImageView ivReversal, ImageView ivShoot) {
        super(bindingComponent, root, cameraView, ivBack, ivLight, ivReversal, ivShoot);
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is set under the object lock, then the rebind is requested outside it.
        synchronized(this) {
            mDirtyFlags = 0x1L;

        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The result is true for every call, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clearing the flag here means hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
