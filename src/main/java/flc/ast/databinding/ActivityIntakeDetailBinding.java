/*
 * Holds the item list layout's views as public final fields, each set once by the constructor, so
 * screen code reaches them directly instead of looking each one up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Item list screen: title bar, list and empty view.
 */
public abstract class ActivityIntakeDetailBinding extends ViewDataBinding {
    public final ImageView ivAdd;
    public final ImageView ivAddTop;
    public final ImageView ivBack;
    public final LinearLayout llNotData;
    public final StkEvent1Container rlEv1Container;
    public final StkRecycleView rvData;
    public final TextView tvTitle;

    public ActivityIntakeDetailBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView ivAdd, ImageView ivAddTop, ImageView ivBack, LinearLayout llNotData,
        StkEvent1Container rlEv1Container, StkRecycleView rvData, TextView tvTitle
        ) {
        // The zero is the count of observable local fields, so this binding watches no data and
        // only carries view references; the cast selects the ViewDataBinding constructor that
        // takes an Object.
        super((Object) _bindingComponent, _root, 0);
        this.ivAdd = ivAdd;
        this.ivAddTop = ivAddTop;
        this.ivBack = ivBack;
        this.llNotData = llNotData;
        this.rlEv1Container = rlEv1Container;
        this.rvData = rvData;
        this.tvTitle = tvTitle;
    }
}
