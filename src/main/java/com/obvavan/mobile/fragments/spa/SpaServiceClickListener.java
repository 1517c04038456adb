/*
 * Handles two kinds of click on the spa service screen, chosen by mode: mode 0 acts as a back
 * press on the host activity, and any other mode opens DropdownMenuActivity for the fragment's
 * dropdown menu.
 */
package com.obvavan.mobile.fragments.spa;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvavan.mobile.activities.navigation.DropdownMenuActivity;
import com.obvavan.mobile.domain.navigation.DropdownMenu;
import com.obvavan.mobile.viewmodels.spa.SpaViewModel;

public final class SpaServiceClickListener implements View.OnClickListener {
    public final int mode;
    public final SpaServiceFragment fragment;

    public SpaServiceClickListener(SpaServiceFragment spaServiceFragment, int mode) {
        this.mode = mode;
        this.fragment = spaServiceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpaServiceFragment spaServiceFragment = this.fragment;
        switch (this.mode) {
            case 0:
                FragmentActivity activity = spaServiceFragment.getActivity();
                // Nothing happens when the fragment has no host activity.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                SpaViewModel viewModel = spaServiceFragment.getViewModel();
                FragmentActivity hostActivity = spaServiceFragment.getActivity();
                DropdownMenu dropdownMenu = spaServiceFragment.getDropdownMenu();
                // The result is discarded; the call only throws NullPointerException when the view
                // model is null.
                viewModel.getClass();
                // Both the activity and the menu must be present, otherwise the click does
                // nothing; the intent is tagged with the fragment's name as its source string.
                if (hostActivity != null && dropdownMenu != null) {
                    hostActivity.startActivity(DropdownMenuActivity.Companion.createIntent(hostActivity, dropdownMenu, "SpaServiceFragment"));
                    return;
                }
                return;
        }
    }
}
