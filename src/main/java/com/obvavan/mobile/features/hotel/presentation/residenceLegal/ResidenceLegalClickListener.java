/*
 * Handles two clickable controls of the residence legal modal, chosen by the type code. Type 0
 * goes back through the activity; any other code opens the modal's URL.
 */
package com.obvavan.mobile.features.hotel.presentation.residenceLegal;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ResidenceLegalClickListener implements View.OnClickListener {
    public final ResidenceLegalModalFragment fragment;
    public final int type;

    public ResidenceLegalClickListener(ResidenceLegalModalFragment residenceLegalModalFragment, int type) {
        this.type = type;
        this.fragment = residenceLegalModalFragment;
    }

    @Override
    public final void onClick(View view) {
        ResidenceLegalModalFragment residenceLegalModalFragment = this.fragment;
        switch (this.type) {
            case 0:
                // requireActivity() throws IllegalStateException if the fragment is not attached,
                // whereas getActivity() would return null.
                residenceLegalModalFragment.requireActivity().onBackPressed();
                return;
            default:
                String url = residenceLegalModalFragment.getNavArgs().getUrl();
                // If the navigation arguments hold no URL, the click does nothing. Otherwise an
                // ACTION_VIEW intent lets the system choose the app that opens it.
                if (url != null) {
                    residenceLegalModalFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                }
                return;
        }
    }
}
