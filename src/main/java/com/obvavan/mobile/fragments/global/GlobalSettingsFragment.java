/*
 * Shows developer settings backed by shared preferences and links to three sub-screens. onCreate
 * hands the optional type argument to the view model. loadFragment needs the views already bound:
 * it seeds each checkbox from its preference key, writes every toggle straight back, and then
 * shows the view model's reservation state and push token. The navigate methods are the targets of
 * the container click bindings.
 */
package com.obvavan.mobile.fragments.global;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.obvavan.core.utilities.cache.FSSharedPreCache;
import com.obvavan.mobile.R;
import com.obvavan.mobile.base.BaseFragment;
import com.obvavan.mobile.datamodule.data.db.enums.GlobalSettingsType;
import com.obvavan.mobile.datamodule.data.db.enums.ReservationState;
import com.obvavan.mobile.fragments.global.featureFlags.FeatureFlagsActivity;
import com.obvavan.mobile.fragments.global.icon.IconsFragment;
import com.obvavan.mobile.utilities.FSUtility;
import com.obvavan.mobile.viewmodels.GlobalSettingsViewModel;
import com.obvavan.style.widgets.LegalTextView;

public class GlobalSettingsFragment extends BaseFragment<GlobalSettingsViewModel> {
    public static final String TAG = "GlobalSettingsFragment";

    // Development Options Views
    LinearLayout mDevelopmentLayout;
    CheckBox mDevelopmentDebugIceDescriptions;
    CheckBox mDevelopmentEnableLogging;
    CheckBox mDevelopmentEnableMockData;
    LegalTextView mDeviceToken;
    LegalTextView mReservationStateOverrideText;

    @Override
    protected void setIceDescriptions() {
    }

    @Override
    protected GlobalSettingsViewModel createViewModel() {
        return new GlobalSettingsViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // When arguments exist but hold no "type" entry, getSerializable yields null and the
            // view model receives null. Without any arguments, setType is not called at all.
            mViewModel.setType((GlobalSettingsType)getArguments().getSerializable("type"));
        }
    }

    @Override
    protected void loadFragment() {
        // Development Options
        mDevelopmentDebugIceDescriptions.setChecked(FSSharedPreCache.get(mContext, "debugICEDescriptions", false));
        // Each listener is attached after setChecked, so seeding the initial value from the cache
        // does not write it back. Every key defaults to false when it was never stored.
        mDevelopmentDebugIceDescriptions.setOnCheckedChangeListener((button, isChecked) -> FSSharedPreCache.put(mContext, "debugICEDescriptions", isChecked));
        mDevelopmentEnableLogging.setChecked(FSSharedPreCache.get(mContext, "loggingEnabled", false));
        mDevelopmentEnableLogging.setOnCheckedChangeListener((button, isChecked) -> FSSharedPreCache.put(mContext, "loggingEnabled", isChecked));
        // When the build is not debuggable, the mock data checkbox still shows its stored state
        // but cannot be toggled.
        mDevelopmentEnableMockData.setEnabled(FSUtility.isDebuggable());
        mDevelopmentEnableMockData.setChecked(FSSharedPreCache.get(mContext, "useMockData", false));
        mDevelopmentEnableMockData.setOnCheckedChangeListener((button, isChecked) -> FSSharedPreCache.put(mContext, "useMockData", isChecked));

        ReservationState state = mViewModel.getReservationState();
        // The label uses the enum constant name rather than its value; for example, a BOOKED state
        // is shown as "Reservation State Override (BOOKED)".
        mReservationStateOverrideText.setTextProcessed("Reservation State Override (" + state.name() + ")");

        mDeviceToken.setText(mViewModel.getCacheRepository().getPushToken());
    }

    public void navigateToReservationStateOverride() {
        mViewModel.navigateToFragment(mContext, new ReservationStateOverrideFragment(), ReservationStateOverrideFragment.TAG, null);
    }

    public void navigateToAppIcons(){
        mViewModel.navigateToFragment(mContext, new IconsFragment(),"IconsFragment",null);
    }

    public void navigateToFeatureFlags(){
        startActivity(new Intent(getActivity(), FeatureFlagsActivity.class));
        // The hosting activity is recreated right after the feature flags activity is requested,
        // so the host and this fragment are rebuilt.
        requireActivity().recreate();
    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_settings;
    }


}
