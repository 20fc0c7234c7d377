/*
 * Shows the intake records saved as a JSON list under the key `sTitle`, most recent last-saved
 * entry first, or an empty-state panel when there are none. Callers set the static `sTitle` and
 * `sEnterType` before starting it. `initView` wires the list and buttons, and `initData` loads and
 * shows the data. The add buttons pass those statics on to `AddIntakeActivity` and start it for a
 * result, and any `RESULT_OK` return calls `initData` again to reload. Tapping a row opens an
 * `IntakeDetailDialog` for that item.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import bean.IntakeBean;

import flc.ast.BaseAc;
import flc.ast.adapter.IntakeListAdapter;
import flc.ast.databinding.ActivityIntakeDetailBinding;
import flc.ast.dialog.IntakeDetailDialog;

import java.util.Collections;
import java.util.List;

import shangze.shouna.qwe.R;

public class IntakeDetailActivity extends BaseAc<ActivityIntakeDetailBinding> {

    /**
     * Static fields filled in by whoever launches this screen; `sTitle` is both the heading text
     * and the storage key read in `initData`, so changing one changes the other.
     */
    public static String sTitle;
    public static int sEnterType;
    private IntakeListAdapter mIntakeListAdapter;
    private IntakeDetailDialog mIntakeDetailDialog;

    /**
     * Request code for adding a record; `onActivityResult` does not check request codes, so both
     * codes lead to the same reload.
     */
    public static final int ENTER_ADD_INTAKE_CODE = 230;
    public static final int ENTER_MODIFY_INTAKE_CODE = 240;

    @Override
    public int onCreate() {
        return R.layout.activity_intake_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns `RESULT_OK` reloads the list from storage, so edits made in
        // other screens show up here.
        if (resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.tvTitle.setText(sTitle);
        mDataBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mIntakeListAdapter = new IntakeListAdapter();
        mDataBinding.rvData.setAdapter(mIntakeListAdapter);
        // This activity handles the adapter's item clicks, so row taps reach `onItemClickCallback`
        // with the tapped position.
        mIntakeListAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivAddTop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back arrow is handled here directly; other ids go to the base class handler.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivAdd:
            case R.id.ivAddTop:
                // `AddIntakeActivity` reads these statics, so they must be set before the start
                // call; `sIntakeBean` is cleared so no record from an earlier edit is passed
                // along.
                AddIntakeActivity.sAddType = sTitle;
                AddIntakeActivity.sIntakeBean = null;
                AddIntakeActivity.sEnterType = sEnterType;
                startActivityForResult(new Intent(mContext, AddIntakeActivity.class), ENTER_ADD_INTAKE_CODE);
                break;
        }
    }

    @Override
    public void initData() {
        // The parse result can be null when nothing is saved under `sTitle`; that case and an
        // empty list both lead to the empty-state branch.
        List<IntakeBean> intakeBeans = GsonUtils.fromJson(SPUtils.getInstance("").getString(sTitle), new TypeToken<List<IntakeBean>>() {}.getType());
        if (intakeBeans == null || intakeBeans.size() == 0) {
            mDataBinding.rvData.setVisibility(View.GONE);
            mDataBinding.llNotData.setVisibility(View.VISIBLE);
            // In the empty state only the in-panel add button stays visible, and the top add
            // button returns once there is data.
            mDataBinding.ivAddTop.setVisibility(View.GONE);
        } else {
            mDataBinding.rvData.setVisibility(View.VISIBLE);
            mDataBinding.llNotData.setVisibility(View.GONE);
            mDataBinding.ivAddTop.setVisibility(View.VISIBLE);
            // Reverses the stored order, so the entry appended last is shown at the top.
            Collections.reverse(intakeBeans);
            // An enter type of 1, 2 or 3 sets the same number as the adapter's `displayMode`. Any
            // other value leaves `displayMode` as it was.
            int type = sEnterType;
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        mIntakeListAdapter.displayMode = 3;
                    }
                } else {
                    mIntakeListAdapter.displayMode = 2;
                }
            } else {
                mIntakeListAdapter.displayMode = 1;
            }
            mIntakeListAdapter.setList(intakeBeans);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // A new dialog is built on every tap, and its listener gets this activity and the row
        // position `i`.
        mIntakeDetailDialog = new IntakeDetailDialog(mContext);
        mIntakeDetailDialog.setListener(new IntakeDetailItem(this, i));
        mIntakeDetailDialog.setmIntakeBean(mIntakeListAdapter.getItem(i));
        mIntakeDetailDialog.show();
    }

    /**
     * Static accessor that gives other classes the adapter of a given instance.
     */
    public static IntakeListAdapter getIntakeListAdapter(IntakeDetailActivity currentActivity) {
        return currentActivity.mIntakeListAdapter;
    }
}
