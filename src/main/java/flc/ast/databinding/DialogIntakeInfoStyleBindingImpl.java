/*
 * Backs an info dialog binding that holds six views handed to its constructor and a static index
 * of their ids, with no data ever pushed into them. One long flag, guarded by synchronized(this),
 * is the only mutable state: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings
 * tests it for nonzero, and executeBindings resets it to 0 without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

import stark.common.basic.view.RoundImageView;

public class DialogIntakeInfoStyleBindingImpl extends DialogIntakeInfoStyleBinding {

    /**
     * Indices run 1 to 6 in put order, not constructor order: ivPhoto is 1 although photo is the
     * third view passed in, and ivCancel is 5 although cancel comes first.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoto, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.ivCancel, 5);
        sViewsWithIds.put(R.id.ivEdit, 6);
    }

    public DialogIntakeInfoStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView cancel,
            ImageView edit, RoundImageView photo, TextView count, TextView name, TextView price) {
        super(bindingComponent, root, cancel, edit, photo, count, name, price);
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field id and leaves mDirtyFlags alone, so a field change never marks
     * this binding as pending.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false until
     * invalidateAll runs again.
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
