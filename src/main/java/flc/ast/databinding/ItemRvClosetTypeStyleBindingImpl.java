/*
 * Closet type item binding pairing an ImageView and a TextView with a static id index and a dirty
 * flag. invalidateAll, hasPendingBindings and executeBindings all lock on this instance to set,
 * test and clear that one flag, and executing bindings never changes either view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

public class ItemRvClosetTypeStyleBindingImpl extends ItemRvClosetTypeStyleBinding {

    /**
     * ivImage maps to 1 and tvCount to 2, matching the image then count order of the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvCount, 2);
    }

    public ItemRvClosetTypeStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image,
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
     * Any nonzero flag counts as pending; only executeBindings brings it back to 0.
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
     * The reset is the only work done, so image and count keep whatever content the adapter code
     * sets on them.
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
