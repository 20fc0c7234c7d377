/*
 * Binds each storage type to a cell showing its icon and how many items are saved under it. The
 * count comes from a JSON list of ContactInfo kept in SPUtils preferences under the type's name.
 * That list is read and decoded again on every bind, so the count reflects whatever was last
 * saved.
 */
package flc.ast.adapter;

import bean.IntakeTypeBean;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.reflect.TypeToken;

import flc.ast.databinding.ItemRvClosetTypeStyleBinding;

import java.util.List;

import shangze.shouna.qwe.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.bean.ContactInfo;

public class ClosetAdapter extends BaseDBRVAdapter<IntakeTypeBean, ItemRvClosetTypeStyleBinding> {

    public ClosetAdapter() {
        super(R.layout.item_rv_closet_type_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder dataHolder, IntakeTypeBean item) {
        super.convert(dataHolder, item);
        ItemRvClosetTypeStyleBinding dataBinding = (ItemRvClosetTypeStyleBinding) dataHolder.getDataBinding();
        dataBinding.image.setImageResource(item.imageRes);

        // The type name is the preference key, so two types sharing a name would show the same
        // count.
        String jsonStr = SPUtils.getInstance("").getString(item.typeName);
        List<ContactInfo> list = GsonUtils.fromJson(jsonStr, new TypeToken<List<ContactInfo>>() {
        }.getType());
        dataBinding.count.setSelected(true);
        // A null decode result and an empty list both fall into the zero-items text. Otherwise the
        // list size is shown, for example 5 entries gives "共5个物品".
        if (list == null || list.size() == 0) {
            dataBinding.count.setText("共0个物品");
        } else {
            dataBinding.count.setText("共" + list.size() + "个物品");
        }

    }
}
