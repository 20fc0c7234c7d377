/*
 * Stand-in for the maker's picture-select screen, com.stark.picselect.activity.PictureSelectActivity
 * (not served by any registry, not rebuilt): refreshing its pages does nothing here.
 */
package com.stark.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class PictureSelectActivity extends FragmentActivity {

    public void refreshAllPosition() {
    }
}
