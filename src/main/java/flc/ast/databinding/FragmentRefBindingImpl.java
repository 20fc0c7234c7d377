/*
 * Supplies the ref fragment binding with a two-entry static id map and a single dirty flag.
 * Calling invalidateAll marks the binding dirty and requests a rebind, and executeBindings then
 * clears the mark without writing to recycleView or evContainer, so hasPendingBindings only
 * reflects whether a reset is still owed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentRefBindingImpl extends FragmentRefBinding {

    /**
     * rvList gets index 1 and rlEv1Container index 2; these keys differ from the field names
     * recycleView and evContainer they sit beside.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 1);
        sViewsWithIds.put(R.id.rlEv1Container, 2);
    }

    public FragmentRefBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container evContainer,
            StkRecycleView recycleView) {
        super(bindingComponent, root, evContainer, recycleView);
    }

    /**
     * The flag write happens inside the lock and the rebind request after it, so a concurrent
     * hasPendingBindings sees 1 before any rebind starts.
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
     * No local field is observed, so this returns false for every input and never dirties the
     * binding.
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
