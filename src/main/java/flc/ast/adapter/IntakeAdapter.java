/*
 * Fills the cells of the item-type list with each type's icon and a saved-item count. The count is
 * the size of the JSON list stored in SPUtils preferences under the type name. It is read from
 * storage on every bind rather than cached on the bean.
 */
package flc.ast.adapter;

import bean.IntakeTypeBean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.reflect.TypeToken;

import flc.ast.databinding.ItemRvIntakeTypeStyleBinding;

import java.util.List;

import shangze.shouna.qwe.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.bean.ContactInfo;

public class IntakeAdapter extends BaseDBRVAdapter<IntakeTypeBean, ItemRvIntakeTypeStyleBinding> {

    public IntakeAdapter() {
        super(R.layout.item_rv_intake_type_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder dataHolder, IntakeTypeBean item) {
        super.convert(dataHolder, item);
        ItemRvIntakeTypeStyleBinding dataBinding = (ItemRvIntakeTypeStyleBinding) dataHolder.getDataBinding();
        dataBinding.image.setImageResource(item.imageRes);

        // The lookup is keyed by typeName alone, so this list and any other screen that keys by
        // the same name read one shared entry.
        String jsonStr = SPUtils.getInstance("").getString(item.typeName);
        List<ContactInfo> list = GsonUtils.fromJson(jsonStr, new TypeToken<List<ContactInfo>>() {
        }.getType());
        dataBinding.count.setSelected(true);
        // A null list from the decode shows zero, the same as an empty list. Without the null
        // check, calling size would throw.
        if (list == null || list.size() == 0) {
            dataBinding.count.setText("共0个物品");
        } else {
            dataBinding.count.setText("共" + list.size() + "个物品");
        }

    }
}
