/*
 * Holds the three closet fragment views and a static id index, plus a dirty flag that is the only
 * state its methods share. invalidateAll sets the flag to 1 and then calls requestRebind;
 * executeBindings sets it back to 0 and does nothing else, so the tab layout, container and pager
 * keep whatever state their own code gives them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import flc.ast.view.ViewPagerForScrollView;

import shangze.shouna.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentClosetBindingImpl extends FragmentClosetBinding {

    /**
     * tabLayout maps to 1, rlEv1Container to 2 and viewPager to 3 by put order; the constructor
     * takes evContainer before tabLayout, so an index does not match a parameter position.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.rlEv1Container, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public FragmentClosetBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container evContainer,
            TabLayout tabLayout, ViewPagerForScrollView viewPager) {
        super(bindingComponent, root, evContainer, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings write it with; any
     * nonzero value, not just 1, counts as pending.
     */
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
     * Accepts any variable id and reports success without keeping the value.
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

    /**
     * Nothing is bound to a view here; the reset only ends the pending state raised by
     * invalidateAll.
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
