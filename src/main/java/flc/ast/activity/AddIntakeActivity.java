package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.y_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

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

/**
 * Single screen for adding, editing or deleting one entry. The static fields sEnterType,
 * sIntakeBean and sAddType must be set before it starts, and they keep their values until the
 * caller changes them.
 */
public class AddIntakeActivity extends BaseAc<ActivityAddIntakeBinding> {

    /**
     * Picks which form is used. 1 has the category strip and a price, 2 has two dates plus year,
     * month and day, and 3 has the u date field and a price. Any other value leaves every form
     * hidden, and the save buttons then do nothing.
     */
    public static int sEnterType = 0;
    /**
     * Both request codes expect the picked file in the "path" extra of the result.
     */
    public static final int ENTER_ALBUM_CODE = 200;
    public static final int ENTER_SHOOT_CODE = 210;

    /**
     * Non-null means edit mode: the form is filled from it, and a save replaces the stored entries
     * equal to it instead of appending.
     */
    public static IntakeBean sIntakeBean;
    /**
     * Storage key. The whole list is read from it and rewritten to it on every add, edit or
     * delete.
     */
    public static String sAddType;

    private ChooseDialog mChooseDialog;
    private DateChooseDialog mDateChooseDialog;
    private DeleteDialog mDeleteDialog;

    private String mPhotoPath;
    private String mType;
    private ClassifyAdapter mClassifyAdapter;
    private List<ClassifyBean> mClassifyBeanList = new ArrayList<>();
    /**
     * Index into the four categories built in getClassifyData. It must stay within 0..3, or the
     * get calls throw.
     */
    private int mCurrent = 0;
    /**
     * The full stored list. Each save writes back all of it, not just the changed entry.
     */
    private List<IntakeBean> mIntakeBeans = new ArrayList<>();

    private IntakeBean mIntakeBean;

    /**
     * Used when a form 2 entry is saved without picking a birth date. In edit mode these are
     * replaced by sIntakeBean's year, month and day.
     */
    private int mYear = 2023;
    /**
     * One-based month. The date listener stores month + 1.
     */
    private int mMonth = 8;
    private int mDay = 16;

    @Override
    public int onCreate() {
        return R.layout.activity_add_intake;
    }

