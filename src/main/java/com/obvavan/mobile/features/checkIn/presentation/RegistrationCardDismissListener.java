/*
 * Finishes the host activity of the registration card fragment whenever the dialog this listener
 * is attached to is dismissed, by any means.
 */
package com.obvavan.mobile.features.checkIn.presentation;

import android.content.DialogInterface;

public final class RegistrationCardDismissListener implements DialogInterface.OnDismissListener {
    public final RegistrationCardFragment fragment;

    public RegistrationCardDismissListener(RegistrationCardFragment registrationCardFragment) {
        this.fragment = registrationCardFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        RegistrationCardFragment registrationCardFragment = this.fragment;
        registrationCardFragment.requireActivity().finish();
    }
}
