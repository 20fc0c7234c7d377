/*
 * Album item binding with a one-entry id map and a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears. No view is touched when bindings execute,
 * so the flag is the only thing a rebind changes.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import shangze.shouna.qwe.R;

public class ItemPhoneAlbumBindingImpl extends ItemPhoneAlbumBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivAlbumPic is the single key, mapped to index 1.
        sViewsWithIds.put(R.id.ivAlbumPic, 1);
    }

    /**
     * Unlike the other constructors shown, this one takes the binding component as Object and
     * forwards localFieldCount unchanged instead of passing a fixed value.
     */
    public ItemPhoneAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
     * True for any id; the value is dropped because this class keeps no variable field.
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
