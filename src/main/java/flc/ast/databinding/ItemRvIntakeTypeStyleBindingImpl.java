/*
 * Intake type item binding holding an ImageView and a TextView, a static two-entry id index and
 * one dirty flag. invalidateAll raises the flag and requests a rebind; executeBindings lowers it
 * without updating either view, and hasPendingBindings reads it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

public class ItemRvIntakeTypeStyleBindingImpl extends ItemRvIntakeTypeStyleBinding {

    /**
     * ivImage gets index 1 and tvCount index 2, in the same order the constructor receives image
     * and count.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvCount, 2);
    }

    public ItemRvIntakeTypeStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image,
            TextView count) {
        super(bindingComponent, root, image, count);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag; the lock keeps this read consistent with the writes in
     * invalidateAll and executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flag changes, so image and count are left exactly as other code set them.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
