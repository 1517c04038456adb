/*
 * Handles clicks on the membership QR code screen by passing the press to the host activity's back
 * dispatcher; variant 0 and every other variant do the same thing, so the chosen variant does not
 * change the outcome.
 */
package com.obvavan.mobile.features.profile.membership.qrCode;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;

public final class MembershipQrCodeClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int variant;
    public final MembershipQrCodeFragment fragment;

    public MembershipQrCodeClickListener(MembershipQrCodeFragment membershipQrCodeFragment, int variant) {
        this.variant = variant;
        this.fragment = membershipQrCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        MembershipQrCodeFragment membershipQrCodeFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // Going through OnBackPressedDispatcher, rather than finishing the activity, lets
                // any enabled back callbacks handle the press before the activity's default back
                // behaviour.
                OnBackPressedDispatcher onBackPressedDispatcher = membershipQrCodeFragment.requireActivity().getOnBackPressedDispatcher();
                onBackPressedDispatcher.onBackPressed();
                break;
            default:
                OnBackPressedDispatcher onBackPressedDispatcher2 = membershipQrCodeFragment.requireActivity().getOnBackPressedDispatcher();
                onBackPressedDispatcher2.onBackPressed();
                break;
        }
    }
}
