/*
 * Turns an inflated layout's root view into the binding object for that layout. It looks up under
 * the root each child view the binding holds, by id, and passes them into the binding's
 * constructor. The layout id picks one branch, and within it the arguments follow the order of
 * that binding's constructor parameters. For example, ActivityHomeBindingImpl takes flContainer,
 * tvCloset, tvIntake and tvRef in that order. A layout without a branch gets null, so a new layout
 * needs a new branch here.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.*;

import shangze.shouna.qwe.R;

/**
 * What the data-binding compiler would generate for this app: maps each layout to its binding
 * class, handing over the views found by the ids of that binding's sViewsWithIds.
 */
public class DataBinderMapperImpl {

    /**
     * Compares layoutId against each known layout in turn and returns at the first match; root
     * must be the inflated root of that same layout, since every view is searched for beneath it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        if (layoutId == R.layout.activity_add_intake) {
            // Arguments are matched by position, from etClosetCount to tvTitle, so swapping two of
            // the same type silently binds the wrong views, and a view whose id is absent from the
            // layout arrives as null from findViewById.
            return new ActivityAddIntakeBindingImpl(component, root, root.findViewById(R.id.etClosetCount),
                    root.findViewById(R.id.etClosetName), root.findViewById(R.id.etClosetPrice),
                    root.findViewById(R.id.etCount), root.findViewById(R.id.etMemo), root.findViewById(R.id.etName),
                    root.findViewById(R.id.etPrice), root.findViewById(R.id.etRefCount),
                    root.findViewById(R.id.etRefName), root.findViewById(R.id.ivAdd), root.findViewById(R.id.ivBack),
                    root.findViewById(R.id.ivModifyAdd), root.findViewById(R.id.ivModifyDelete),
                    root.findViewById(R.id.ivPhoto), root.findViewById(R.id.llCloset),
                    root.findViewById(R.id.llIntake), root.findViewById(R.id.llModify), root.findViewById(R.id.llRef),
                    root.findViewById(R.id.rvClassify), root.findViewById(R.id.tvBirthDate),
                    root.findViewById(R.id.tvBuyDate), root.findViewById(R.id.tvDeadDate),
                    root.findViewById(R.id.tvTitle));
        } else if (layoutId == R.layout.activity_choose_album) {
            return new ActivityChooseAlbumBindingImpl(component, root, root.findViewById(R.id.ivBack),
                    root.findViewById(R.id.ivNotPermission), root.findViewById(R.id.rvAlbum),
                    root.findViewById(R.id.tvNotData));
        } else if (layoutId == R.layout.activity_home) {
            // HomeActivity calls setOnClickListener on tvIntake, tvRef and tvCloset from this
            // binding, so each of those ids must exist in activity_home or that call fails on
            // null.
            return new ActivityHomeBindingImpl(component, root, root.findViewById(R.id.flContainer),
                    root.findViewById(R.id.tvCloset), root.findViewById(R.id.tvIntake), root.findViewById(R.id.tvRef));
        } else if (layoutId == R.layout.activity_intake_detail) {
            return new ActivityIntakeDetailBindingImpl(component, root, root.findViewById(R.id.ivAdd),
                    root.findViewById(R.id.ivAddTop), root.findViewById(R.id.ivBack),
                    root.findViewById(R.id.llNotData), root.findViewById(R.id.rlEv1Container),
                    root.findViewById(R.id.rvData), root.findViewById(R.id.tvTitle));
        } else if (layoutId == R.layout.activity_shoot) {
            return new ActivityShootBindingImpl(component, root, root.findViewById(R.id.cameraView),
                    root.findViewById(R.id.ivBack), root.findViewById(R.id.ivLight),
                    root.findViewById(R.id.ivReversal), root.findViewById(R.id.ivShoot));
        } else if (layoutId == R.layout.activity_shoot_result) {
            return new ActivityShootResultBindingImpl(component, root, root.findViewById(R.id.ivBack),
                    root.findViewById(R.id.ivConfirm), root.findViewById(R.id.ivImage),
                    root.findViewById(R.id.ivLeft), root.findViewById(R.id.ivRight),
                    root.findViewById(R.id.rlEv1Container));
        } else if (layoutId == R.layout.dialog_choose_style) {
            return new DialogChooseStyleBindingImpl(component, root, root.findViewById(R.id.tvShoot),
                    root.findViewById(R.id.tvAlbum));
        } else if (layoutId == R.layout.dialog_date_choose_style) {
            return new DialogDateChooseStyleBindingImpl(component, root, root.findViewById(R.id.dtDate),
                    root.findViewById(R.id.ivClose));
        } else if (layoutId == R.layout.dialog_delete_file) {
            return new DialogDeleteFileBindingImpl(component, root, root.findViewById(R.id.tvDeleteCancel),
                    root.findViewById(R.id.tvDeleteConfirm));
        } else if (layoutId == R.layout.dialog_intake_info_style) {
            // ivPhoto is also looked up for the form and the list row; the lookups stay separate
            // because each searches under a different root.
            return new DialogIntakeInfoStyleBindingImpl(component, root, root.findViewById(R.id.ivCancel),
                    root.findViewById(R.id.ivEdit), root.findViewById(R.id.ivPhoto), root.findViewById(R.id.tvCount),
                    root.findViewById(R.id.tvName), root.findViewById(R.id.tvPrice));
        } else if (layoutId == R.layout.fragment_closet) {
            // rlEv1Container is looked up in four layouts, and each binding receives only the one
            // found under its own root.
            return new FragmentClosetBindingImpl(component, root, root.findViewById(R.id.rlEv1Container),
                    root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
        } else if (layoutId == R.layout.fragment_ref) {
            return new FragmentRefBindingImpl(component, root, root.findViewById(R.id.rlEv1Container),
                    root.findViewById(R.id.rvList));
        } else if (layoutId == R.layout.item_phone_album) {
            // No views are looked up by id for this layout; PhoneAlbumProvider reaches its
            // ivAlbumPic through the view holder instead.
            return new ItemPhoneAlbumBindingImpl(component, root, 0);
        } else if (layoutId == R.layout.item_rv_classify_style) {
            return new ItemRvClassifyStyleBindingImpl(component, root, root.findViewById(R.id.tvName));
        } else if (layoutId == R.layout.item_rv_closet_type_style) {
            // Each list row's binding searches only its own row root, so ids such as ivImage and
            // tvCount repeat across row layouts without clashing.
            return new ItemRvClosetTypeStyleBindingImpl(component, root, root.findViewById(R.id.ivImage),
                    root.findViewById(R.id.tvCount));
        } else if (layoutId == R.layout.item_rv_intake_list_style) {
            return new ItemRvIntakeListStyleBindingImpl(component, root, root.findViewById(R.id.ivPhoto),
                    root.findViewById(R.id.ivType), root.findViewById(R.id.tvName), root.findViewById(R.id.tvPrice));
        } else if (layoutId == R.layout.item_rv_intake_type_style) {
            return new ItemRvIntakeTypeStyleBindingImpl(component, root, root.findViewById(R.id.ivImage),
                    root.findViewById(R.id.tvCount));
        } else if (layoutId == R.layout.item_rv_ref_type_style) {
            return new ItemRvRefTypeStyleBindingImpl(component, root, root.findViewById(R.id.ivImage),
                    root.findViewById(R.id.tvCount));
        }
        // Any other layout id falls through to null rather than throwing.
        return null;
    }
}
