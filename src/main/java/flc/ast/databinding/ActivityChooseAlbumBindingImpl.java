/*
 * Concrete binding for the album-choosing screen. It holds no variables, so its whole state is one
 * dirty flag. invalidateAll sets the flag and asks for a rebind, and executeBindings clears it
 * without touching any view. hasPendingBindings reports whether the flag is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityChooseAlbumBindingImpl extends ActivityChooseAlbumBinding  {

    /**
     * Maps the four view ids in this layout to the numbers 1 to 4. It is filled once, when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvAlbum, 2);
        sViewsWithIds.put(R.id.ivNotPermission, 3);
        sViewsWithIds.put(R.id.tvNotData, 4);
    }

    public ActivityChooseAlbumBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivNotPermission, StkRecycleView rvAlbum, TextView tvNotData) {
        super(bindingComponent, root, ivBack, ivNotPermission, rvAlbum, tvNotData);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under this object's lock. The rebind request is made afterwards,
        // outside the lock.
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
        // Every call reports success, whatever the id, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is being observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Binding consists only of marking the state as current.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
