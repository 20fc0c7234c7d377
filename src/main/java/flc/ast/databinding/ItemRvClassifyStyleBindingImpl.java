/*
 * Classify item binding that holds one StkTextView and a static map giving its id index 1. The
 * dirty flag is raised to 1 by invalidateAll before a rebind is requested and dropped to 0 by
 * executeBindings, which writes nothing to tvName; hasPendingBindings reports whether that reset
 * is still due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

import stark.common.basic.view.StkTextView;

public class ItemRvClassifyStyleBindingImpl extends ItemRvClassifyStyleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
    }

    /**
     * Hands tvName straight to the superclass, which owns the view reference.
     */
    public ItemRvClassifyStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView tvName) {
        super(bindingComponent, root, tvName);
    }

    /**
     * Setting the flag before requestRebind keeps hasPendingBindings true for the whole gap until
     * executeBindings clears it.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false regardless of localFieldId or fieldId, so no observed change can schedule a
     * rebind.
     */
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
