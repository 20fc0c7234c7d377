/*
 * Concrete binding for the add-item form. Its layout has no variables or observed fields, so the
 * binding only records whether a rebind is pending. invalidateAll raises the single dirty flag and
 * schedules a rebind, and executeBindings lowers it again without writing to any view.
 * hasPendingBindings reports the flag in between. The form holds three field groups, llIntake,
 * llRef and llCloset, alongside the shared photo, memo and add or modify controls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import shangze.shouna.qwe.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAddIntakeBindingImpl extends ActivityAddIntakeBinding  {

    /**
     * Maps 24 view ids from the layout to distinct numbers from 1 to 24. It is filled once, when
     * the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.llIntake, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.rvClassify, 7);
        sViewsWithIds.put(R.id.etCount, 8);
        sViewsWithIds.put(R.id.etPrice, 9);
        sViewsWithIds.put(R.id.llRef, 10);
        sViewsWithIds.put(R.id.etRefName, 11);
        sViewsWithIds.put(R.id.tvBirthDate, 12);
        sViewsWithIds.put(R.id.tvDeadDate, 13);
        sViewsWithIds.put(R.id.etRefCount, 14);
        sViewsWithIds.put(R.id.llCloset, 15);
        sViewsWithIds.put(R.id.etClosetName, 16);
        sViewsWithIds.put(R.id.tvBuyDate, 17);
        sViewsWithIds.put(R.id.etClosetPrice, 18);
        sViewsWithIds.put(R.id.etClosetCount, 19);
        sViewsWithIds.put(R.id.etMemo, 20);
        sViewsWithIds.put(R.id.ivAdd, 21);
        sViewsWithIds.put(R.id.llModify, 22);
        sViewsWithIds.put(R.id.ivModifyDelete, 23);
        sViewsWithIds.put(R.id.ivModifyAdd, 24);
    }

    /**
     * Receives the views already located in the inflated layout and passes them to the base class
     * in the same argument order.
     */
    public ActivityAddIntakeBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEditText etClosetCount, StkEditText etClosetName, StkEditText etClosetPrice, StkEditText etCount,
            EditText etMemo, StkEditText etName, StkEditText etPrice, StkEditText etRefCount, StkEditText etRefName,
            ImageView ivAdd, ImageView ivBack, ImageView ivModifyAdd, ImageView ivModifyDelete,
            RoundImageView ivPhoto, StkLinearLayout llCloset, StkLinearLayout llIntake, LinearLayout llModify,
            StkLinearLayout llRef, StkRecycleView rvClassify, StkTextView tvBirthDate, StkTextView tvBuyDate,
            StkTextView tvDeadDate, TextView tvTitle) {
        super(bindingComponent, root, etClosetCount, etClosetName, etClosetPrice, etCount, etMemo, etName, etPrice,
                etRefCount, etRefName, ivAdd, ivBack, ivModifyAdd, ivModifyDelete, ivPhoto, llCloset, llIntake,
                llModify, llRef, rvClassify, tvBirthDate, tvBuyDate, tvDeadDate, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        // The lock on this object guards mDirtyFlags. requestRebind is called only after the lock
        // is released, so scheduling never runs while it is held.
        synchronized(this) {
            mDirtyFlags = 0x1L;

        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and any value, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire binding step here; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holding 0x1 means a rebind is pending, and holding zero means bindings are up to date.
     */
    public long mDirtyFlags;
}
