/*
 * Adds, edits or deletes one entry in a list of IntakeBean records that is kept as JSON in SPUtils
 * under the key sAddType. Callers set the static sEnterType, sIntakeBean and sAddType before the
 * screen starts. initData shows the one form chosen by sEnterType, fills it from sIntakeBean when
 * that is non-null, and then loads the stored list into mIntakeBeans. A save tap checks that
 * form's fields, and the matching operate method then appends a new entry or replaces the edited
 * one, writes the whole list back, sets RESULT_OK and leaves. Photos arrive through
 * onActivityResult and dates through DateChooseDialog callbacks.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import app.ui.listeners.DateChangeCallback;

import bean.ClassifyBean;
import bean.IntakeBean;
import flc.ast.BaseAc;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.databinding.ActivityAddIntakeBinding;
import flc.ast.dialog.ChooseDialog;
import flc.ast.dialog.DateChooseDialog;
import flc.ast.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import shangze.shouna.qwe.R;

public class AddIntakeActivity extends BaseAc<ActivityAddIntakeBinding> {

    /**
     * Picks which form is used. 1 has the category strip and a price, 2 has two dates plus year,
     * month and day, and 3 has the buy date field and a price. Any other value leaves every form
     * hidden, and the save buttons then do nothing.
     */
    public static int sEnterType = 0;
    /**
     * Request codes that onActivityResult tells apart. A result under either code must carry the
     * image path in its "path" extra.
     */
    public static final int ENTER_ALBUM_CODE = 200;
    public static final int ENTER_SHOOT_CODE = 210;

    /**
     * Null means add mode and non-null means edit mode. When editing, this is also the value
     * matched with equals to find the stored entry to replace or delete.
     */
    public static IntakeBean sIntakeBean;
    /**
     * Preference key for the stored JSON list. The read in getBeforeData and every write use this
     * same key, so each key value keeps a separate list.
     */
    public static String sAddType;

    private ChooseDialog mChooseDialog;
    /**
     * A new dialog replaces this one on each date tap, so only the latest listener is held.
     */
    private DateChooseDialog mDateChooseDialog;
    private DeleteDialog mDeleteDialog;

    /**
     * Must be non-empty for any form to save. It comes from the edited entry or from a photo
     * result, and the newest one wins.
     */
    private String mPhotoPath;
    /**
     * Name of the selected category, stored in form-1 entries together with its index mCurrent.
     */
    private String mType;
    private ClassifyAdapter mClassifyAdapter;
    private List<ClassifyBean> mClassifyBeanList = new ArrayList<>();
    /**
     * Index into the four categories built by getClassifyData. It must stay within 0 to 3, or the
     * list lookups there and in onItemClickCallback throw.
     */
    private int mCurrent = 0;
    /**
     * In-memory copy of the stored list, filled by getBeforeData. Every add, modify and delete
     * changes it and then serializes all of it.
     */
    private List<IntakeBean> mIntakeBeans = new ArrayList<>();

    /**
     * Holds the entry just built by a save, before it is appended to mIntakeBeans.
     */
    private IntakeBean mIntakeBean;

    /**
     * Replaced by the picked expiry date, which form 2 needs before it saves. In edit mode these
     * are replaced by sIntakeBean's year, month and day.
     */
    private int mYear = 2023;
    private int mMonth = 8;
    private int mDay = 16;

    @Override
    public int onCreate() {
        return R.layout.activity_add_intake;
    }

    @Override
    public void initView() {
        // The photo chooser is built once here and reused by every tap on ivPhoto, with a
        // PhotoPicker bound to this activity as its listener.
        mChooseDialog = new ChooseDialog(mContext);
        mChooseDialog.setListener(new PhotoPicker(this));
        mDataBinding.rvClassify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mClassifyAdapter = new ClassifyAdapter();
        mDataBinding.rvClassify.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);
        mDataBinding.ivPhoto.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivModifyDelete.setOnClickListener(this);
        mDataBinding.ivModifyAdd.setOnClickListener(this);
        mDataBinding.tvBirthDate.setOnClickListener(this);
        mDataBinding.tvDeadDate.setOnClickListener(this);
        mDataBinding.tvBuyDate.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Every form is hidden first, so exactly one form becomes visible for the values 1 to 3.
        clearEditView();
        switch (sEnterType) {
            case 1:
                mDataBinding.llIntake.setVisibility(View.VISIBLE);
                if (sIntakeBean != null) {
                    mDataBinding.tvTitle.setText(R.string.modify_intake_title);
                    // Edit mode reuses the stored photo, so the photo check passes without a new
                    // pick.
                    mPhotoPath = sIntakeBean.photoPath;
                    Glide.with(this).load(sIntakeBean.photoPath).into(mDataBinding.ivPhoto);
                    mDataBinding.etName.setText(sIntakeBean.name);
                    mDataBinding.etCount.setText(sIntakeBean.count);
                    mDataBinding.etPrice.setText(sIntakeBean.price);
                    mDataBinding.etMemo.setText(sIntakeBean.otherNote);
                    // currentPos restores the selected category and must be 0 to 3, or the lookup
                    // in getClassifyData throws.
                    mCurrent = sIntakeBean.currentPos;
                    mDataBinding.llModify.setVisibility(View.VISIBLE);
                    mDataBinding.ivAdd.setVisibility(View.GONE);
                } else {
                    mDataBinding.llModify.setVisibility(View.GONE);
                    mDataBinding.ivAdd.setVisibility(View.VISIBLE);
                    mDataBinding.tvTitle.setText(R.string.add_intake_title);
                }
                // After mCurrent is taken from the entry, so its category is the one selected.
                getClassifyData();
                break;
            case 2:
                mDataBinding.llRef.setVisibility(View.VISIBLE);
                if (sIntakeBean != null) {
                    mDataBinding.tvTitle.setText(R.string.modify_intake_title);
                    mPhotoPath = sIntakeBean.photoPath;
                    Glide.with(this).load(sIntakeBean.photoPath).into(mDataBinding.ivPhoto);
                    mDataBinding.etRefName.setText(sIntakeBean.name);
                    mDataBinding.tvBirthDate.setText(sIntakeBean.buyDate);
                    mDataBinding.tvDeadDate.setText(sIntakeBean.deadDate);
                    mDataBinding.etRefCount.setText(sIntakeBean.count);
                    mDataBinding.etMemo.setText(sIntakeBean.otherNote);
                    // Keeps the stored expiry parts, so a save without a new expiry pick writes
                    // the old ones back.
                    mYear = sIntakeBean.year;
                    mMonth = sIntakeBean.month;
                    mDay = sIntakeBean.day;
                    mDataBinding.llModify.setVisibility(View.VISIBLE);
                    mDataBinding.ivAdd.setVisibility(View.GONE);
                } else {
                    mDataBinding.llModify.setVisibility(View.GONE);
                    mDataBinding.ivAdd.setVisibility(View.VISIBLE);
                    mDataBinding.tvTitle.setText(R.string.add_intake_title);
                }
                break;
            case 3:
                mDataBinding.llCloset.setVisibility(View.VISIBLE);
                if (sIntakeBean != null) {
                    mDataBinding.tvTitle.setText(R.string.modify_intake_title);
                    mPhotoPath = sIntakeBean.photoPath;
                    Glide.with(this).load(sIntakeBean.photoPath).into(mDataBinding.ivPhoto);
                    mDataBinding.etClosetName.setText(sIntakeBean.name);
                    // The buy-date field is filled from the entry's instructions value.
                    mDataBinding.tvBuyDate.setText(sIntakeBean.instructions);
                    mDataBinding.etClosetPrice.setText(sIntakeBean.price);
                    mDataBinding.etClosetCount.setText(sIntakeBean.count);
                    mDataBinding.etMemo.setText(sIntakeBean.otherNote);
                    mDataBinding.llModify.setVisibility(View.VISIBLE);
                    mDataBinding.ivAdd.setVisibility(View.GONE);
                } else {
                    mDataBinding.llModify.setVisibility(View.GONE);
                    mDataBinding.ivAdd.setVisibility(View.VISIBLE);
                    mDataBinding.tvTitle.setText(R.string.add_intake_title);
                }
                break;
        }
        // Runs after the form is filled and before any save can happen. It appends to mIntakeBeans
        // rather than replacing it.
        getBeforeData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled. The path is read from the "path" extra before the request
        // code is checked, so mPhotoPath changes whichever code came back, but the image is
        // redrawn only for 200 and 210.
        if (resultCode == RESULT_OK) {
            mPhotoPath = data.getStringExtra("path");
            if (requestCode == ENTER_ALBUM_CODE) {
                Glide.with(this).load(mPhotoPath).into(mDataBinding.ivPhoto);
            } else if (requestCode == ENTER_SHOOT_CODE) {
                mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
                Glide.with(this).load(mPhotoPath).into(mDataBinding.ivPhoto);
                mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow is handled here, and every other view is passed to the base class.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Both buttons save. Whether the save adds or replaces is decided by sIntakeBean in
            // the operate methods, not by which button was tapped.
            case R.id.ivAdd:
            case R.id.ivModifyAdd:
                switch (sEnterType) {
                    case 1:
                        // Form 1 checks photo, name, count and price in that order. The first
                        // empty one shows its hint and nothing is saved.
                        if (TextUtils.isEmpty(mPhotoPath)) {
                            ToastUtils.showShort(R.string.photo_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.etName.getText().toString())) {
                            ToastUtils.showShort(R.string.name_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.etCount.getText().toString())) {
                            ToastUtils.showShort(R.string.count_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.etPrice.getText().toString())) {
                            ToastUtils.showShort(R.string.price_no_hint);
                            return;
                        }
                        operateIntake();
                        break;
                    case 2:
                        // Photo, name, count and both dates are checked in that order. An empty one
                        // shows its hint and returns.
                        if (TextUtils.isEmpty(mPhotoPath)) {
                            ToastUtils.showShort(R.string.photo_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.etRefName.getText().toString())) {
                            ToastUtils.showShort(R.string.name_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.etRefCount.getText().toString())) {
                            ToastUtils.showShort(R.string.count_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.tvBirthDate.getText().toString())) {
                            ToastUtils.showShort(R.string.birthday_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.tvDeadDate.getText().toString())) {
                            ToastUtils.showShort(R.string.deadday_no_hint);
                            return;
                        }
                        operateRef();
                        break;
                    case 3:
                        // Photo, name, count, price and buy date are checked in order before the
                        // entry is built.
                        if (TextUtils.isEmpty(mPhotoPath)) {
                            ToastUtils.showShort(R.string.photo_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.etClosetName.getText().toString())) {
                            ToastUtils.showShort(R.string.name_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.etClosetCount.getText().toString())) {
                            ToastUtils.showShort(R.string.count_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.etClosetPrice.getText().toString())) {
                            ToastUtils.showShort(R.string.price_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.tvBuyDate.getText().toString())) {
                            ToastUtils.showShort(R.string.buy_no_hint);
                            return;
                        }
                        operateCloset();
                        break;
                }
                break;
            case R.id.ivPhoto:
                mChooseDialog.show();
                break;
            case R.id.ivModifyDelete:
                // The delete dialog is rebuilt on each tap, and its IntakeDeleteListener is given
                // this activity.
                mDeleteDialog = new DeleteDialog(mContext);
                mDeleteDialog.setListener(new IntakeDeleteListener(this));
                mDeleteDialog.show();
                break;
            // The picked date is written with a two-digit month and day. For example, year 2023,
            // month 7 and day 5 become "2023-08-05".
            case R.id.tvBirthDate:
                mDateChooseDialog = new DateChooseDialog(mContext);
                mDateChooseDialog.setListener(new DateChangeCallback() {
                    @Override
                    public void onDateChanged(int year, int month, int dayOfMonth) {
                        // The callback month is 0-based. For a callback month of 10 and day 3,
                        // month + 1 is 11 and the day is below 10, so the third branch writes
                        // "2023-11-03".
                        if (month + 1 >= 10 && dayOfMonth >= 10) {
                            mDataBinding.tvBirthDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth >= 10) {
                            mDataBinding.tvBirthDate.setText(year + "-0" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 >= 10 && dayOfMonth < 10) {
                            mDataBinding.tvBirthDate.setText(year + "-" + (month + 1) + "-0" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth < 10) {
                            mDataBinding.tvBirthDate.setText(year + "-0" + (month + 1) + "-0" + dayOfMonth);
                        }
                    }
                });
                mDateChooseDialog.show();
                break;
            // Same formatting as the birth date, but only tvBuyDate is set. Nothing is stored
            // in the year, month or day fields.
            case R.id.tvBuyDate:
                mDateChooseDialog = new DateChooseDialog(mContext);
                mDateChooseDialog.setListener(new DateChangeCallback() {
                    @Override
                    public void onDateChanged(int year, int month, int dayOfMonth) {
                        if (month + 1 >= 10 && dayOfMonth >= 10) {
                            mDataBinding.tvBuyDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth >= 10) {
                            mDataBinding.tvBuyDate.setText(year + "-0" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 >= 10 && dayOfMonth < 10) {
                            mDataBinding.tvBuyDate.setText(year + "-" + (month + 1) + "-0" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth < 10) {
                            mDataBinding.tvBuyDate.setText(year + "-0" + (month + 1) + "-0" + dayOfMonth);
                        }
                    }
                });
                mDateChooseDialog.show();
                break;
            // Same formatting into tvDeadDate. The date is also kept in mYear, mMonth and mDay, from
            // which form 2 counts the days to expiry.
            case R.id.tvDeadDate:
                mDateChooseDialog = new DateChooseDialog(mContext);
                mDateChooseDialog.setListener(new DateChangeCallback() {
                    @Override
                    public void onDateChanged(int year, int month, int dayOfMonth) {
                        if (month + 1 >= 10 && dayOfMonth >= 10) {
                            mDataBinding.tvDeadDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth >= 10) {
                            mDataBinding.tvDeadDate.setText(year + "-0" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 >= 10 && dayOfMonth < 10) {
                            mDataBinding.tvDeadDate.setText(year + "-" + (month + 1) + "-0" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth < 10) {
                            mDataBinding.tvDeadDate.setText(year + "-0" + (month + 1) + "-0" + dayOfMonth);
                        }
                        // mMonth gets the 1-based month. A callback month of 8 stores 9, which
                        // matches the "-09-" shown in the text.
                        setYear(AddIntakeActivity.this,year);
                        setMonth(AddIntakeActivity.this,month + 1);
                        setDay(AddIntakeActivity.this,dayOfMonth);
                    }
                });
                mDateChooseDialog.show();
                break;
        }
    }

    /**
     * The written list holds the entries loaded by getBeforeData plus this new one, so earlier
     * entries are kept.
     */
    private void addCloset() {
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.etClosetName.getText().toString(),
                mDataBinding.etClosetCount.getText().toString(),
                mDataBinding.etClosetPrice.getText().toString(),
                mDataBinding.tvBuyDate.getText().toString(),
                mDataBinding.etMemo.getText().toString());
        mIntakeBeans.add(mIntakeBean);
        // The whole list is serialized again on each save, so the store holds one JSON array per
        // key.
        SPUtils.getInstance("").put(sAddType, GsonUtils.toJson(mIntakeBeans));
        ToastUtils.showShort(R.string.add_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * A form-1 entry carries both the category name and its index, so editing can select the same
     * category again.
     */
    private void addIntake() {
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.etName.getText().toString(),
                mType, mCurrent, mDataBinding.etCount.getText().toString(),
                mDataBinding.etPrice.getText().toString(),
                mDataBinding.etMemo.getText().toString());
        mIntakeBeans.add(mIntakeBean);
        SPUtils.getInstance("").put(sAddType, GsonUtils.toJson(mIntakeBeans));
        ToastUtils.showShort(R.string.add_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * The numeric mYear, mMonth and mDay from the last expiry pick are stored beside the two date
     * strings.
     */
    private void addRef() {
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.etRefName.getText().toString(),
                mDataBinding.etRefCount.getText().toString(),
                mDataBinding.tvBirthDate.getText().toString(),
                mDataBinding.tvDeadDate.getText().toString(),
                mDataBinding.etMemo.getText().toString(),mYear,mMonth,mDay);
        mIntakeBeans.add(mIntakeBean);
        SPUtils.getInstance("").put(sAddType, GsonUtils.toJson(mIntakeBeans));
        ToastUtils.showShort(R.string.add_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * These static setters let the date callbacks write the private date fields through an
     * explicit activity reference.
     */
    public static void setDay(AddIntakeActivity currentActivity,int day) {
        currentActivity.mDay = day;
    }

    private void clearEditView() {
        mDataBinding.llIntake.setVisibility(View.GONE);
        mDataBinding.llRef.setVisibility(View.GONE);
        mDataBinding.llCloset.setVisibility(View.GONE);
    }

    /**
     * A missing or empty stored list leaves mIntakeBeans unchanged. Otherwise the parsed entries
     * are appended in their stored order.
     */
    private void getBeforeData() {
        List<IntakeBean> dataBeans = GsonUtils.fromJson(SPUtils.getInstance("").getString(sAddType),
                new TypeToken<List<IntakeBean>>() {
                }.getType());
        if (dataBeans != null && dataBeans.size() != 0) {
            mIntakeBeans.addAll(dataBeans);
        }
    }

    /**
     * Builds the four category labels in a fixed order, so a stored index keeps pointing at the
     * same label. It adds without clearing, so a second call would list each label twice.
     */
    private void getClassifyData() {
        mClassifyBeanList.add(new ClassifyBean(getString(R.string.medicine_font)));
        mClassifyBeanList.add(new ClassifyBean(getString(R.string.book_font)));
        mClassifyBeanList.add(new ClassifyBean(getString(R.string.hovel_font)));
        mClassifyBeanList.add(new ClassifyBean(getString(R.string.day_font)));
        mClassifyAdapter.setList(mClassifyBeanList);
        mClassifyBeanList.get(mCurrent).isSelected = true;
        mType = mClassifyBeanList.get(mCurrent).name;
    }

    public static void setMonth(AddIntakeActivity currentActivity,int month) {
        currentActivity.mMonth = month;
    }

    public static void setYear(AddIntakeActivity currentActivity,int year) {
        currentActivity.mYear = year;
    }

    /**
     * Lets code outside the class run the private delete on the given activity.
     */
    public static void removeIntakeOf(AddIntakeActivity currentActivity) {
        currentActivity.removeIntake();
    }

    /**
     * The first entry equal to sIntakeBean is dropped, so an identical twin stays, and a new entry
     * from form 3 is appended. An edited entry therefore ends up at the end of the stored list.
     */
    private void modifyCloset() {
        for (int i = 0; i < mIntakeBeans.size(); i++) {
            if (mIntakeBeans.get(i).equals(sIntakeBean)) {
                mIntakeBeans.remove(mIntakeBeans.get(i));
                break;
            }
        }
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.etClosetName.getText().toString(),
                mDataBinding.etClosetCount.getText().toString(),
                mDataBinding.etClosetPrice.getText().toString(),
                mDataBinding.tvBuyDate.getText().toString(),
                mDataBinding.etMemo.getText().toString());
        mIntakeBeans.add(mIntakeBean);
        SPUtils.getInstance("").put(sAddType, GsonUtils.toJson(mIntakeBeans));
        ToastUtils.showShort(R.string.modify_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * With stored entries [A, B, C] and B being edited, the list becomes [A, C, B'] before it is
     * written, where B' is rebuilt from the form-1 fields and the current category.
     */
    private void modifyIntake() {
        for (int i = 0; i < mIntakeBeans.size(); i++) {
            if (mIntakeBeans.get(i).equals(sIntakeBean)) {
                mIntakeBeans.remove(mIntakeBeans.get(i));
                break;
            }
        }
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.etName.getText().toString(),
                mType, mCurrent, mDataBinding.etCount.getText().toString(),
                mDataBinding.etPrice.getText().toString(),
                mDataBinding.etMemo.getText().toString());
        mIntakeBeans.add(mIntakeBean);
        SPUtils.getInstance("").put(sAddType, GsonUtils.toJson(mIntakeBeans));
        ToastUtils.showShort(R.string.modify_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * If no stored entry equals sIntakeBean, nothing is removed and the edited entry is still
     * appended, so the list grows by one.
     */
    private void modifyRef() {
        for (int i = 0; i < mIntakeBeans.size(); i++) {
            if (mIntakeBeans.get(i).equals(sIntakeBean)) {
                mIntakeBeans.remove(mIntakeBeans.get(i));
                break;
            }
        }
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.etRefName.getText().toString(),
                mDataBinding.etRefCount.getText().toString(),
                mDataBinding.tvBirthDate.getText().toString(),
                mDataBinding.tvDeadDate.getText().toString(),
                mDataBinding.etMemo.getText().toString(),mYear,mMonth,mDay);
        mIntakeBeans.add(mIntakeBean);
        SPUtils.getInstance("").put(sAddType, GsonUtils.toJson(mIntakeBeans));
        ToastUtils.showShort(R.string.modify_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    private void operateCloset() {
        if (sIntakeBean != null) {
            modifyCloset();
        } else {
            addCloset();
        }
    }

    /**
     * The choice between replacing and appending depends only on whether an entry was handed in
     * for editing.
     */
    private void operateIntake() {
        if (sIntakeBean != null) {
            modifyIntake();
        } else {
            addIntake();
        }
    }

    private void operateRef() {
        if (sIntakeBean != null) {
            modifyRef();
        } else {
            addRef();
        }
    }

    /**
     * List.remove drops only the first entry equal to sIntakeBean. When none matches, the
     * unchanged list is still written and the success toast still shows.
     */
    private void removeIntake() {
        mIntakeBeans.remove(sIntakeBean);
        SPUtils.getInstance("").put(sAddType, GsonUtils.toJson(mIntakeBeans));
        ToastUtils.showShort(R.string.delete_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * For example, with category 0 selected and a tap on position 2, item 0 is unflagged, item 2
     * is flagged, mCurrent becomes 2 and mType becomes the third label. notifyDataSetChanged then
     * redraws every item.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mClassifyAdapter.getItem(mCurrent).isSelected = false;
        mClassifyAdapter.getItem(position).isSelected = true;
        mCurrent = position;
        mType = mClassifyBeanList.get(position).name;
        mClassifyAdapter.notifyDataSetChanged();
    }
}
