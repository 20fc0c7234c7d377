/*
 * Concrete binding for the date-picking dialog. It holds the wheel date picker and a close button
 * but no variables, so a single dirty flag is its only state. invalidateAll sets the flag and
 * requests a rebind. executeBindings clears it without updating the picker.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import shangze.shouna.qwe.R;

public class DialogDateChooseStyleBindingImpl extends DialogDateChooseStyleBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps ivClose to 1 and the dtDate id to 2. The wheel view itself is passed in as
        // dateWheel.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.dtDate, 2);
    }

    public DialogDateChooseStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            DateWheelLayout dateWheel, ImageView ivClose) {
        super(bindingComponent, root, dateWheel, ivClose);
    }

    @Override
    public final void invalidateAll() {
        // The flag write is synchronized on this, and requestRebind runs after the block exits.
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
        // True whatever id or value is passed, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change is never signalled.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clearing the flag is all the bind does; the date wheel keeps its current selection.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
