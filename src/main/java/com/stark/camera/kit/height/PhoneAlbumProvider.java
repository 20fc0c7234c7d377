/*
 * Supplies one cell type for a multi-type BRVAH list. The adapter matches getItemViewType against
 * an item's type to pick this provider and inflates item_phone_album. convert then loads the
 * item's path into the cell's image with Glide.
 */
package com.stark.camera.kit.height;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import shangze.shouna.qwe.R;

/**
 * The album grid's photo cell (item_phone_album), for items of the given view type.
 */
public final class PhoneAlbumProvider extends BaseItemProvider<SelectMediaEntity> {
    public final int type;

    public PhoneAlbumProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_phone_album;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        // Glide loads off the main thread, and reusing a recycled cell's ImageView replaces its
        // earlier request.
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivAlbumPic));
    }
}
