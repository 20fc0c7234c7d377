/*
 * Intake list item binding that keeps four views and maps their ids to indices 1 through 4. A
 * single long flag under synchronized(this) tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and no step writes into photo, type, name or
 * price.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvIntakeListStyleBindingImpl extends ItemRvIntakeListStyleBinding {

    /**
     * Put order gives ivPhoto 1, tvName 2, tvPrice 3 and ivType 4, while the constructor takes
     * type second, so ivType's index 4 does not match its parameter position.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoto, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.ivType, 4);
    }

    public ItemRvIntakeListStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView photo,
            ImageView type, TextView name, TextView price) {
        super(bindingComponent, root, photo, type, name, price);
    }

    /**
     * The flag is written inside the lock and the rebind requested after releasing it.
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
     * Ignores every argument and returns false, leaving mDirtyFlags unchanged.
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
