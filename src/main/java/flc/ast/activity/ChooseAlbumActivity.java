/*
 * Shows photos in a three-column grid and returns the tapped photo's path to the caller in the
 * "path" extra with RESULT_OK, which is the result AddIntakeActivity reads. Loading starts in
 * initData through RxUtil with a PhotoLoadListener bound to this activity, and
 * getPhotoAlbumAdapter exposes the adapter to code outside the class.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.databinding.ActivityChooseAlbumBinding;
import app.ui.listeners.ViewClickDispatcher;

import shangze.shouna.qwe.R;

import stark.common.basic.utils.RxUtil;

public class ChooseAlbumActivity extends BaseAc<ActivityChooseAlbumBinding> {
    private String mChosePhoto;
    private PhoneAlbumAdapter mPhoneAlbumAdapter;

    public static boolean sHasPermission;

    private int mPicPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_album;
    }

    @Override
    public void initView() {
        mPhoneAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.rvAlbum.setAdapter(mPhoneAlbumAdapter);
        mPhoneAlbumAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new ViewClickDispatcher(this,1));
    }

    @Override
    public void initData() {
        getPhotoData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The result is set before leaving, so the caller receives the path when this screen
        // closes.
        mChosePhoto = mPhoneAlbumAdapter.getItem(position).getPath();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("path", mChosePhoto);
        setResult(RESULT_OK, resultIntent);
        onBackPressed();
    }

    //获取照片数据
    private void getPhotoData() {
        RxUtil.create(new PhotoLoadListener(this));
    }

    /**
     * Gives code outside the class access to the private adapter of the given activity.
     */
    public static PhoneAlbumAdapter getPhotoAlbumAdapter(ChooseAlbumActivity currentActivity) {
        return currentActivity.mPhoneAlbumAdapter;
    }

}
