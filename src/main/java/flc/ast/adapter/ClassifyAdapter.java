/*
 * Binds each ClassifyBean to an item_rv_classify_style row. The name goes into tvName and
 * isSelected drives tvName's selected state, so changing which bean is selected needs the rows
 * rebound before it shows.
 */
package flc.ast.adapter;

import bean.ClassifyBean;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvClassifyStyleBinding;

import shangze.shouna.qwe.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The category strip of a storage-place entry; the chosen category shows as selected.
 */
public class ClassifyAdapter extends BaseDBRVAdapter<ClassifyBean, ItemRvClassifyStyleBinding> {

    public ClassifyAdapter() {
        super(R.layout.item_rv_classify_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder dataHolder, ClassifyBean item) {
        super.convert(dataHolder, item);
        ItemRvClassifyStyleBinding dataBinding = (ItemRvClassifyStyleBinding) dataHolder.getDataBinding();
        dataBinding.tvName.setText(item.name);
        // setSelected switches the view to its state_selected appearance.
        dataBinding.tvName.setSelected(item.isSelected);
    }
}
