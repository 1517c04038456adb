/*
 * Sends a click on the residence units back button to the hosting activity's onBackPressed;
 * requireActivity() throws if the fragment is not attached.
 */
package com.obvavan.mobile.features.residenceUnits.presentation;

import android.view.View;

public final class ResidenceUnitsBackClickListener implements View.OnClickListener {
    public final ResidenceUnitsFragment fragment;

    public ResidenceUnitsBackClickListener(ResidenceUnitsFragment residenceUnitsFragment) {
        this.fragment = residenceUnitsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}
