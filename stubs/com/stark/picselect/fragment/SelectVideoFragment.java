/*
 * Stand-in for a page of the maker's picture-select screen, com.stark.picselect.fragment.SelectVideoFragment
 * (not served by any registry, not rebuilt).
 */
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
