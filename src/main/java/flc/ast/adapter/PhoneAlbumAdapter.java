/*
 * Multi-type list adapter for picked media entries. Its constructor registers two item providers,
 * an StkEmptyProvider and a PhoneAlbumProvider, which do the per-item drawing.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.PhoneAlbumProvider;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneAlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public PhoneAlbumAdapter() {
        addItemProvider(new StkEmptyProvider<>(116));
        addItemProvider(new PhoneAlbumProvider(2));
    }
}