    @Override
    public void initView() {
        mChooseDialog = new ChooseDialog(mContext);
        mChooseDialog.setListener(new ChooseDialog.ChooseListener() {
            @Override
            public void selectAlbum() {
                gotoPhotoAlbum(ENTER_ALBUM_CODE);
            }

            @Override
            public void shoot() {
                gotoActivityForResult(CameraActivity.class, ENTER_SHOOT_CODE);
            }
        });
        // The category strip scrolls sideways.
        mDataBinding.s.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mClassifyAdapter = new ClassifyAdapter();
        mDataBinding.s.setAdapter(mClassifyAdapter);
        mClassifyAdapter.setOnItemClickListener(this);
        mDataBinding.n.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);
        mDataBinding.m.setOnClickListener(this);
        mDataBinding.l.setOnClickListener(this);
        mDataBinding.t.setOnClickListener(this);
        mDataBinding.v.setOnClickListener(this);
        mDataBinding.u.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Hide all three form panels first, so only the one matching sEnterType becomes visible.
        clearEditView();
        switch (sEnterType) {
            case 1:
                getClassifyData();
                mDataBinding.p.setVisibility(View.VISIBLE);
                if (sIntakeBean != null) {
                    mDataBinding.w.setText(R.string.modify_intake_title);
                    mPhotoPath = sIntakeBean.photoPath;
                    Glide.with(this).load(sIntakeBean.photoPath).into(mDataBinding.n);
                    mDataBinding.f.setText(sIntakeBean.name);
                    mDataBinding.d.setText(sIntakeBean.count);
                    mDataBinding.g.setText(sIntakeBean.price);
                    mDataBinding.e.setText(sIntakeBean.otherNote);
                    mCurrent = sIntakeBean.currentPos;
                    mDataBinding.q.setVisibility(View.VISIBLE);
                    mDataBinding.j.setVisibility(View.GONE);
                } else {
                    mDataBinding.q.setVisibility(View.GONE);
                    mDataBinding.j.setVisibility(View.VISIBLE);
                    mDataBinding.w.setText(R.string.add_intake_title);
                }
                break;
            case 2:
                mDataBinding.r.setVisibility(View.VISIBLE);
                if (sIntakeBean != null) {
                    mDataBinding.w.setText(R.string.modify_intake_title);
                    mPhotoPath = sIntakeBean.photoPath;
                    Glide.with(this).load(sIntakeBean.photoPath).into(mDataBinding.n);
                    mDataBinding.i.setText(sIntakeBean.name);
                    mDataBinding.t.setText(sIntakeBean.buyDate);
                    mDataBinding.v.setText(sIntakeBean.deadDate);
                    mDataBinding.h.setText(sIntakeBean.count);
                    mDataBinding.e.setText(sIntakeBean.otherNote);
                    mYear = sIntakeBean.year;
                    mMonth = sIntakeBean.month;
                    mDay = sIntakeBean.day;
                    mDataBinding.q.setVisibility(View.VISIBLE);
                    mDataBinding.j.setVisibility(View.GONE);
                } else {
                    mDataBinding.q.setVisibility(View.GONE);
                    mDataBinding.j.setVisibility(View.VISIBLE);
                    mDataBinding.w.setText(R.string.add_intake_title);
                }
                break;
            case 3:
                mDataBinding.o.setVisibility(View.VISIBLE);
                if (sIntakeBean != null) {
                    mDataBinding.w.setText(R.string.modify_intake_title);
                    mPhotoPath = sIntakeBean.photoPath;
                    Glide.with(this).load(sIntakeBean.photoPath).into(mDataBinding.n);
                    mDataBinding.b.setText(sIntakeBean.name);
                    mDataBinding.u.setText(sIntakeBean.instructions);
                    mDataBinding.c.setText(sIntakeBean.price);
                    mDataBinding.a.setText(sIntakeBean.count);
                    mDataBinding.e.setText(sIntakeBean.otherNote);
                    mDataBinding.q.setVisibility(View.VISIBLE);
                    mDataBinding.j.setVisibility(View.GONE);
                } else {
                    mDataBinding.q.setVisibility(View.GONE);
                    mDataBinding.j.setVisibility(View.VISIBLE);
                    mDataBinding.w.setText(R.string.add_intake_title);
                }
                break;
        }
        // Runs last, after the form is set up, so the stored entries are in mIntakeBeans before
        // any save can happen.
        getBeforeData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any RESULT_OK replaces mPhotoPath, whichever request code it carries.
            // ChooseAlbumActivity puts the path under this key.
            mPhotoPath = data.getStringExtra("path");
            if (requestCode == ENTER_ALBUM_CODE) {
                Glide.with(this).load(mPhotoPath).into(mDataBinding.n);
            } else if (requestCode == ENTER_SHOOT_CODE) {
                mDataBinding.n.setVisibility(View.VISIBLE);
                Glide.with(this).load(mPhotoPath).into(mDataBinding.n);
                mDataBinding.n.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Back is handled here. Every other click goes to BaseAc.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Add and modify share one validation path. Whether it adds or edits is decided later
            // by sIntakeBean in the operate methods.
            case R.id.ivAdd:
            case R.id.ivModifyAdd:
                switch (sEnterType) {
                    case 1:
                        // Checks run in order, and the first empty one shows its hint and stops
                        // the save.
                        if (TextUtils.isEmpty(mPhotoPath)) {
                            U_2.a(R.string.photo_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.f.getText().toString())) {
                            U_2.a(R.string.name_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.d.getText().toString())) {
                            U_2.a(R.string.count_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.g.getText().toString())) {
                            U_2.a(R.string.price_no_hint);
                            return;
                        }
                        operateIntake();
                        break;
                    case 2:
                        // Photo, name and count are checked in that order. An empty one shows its
                        // hint and returns.
                        if (TextUtils.isEmpty(mPhotoPath)) {
                            U_2.a(R.string.photo_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.i.getText().toString())) {
                            U_2.a(R.string.name_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.h.getText().toString())) {
                            U_2.a(R.string.count_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.t.getText().toString())) {
                            U_2.a(R.string.birthday_no_hint);
                        } else if (TextUtils.isEmpty(mDataBinding.v.getText().toString())) {
                            U_2.a(R.string.deadday_no_hint);
                        }
                        operateRef();
                        break;
                    case 3:
                        // Photo, name, count and price are checked in order before the entry is
                        // built.
                        if (TextUtils.isEmpty(mPhotoPath)) {
                            U_2.a(R.string.photo_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.b.getText().toString())) {
                            U_2.a(R.string.name_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.a.getText().toString())) {
                            U_2.a(R.string.count_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.c.getText().toString())) {
                            U_2.a(R.string.price_no_hint);
                            return;
                        } else if (TextUtils.isEmpty(mDataBinding.u.getText().toString())) {
                            U_2.a(R.string.buy_no_hint);
                        }
                        operateCloset();
                        break;
                }
                break;
            case R.id.ivPhoto:
                mChooseDialog.show();
                break;
            case R.id.ivModifyDelete:
                mDeleteDialog = new DeleteDialog(mContext);
                mDeleteDialog.setListener(new DeleteDialog.DeleteListener() {
                    @Override
                    public void confirm() {
                        removeIntake();
                    }
                });
                mDeleteDialog.show();
                break;
            // The picked date is written with a two-digit month and day. For example, year 2023,
            // month 7 and day 5 become "2023-08-05". It is also kept in mYear, mMonth and mDay for
            // form 2 saves.
            case R.id.tvBirthDate:
                mDateChooseDialog = new DateChooseDialog(mContext);
                mDateChooseDialog.setListener(new DateChooseDialog.DateChooseListener() {
                    @Override
                    public void onDayCheck(int year, int month, int dayOfMonth) {
                        if (month + 1 >= 10 && dayOfMonth >= 10) {
                            mDataBinding.t.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth >= 10) {
                            mDataBinding.t.setText(year + "-0" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 >= 10 && dayOfMonth < 10) {
                            mDataBinding.t.setText(year + "-" + (month + 1) + "-0" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth < 10) {
                            mDataBinding.t.setText(year + "-0" + (month + 1) + "-0" + dayOfMonth);
                        }
                        setYear(AddIntakeActivity.this,year);
                        setMonth(AddIntakeActivity.this,month + 1);
                        setDay(AddIntakeActivity.this,dayOfMonth);
                    }
                });
                mDateChooseDialog.show();
                break;
            // Same formatting as the birth date, but only the text of u is set. Nothing is stored
            // in the year, month or day fields.
            case R.id.tvBuyDate:
                mDateChooseDialog = new DateChooseDialog(mContext);
                mDateChooseDialog.setListener(new DateChooseDialog.DateChooseListener() {
                    @Override
                    public void onDayCheck(int year, int month, int dayOfMonth) {
                        if (month + 1 >= 10 && dayOfMonth >= 10) {
                            mDataBinding.u.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth >= 10) {
                            mDataBinding.u.setText(year + "-0" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 >= 10 && dayOfMonth < 10) {
                            mDataBinding.u.setText(year + "-" + (month + 1) + "-0" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth < 10) {
                            mDataBinding.u.setText(year + "-0" + (month + 1) + "-0" + dayOfMonth);
                        }
                    }
                });
                mDateChooseDialog.show();
                break;
            // Same formatting into v. The year, month and day fields stay unchanged.
            case R.id.tvDeadDate:
                mDateChooseDialog = new DateChooseDialog(mContext);
                mDateChooseDialog.setListener(new DateChooseDialog.DateChooseListener() {
                    @Override
                    public void onDayCheck(int year, int month, int dayOfMonth) {
                        if (month + 1 >= 10 && dayOfMonth >= 10) {
                            mDataBinding.v.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth >= 10) {
                            mDataBinding.v.setText(year + "-0" + (month + 1) + "-" + dayOfMonth);
                        } else if (month + 1 >= 10 && dayOfMonth < 10) {
                            mDataBinding.v.setText(year + "-" + (month + 1) + "-0" + dayOfMonth);
                        } else if (month + 1 < 10 && dayOfMonth < 10) {
                            mDataBinding.v.setText(year + "-0" + (month + 1) + "-0" + dayOfMonth);
                        }
                    }
                });
                mDateChooseDialog.show();
                break;
        }
    }

    /**
     * Builds a form 3 entry using the five-value constructor, appends it, and rewrites the stored
     * list. RESULT_OK is set before leaving.
     */
    private void addCloset() {
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.b.getText().toString(),
                mDataBinding.a.getText().toString(),
                mDataBinding.c.getText().toString(),
                mDataBinding.u.getText().toString(),
                mDataBinding.e.getText().toString());
        mIntakeBeans.add(mIntakeBean);
        y_2.a("").c(sAddType, l_2.c(mIntakeBeans));
        U_2.a(R.string.add_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * Form 1 entry. It stores the category name and its index, so edit mode can reselect the index
     * later.
     */
    private void addIntake() {
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.f.getText().toString(),
                mType, mCurrent, mDataBinding.d.getText().toString(),
                mDataBinding.g.getText().toString(),
                mDataBinding.e.getText().toString());
        mIntakeBeans.add(mIntakeBean);
        y_2.a("").c(sAddType, l_2.c(mIntakeBeans));
        U_2.a(R.string.add_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * Form 2 entry. The numeric date comes from mYear, mMonth and mDay, not from the text fields.
     */
    private void addRef() {
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.i.getText().toString(),
                mDataBinding.h.getText().toString(),
                mDataBinding.t.getText().toString(),
                mDataBinding.v.getText().toString(),
                mDataBinding.e.getText().toString(),mYear,mMonth,mDay);
        mIntakeBeans.add(mIntakeBean);
        y_2.a("").c(sAddType, l_2.c(mIntakeBeans));
        U_2.a(R.string.add_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * Lets the date listener set the field on the given activity instance.
     */
    public static void setDay(AddIntakeActivity currentActivity,int day) {
        currentActivity.mDay = day;
    }

    private void clearEditView() {
        mDataBinding.p.setVisibility(View.GONE);
        mDataBinding.r.setVisibility(View.GONE);
        mDataBinding.o.setVisibility(View.GONE);
    }

    /**
     * Loads the stored list under sAddType, decoded through a TypeToken for List<IntakeBean>. A
     * null or empty result leaves mIntakeBeans empty, so the first save starts a new list.
     */
    private void getBeforeData() {
        List<IntakeBean> dataBeans = l_2.a(y_2.a("").b(sAddType),
                new TypeToken<List<IntakeBean>>() {
                }.getType());
        if (dataBeans != null && dataBeans.size() != 0) {
            mIntakeBeans.addAll(dataBeans);
        }
    }

    /**
     * The four categories are fixed, and their order defines the index saved as currentPos. This
     * marks index mCurrent as selected and sets mType, so a new form 1 entry has a category even
     * without a tap. It runs only for sEnterType 1.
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
     * Static entry point that deletes sIntakeBean from the given activity's list.
     */
    public static void removeIntakeOf(AddIntakeActivity currentActivity) {
        currentActivity.removeIntake();
    }

    /**
     * Entries equal to sIntakeBean are dropped, and a new entry from form 3 is appended. An edited
     * entry therefore ends up at the end of the stored list.
     */
    private void modifyCloset() {
        for (int i = 0; i < mIntakeBeans.size(); i++) {
            if (mIntakeBeans.get(i).equals(sIntakeBean)) {
                mIntakeBeans.remove(mIntakeBeans.get(i));
            }
        }
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.b.getText().toString(),
                mDataBinding.a.getText().toString(),
                mDataBinding.c.getText().toString(),
                mDataBinding.u.getText().toString(),
                mDataBinding.e.getText().toString());
        mIntakeBeans.add(mIntakeBean);
        y_2.a("").c(sAddType, l_2.c(mIntakeBeans));
        U_2.a(R.string.modify_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * Same replace-then-append as modifyCloset, using form 1 with the current category.
     */
    private void modifyIntake() {
        for (int i = 0; i < mIntakeBeans.size(); i++) {
            if (mIntakeBeans.get(i).equals(sIntakeBean)) {
                mIntakeBeans.remove(mIntakeBeans.get(i));
            }
        }
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.f.getText().toString(),
                mType, mCurrent, mDataBinding.d.getText().toString(),
                mDataBinding.g.getText().toString(),
                mDataBinding.e.getText().toString());
        mIntakeBeans.add(mIntakeBean);
        y_2.a("").c(sAddType, l_2.c(mIntakeBeans));
        U_2.a(R.string.modify_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * Same replace-then-append, using form 2 with mYear, mMonth and mDay.
     */
    private void modifyRef() {
        for (int i = 0; i < mIntakeBeans.size(); i++) {
            if (mIntakeBeans.get(i).equals(sIntakeBean)) {
                mIntakeBeans.remove(mIntakeBeans.get(i));
            }
        }
        mIntakeBean = new IntakeBean(mPhotoPath, mDataBinding.i.getText().toString(),
                mDataBinding.h.getText().toString(),
                mDataBinding.t.getText().toString(),
                mDataBinding.v.getText().toString(),
                mDataBinding.e.getText().toString(),mYear,mMonth,mDay);
        mIntakeBeans.add(mIntakeBean);
        y_2.a("").c(sAddType, l_2.c(mIntakeBeans));
        U_2.a(R.string.modify_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * Edit when sIntakeBean is set, otherwise add.
     */
    private void operateCloset() {
        if (sIntakeBean != null) {
            modifyCloset();
        } else {
            addCloset();
        }
    }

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
     * List.remove(Object) drops only the first entry equal to sIntakeBean. If none matches, the
     * list is rewritten unchanged and the success hint still shows.
     */
    private void removeIntake() {
        mIntakeBeans.remove(sIntakeBean);
        y_2.a("").c(sAddType, l_2.c(mIntakeBeans));
        U_2.a(R.string.delete_success_hint);
        setResult(RESULT_OK);
        onBackPressed();
    }

    /**
     * Clears the old selection before marking the new one, so exactly one category stays selected.
     * notifyDataSetChanged redraws both.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ((ClassifyBean) mClassifyAdapter.getItem(mCurrent)).isSelected = false;
        ((ClassifyBean) mClassifyAdapter.getItem(position)).isSelected = true;
        mCurrent = position;
        mType = mClassifyBeanList.get(position).name;
        mClassifyAdapter.notifyDataSetChanged();
    }
}
