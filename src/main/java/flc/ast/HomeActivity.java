/*
 * Shows one of three fragments in flContainer, switched by the bottom tabs. initView collects the
 * tabs and routes their clicks here, and initData opens page 0. Each tap swaps the fragment and
 * marks only the tapped tab as selected.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ClosetFragment;
import flc.ast.fragment.IntakeFragment;
import flc.ast.fragment.RefFragment;

import shangze.shouna.qwe.R;

/**
 * The launcher: the storage places, the fridge and the closet, one page at a time, chosen in the
 * bottom bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Created once with the activity and reused on every switch; index i belongs to tab i of
     * mTabs, so the two arrays must stay in the same order.
     */
    private final Fragment[] mFragments = {new IntakeFragment(), new RefFragment(), new ClosetFragment()};
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new View[]{mDataBinding.tvIntake, mDataBinding.tvRef, mDataBinding.tvCloset};
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                // For example, tapping tvCloset matches i = 2, which selects the third tab and
                // shows ClosetFragment.
                showPage(i);
            }
        }
    }

    private void showPage(int index) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
        // commitNow applies the replacement at once instead of queueing it.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, mFragments[index]).commitNow();
    }
}
