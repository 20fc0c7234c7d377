/*
 * Ref type item binding with two views, a static id index and a dirty flag as its only mutable
 * state. The flag goes to 1 in invalidateAll before requestRebind and back to 0 in
 * executeBindings, which writes nothing to image or count, so hasPendingBindings is true just
 * between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

public class ItemRvRefTypeStyleBindingImpl extends ItemRvRefTypeStyleBinding {

    /**
     * ivImage is index 1 and tvCount index 2, following both the put order and the constructor
     * order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvCount, 2);
    }

    public ItemRvRefTypeStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image,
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for every id and keeps nothing, because no field here stores a variable.
     */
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
     * Clears the flag under the lock and returns; no view is bound.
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
