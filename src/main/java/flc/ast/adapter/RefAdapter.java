/*
 * Binds the list of storage types with each type's icon and its number of saved items. That number
 * is the length of a JSON list stored in SPUtils preferences under the type's name, decoded again
 * each time a cell binds.
 */
package flc.ast.adapter;

import bean.IntakeTypeBean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.reflect.TypeToken;

import flc.ast.databinding.ItemRvRefTypeStyleBinding;

import java.util.List;

import shangze.shouna.qwe.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.bean.ContactInfo;

public class RefAdapter extends BaseDBRVAdapter<IntakeTypeBean, ItemRvRefTypeStyleBinding> {

    public RefAdapter() {
        super(R.layout.item_rv_ref_type_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder dataHolder, IntakeTypeBean item) {
        super.convert(dataHolder, item);
        ItemRvRefTypeStyleBinding dataBinding = (ItemRvRefTypeStyleBinding) dataHolder.getDataBinding();
        dataBinding.image.setImageResource(item.imageRes);

        // Keyed only by typeName, so the count follows whichever list was last saved under that
        // name.
        String jsonStr = SPUtils.getInstance("").getString(item.typeName);
        List<ContactInfo> list = GsonUtils.fromJson(jsonStr, new TypeToken<List<ContactInfo>>() {
        }.getType());
        dataBinding.count.setSelected(true);
        // If the decode gives null, or a list with no entries, the cell reads zero items.
        // Otherwise it shows the actual size.
        if (list == null || list.size() == 0) {
            dataBinding.count.setText("共0个物品");
        } else {
            dataBinding.count.setText("共" + list.size() + "个物品");
        }

    }
}
