/*
 * Runs in two halves under RxUtil. doBackground queries MediaStore for every image's file path,
 * sorted by date added descending, and emits the list. accept then passes that list to the album
 * activity's adapter.
 */
package flc.ast.activity;

import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Reads the device's images, newest first, in the background and fills the album grid.
 */
public final class PhotoLoadListener implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final ChooseAlbumActivity activity;

    public PhotoLoadListener(ChooseAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        List<SelectMediaEntity> photos = new ArrayList<>();
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor means the query failed; an empty list is still emitted, so the grid is set
        // to no items rather than left as it was.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Index 0 is DATA, the only column in the projection.
                photos.add(new SelectMediaEntity(cursor.getString(0)));
            }
            cursor.close();
        }
        emitter.onNext(photos);
    }

    @Override
    public void accept(List<SelectMediaEntity> photos) {
        ChooseAlbumActivity.getPhotoAlbumAdapter(activity).setList(photos);
    }
}
