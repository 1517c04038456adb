/*
 * Builds the global settings pager: each position maps to a settings type. That type supplies the
 * tab title and is passed to a new settings fragment under the "type" argument key.
 */
package com.obvavan.mobile.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obvavan.mobile.datamodule.data.db.enums.GlobalSettingsType;
import com.obvavan.mobile.fragments.global.GlobalSettingsFragment;

public class GlobalSettingsPagerAdapter extends FragmentPagerAdapter {

    public GlobalSettingsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putSerializable("type", GlobalSettingsType.fromPosition(position));
        Fragment fragment = new GlobalSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return GlobalSettingsType.fromPosition(position).getTitle();
    }

    @Override
    public int getCount() {
        // With one page, position 0 is the only one the pager asks for, so fromPosition only sees
        // 0.
        return 1;
    }

}
