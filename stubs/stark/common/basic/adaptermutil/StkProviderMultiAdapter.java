/*
 * Stand-in for the maker's stark.common.basic.adaptermutil.StkProviderMultiAdapter (not served by
 * any registry): a BRVAH multi-provider adapter; a missing (null) item takes the StkEmptyProvider,
 * every other item the provider added for content.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int mEmptyType;
    private int mContentType;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (provider instanceof StkEmptyProvider) {
            mEmptyType = provider.getItemViewType();
        } else {
            mContentType = provider.getItemViewType();
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return data.get(position) == null ? mEmptyType : mContentType;
    }
}
