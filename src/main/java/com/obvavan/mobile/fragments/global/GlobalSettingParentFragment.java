/*
 * Hosts a pager of global settings pages. Once mPager is bound from the
 * fragment_global_setting_parent layout, loadFragment gives it an adapter built on the child
 * fragment manager, so the pages are nested fragments of this one.
 */
package com.obvavan.mobile.fragments.global;

import androidx.viewpager.widget.ViewPager;

import com.obvavan.mobile.R;
import com.obvavan.mobile.adapters.GlobalSettingsPagerAdapter;
import com.obvavan.mobile.base.BaseFragment;

public class GlobalSettingParentFragment extends BaseFragment {

    ViewPager mPager;

    @Override
    protected void loadFragment() {
        mPager.setAdapter(new GlobalSettingsPagerAdapter(getChildFragmentManager()));
    }

    @Override
    protected void setIceDescriptions() {
    }

    @Override
    protected Object createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_setting_parent;
    }

}
