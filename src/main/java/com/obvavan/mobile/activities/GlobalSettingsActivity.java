/*
 * Hosts the global settings screen, giving the base activity its layout id and view model through
 * overrides. loadActivity puts the parent settings fragment into the main container and writes a
 * fixed string into the version label. Back presses first unwind the fragment back stack, and
 * leave for the launch activity only once that stack is empty.
 */
package com.obvavan.mobile.activities;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obvavan.mobile.R;
import com.obvavan.mobile.base.BaseActivity;
import com.obvavan.mobile.fragments.global.GlobalSettingParentFragment;
import com.obvavan.mobile.viewmodels.GlobalSettingsViewModel;
import com.obvavan.style.widgets.LegalTextView;

public class GlobalSettingsActivity extends BaseActivity<GlobalSettingsViewModel> {
    public static final String TAG = "GlobalSettingsActivity";

    /**
     * Assigned by the generated view injector, not by this class; loadActivity writes into it.
     */
    LegalTextView mVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_global_settings;
    }

    @Override
    protected GlobalSettingsViewModel createViewModel() {
        return new GlobalSettingsViewModel();
    }

    @Override
    protected void loadActivity() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace rather than add, so a second load leaves one parent fragment in the container
        // instead of stacking copies.
        transaction.replace(R.id.main_fragment, new GlobalSettingParentFragment());
        transaction.commit();

        mVersion.setTextProcessed("4.0.2 228 production");
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // With entries, e.g. a count of 2, one press pops back one fragment. At 0 the activity
        // runs the default back handling, opens the launch activity and finishes.
        int count = fm.getBackStackEntryCount();
        if(count > 0){
            getSupportFragmentManager().popBackStack();
        }else {
            super.onBackPressed();
            startActivity(new Intent(this, LaunchActivity.class));
            finish();
        }
    }
}
