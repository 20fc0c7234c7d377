/*
 * Keeps a static map of two view ids and one dirty flag for a dialog binding whose views arrive
 * through the constructor and are never updated afterwards. invalidateAll raises the flag and asks
 * for a rebind, hasPendingBindings reports it, and executeBindings only clears it, so a rebind
 * writes nothing to tvDeleteCancel or tvDeleteConfirm.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

public class DialogDeleteFileBindingImpl extends DialogDeleteFileBinding {

    /**
     * Built once when the class loads; each listed R.id constant maps to a distinct index, here 1
     * and 2 in the order the puts run.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeleteCancel, 1);
        sViewsWithIds.put(R.id.tvDeleteConfirm, 2);
    }

    public DialogDeleteFileBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvDeleteCancel,
            TextView tvDeleteConfirm) {
        super(bindingComponent, root, tvDeleteCancel, tvDeleteConfirm);
    }

    /**
     * Sets the flag under the lock before calling requestRebind, so hasPendingBindings answers
     * true from then until executeBindings runs; requestRebind itself is called outside the lock.
     */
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
     * Returns true for every id and stores nothing, since no field of this class holds a variable.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
