/*
 * Handles two buttons of the registration card screen. Variant 0 sends the check-in input to the
 * fragment's view model, and any other variant triggers the host activity's back handling.
 */
package com.obvavan.mobile.features.checkIn.presentation;

import android.view.View;

import com.obvavan.mobile.features.checkIn.presentation.model.OnCheckInInput;

public final class RegistrationCardClickListener implements View.OnClickListener {
    public final int variant;
    public final RegistrationCardFragment fragment;

    public RegistrationCardClickListener(RegistrationCardFragment registrationCardFragment, int variant) {
        this.variant = variant;
        this.fragment = registrationCardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        RegistrationCardFragment registrationCardFragment = this.fragment;
        switch (variant) {
            case 0:
                registrationCardFragment.getViewModel().getInputSubject().onNext(OnCheckInInput.INSTANCE);
                return;
            default:
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // this branch relies on the fragment still being attached.
                registrationCardFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
