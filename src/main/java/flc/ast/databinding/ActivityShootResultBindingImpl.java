/*
 * Concrete binding for the capture-result screen. It holds a CorpToView image with left, right,
 * confirm and back buttons inside an StkEvent1Container. It binds no variables, so the only state
 * is a dirty flag. invalidateAll raises it and schedules a rebind, and executeBindings drops it
 * without writing to the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.view.CorpToView;

import shangze.shouna.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityShootResultBindingImpl extends ActivityShootResultBinding  {

    /**
     * Maps six view ids, including ivImage and rlEv1Container, to the numbers 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rlEv1Container, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.ivLeft, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.ivConfirm, 6);
    }

    public ActivityShootResultBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivConfirm, CorpToView ivImage, ImageView ivLeft, ImageView ivRight,
            StkEvent1Container rlEv1Container) {
        super(bindingComponent, root, ivBack, ivConfirm, ivImage, ivLeft, ivRight, rlEv1Container);
    }

    @Override
    public final void invalidateAll() {
        // The lock covers only the flag write. requestRebind follows after the lock is released.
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
        // True for any id, and the passed object is not retained.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so the answer is false every time.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Setting the flag to zero is the entire bind; no view content changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
