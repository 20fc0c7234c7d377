/*
 * Concrete binding for the item-detail screen, whose views include a data list, an empty-state
 * panel and two add buttons. It has no variables, so only a dirty flag is kept. invalidateAll sets
 * the flag to 1 and requests a rebind. executeBindings resets the flag to zero and writes nothing
 * to the views. hasPendingBindings returns whether a reset is still due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityIntakeDetailBindingImpl extends ActivityIntakeDetailBinding  {

    /**
     * Maps seven view ids, including ivAddTop and llNotData, to the numbers 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivAddTop, 3);
        sViewsWithIds.put(R.id.rlEv1Container, 4);
        sViewsWithIds.put(R.id.rvData, 5);
        sViewsWithIds.put(R.id.llNotData, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
    }

    public ActivityIntakeDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAdd,
            ImageView ivAddTop, ImageView ivBack, LinearLayout llNotData, StkEvent1Container rlEv1Container,
            StkRecycleView rvData, TextView tvTitle) {
        super(bindingComponent, root, ivAdd, ivAddTop, ivBack, llNotData, rlEv1Container, rvData, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        // Synchronizing on this keeps a concurrent executeBindings from interleaving with the
        // write to the flag.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // Resetting the flag completes the binding; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
