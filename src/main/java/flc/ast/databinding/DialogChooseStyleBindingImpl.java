/*
 * Concrete binding for the source-picker dialog with its shoot and album options. It has no
 * variables, so binding only toggles one dirty flag. invalidateAll sets the flag and requests a
 * rebind, and executeBindings clears it. hasPendingBindings reads the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

import stark.common.basic.view.StkTextView;

public class DialogChooseStyleBindingImpl extends DialogChooseStyleBinding  {

    /**
     * Maps tvShoot to 1 and tvAlbum to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvShoot, 1);
        sViewsWithIds.put(R.id.tvAlbum, 2);
    }

    public DialogChooseStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView tvShoot,
            StkTextView tvAlbum) {
        super(bindingComponent, root, tvShoot, tvAlbum);
    }

    @Override
    public final void invalidateAll() {
        // The flag is updated under this object's lock, and the rebind is requested once the lock
        // is released.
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
        // Reports true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields to change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; neither text view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
