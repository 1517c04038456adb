/*
 * Routes clicks from two fragments through one listener, chosen by the index given at
 * construction. Index 0 presses back on a hotel details fragment's activity, index 1 opens the
 * dropdown menu activity for that fragment's menu, and any other index presses back on an
 * amenities landing fragment's activity. The fragment passed in must match the index, since each
 * branch casts it to one specific type.
 */
package com.obvavan.mobile.fragments.hotelInfo;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.obvavan.core.presentation.base.ViewBindingFragment;
import com.obvavan.mobile.activities.navigation.DropdownMenuActivity;
import com.obvavan.mobile.domain.navigation.DropdownMenu;

public final class HotelInfoClickListener implements View.OnClickListener {
    public final ViewBindingFragment fragment;
    public final int index;
    public HotelInfoClickListener(ViewBindingFragment viewBindingFragment, int index) {
        this.index = index;
        this.fragment = viewBindingFragment;
    }
    @Override 
    public final void onClick(View view) {
        DropdownMenuActivity.Companion companion;
        ViewBindingFragment viewBindingFragment = this.fragment;
        // Every branch does nothing when the fragment has no activity, as happens when it is not
        // attached.
        switch (this.index) {
            case 0:
                ComponentActivity activity = ((HotelDetailsFragment) viewBindingFragment).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            case 1:
                HotelDetailsFragment detailsFragment = (HotelDetailsFragment) viewBindingFragment;
                FragmentActivity activity2 = detailsFragment.getActivity();
                if (activity2 != null) {
                    DropdownMenu dropdownMenu = detailsFragment.getDropdownMenu();
                    // Without a dropdown menu there is nothing to show, so no activity starts.
                    if (dropdownMenu != null) {
                        DropdownMenuActivity.Companion.getClass();
                        companion = DropdownMenuActivity.Companion;
                        activity2.startActivity(companion.createIntent(activity2, dropdownMenu, null));
                        break;
                    }
                }
                break;
            default:
                ComponentActivity activity3 = ((AmenitiesLandingFragment) viewBindingFragment).getActivity();
                if (activity3 != null) {
                    activity3.onBackPressed();
                    break;
                }
                break;
        }
    }
}
