/*
 * Holds the views of the add and edit form as final fields, filled once by the constructor from
 * the views DataBinderMapperImpl looks up by id. Arguments are matched by position, so reordering
 * these parameters without matching that call swaps same-typed views silently and fails the casts
 * between different types.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Add, edit and delete form: the three form panels and their fields.
 */
public abstract class ActivityAddIntakeBinding extends ViewDataBinding {
    /**
     * Any of these fields is null when its id is missing from the layout, because findViewById
     * returns null then.
     */
    public final StkEditText etClosetCount;
    public final StkEditText etClosetName;
    public final StkEditText etClosetPrice;
    public final StkEditText etCount;
    /**
     * A plain EditText, unlike the StkEditText fields beside it, so only EditText methods are
     * available on it.
     */
    public final EditText etMemo;
    public final StkEditText etName;
    public final StkEditText etPrice;
    public final StkEditText etRefCount;
    public final StkEditText etRefName;
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final ImageView ivModifyAdd;
    public final ImageView ivModifyDelete;
    public final RoundImageView ivPhoto;
    public final StkLinearLayout llCloset;
    public final StkLinearLayout llIntake;
    public final LinearLayout llModify;
    public final StkLinearLayout llRef;
    public final StkRecycleView rvClassify;
    public final StkTextView tvBirthDate;
    public final StkTextView tvBuyDate;
    public final StkTextView tvDeadDate;
    public final TextView tvTitle;

    /**
     * Each argument is stored as given, with no check and no copy.
     */
    public ActivityAddIntakeBinding(DataBindingComponent _bindingComponent, View _root,
        StkEditText etClosetCount, StkEditText etClosetName, StkEditText etClosetPrice, StkEditText etCount,
        EditText etMemo, StkEditText etName, StkEditText etPrice, StkEditText etRefCount,
        StkEditText etRefName, ImageView ivAdd, ImageView ivBack, ImageView ivModifyAdd,
        ImageView ivModifyDelete, RoundImageView ivPhoto, StkLinearLayout llCloset, StkLinearLayout llIntake,
        LinearLayout llModify, StkLinearLayout llRef, StkRecycleView rvClassify, StkTextView tvBirthDate,
        StkTextView tvBuyDate, StkTextView tvDeadDate, TextView tvTitle
        ) {
        // The 0 is the count of observable local fields, so this binding registers no field
        // listeners.
        super((Object) _bindingComponent, _root, 0);
        this.etClosetCount = etClosetCount;
        this.etClosetName = etClosetName;
        this.etClosetPrice = etClosetPrice;
        this.etCount = etCount;
        this.etMemo = etMemo;
        this.etName = etName;
        this.etPrice = etPrice;
        this.etRefCount = etRefCount;
        this.etRefName = etRefName;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivModifyAdd = ivModifyAdd;
        this.ivModifyDelete = ivModifyDelete;
        this.ivPhoto = ivPhoto;
        this.llCloset = llCloset;
        this.llIntake = llIntake;
        this.llModify = llModify;
        this.llRef = llRef;
        this.rvClassify = rvClassify;
        this.tvBirthDate = tvBirthDate;
        this.tvBuyDate = tvBuyDate;
        this.tvDeadDate = tvDeadDate;
        this.tvTitle = tvTitle;
    }
}
