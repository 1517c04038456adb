/*
 * Handles the resident ID screen's click actions, choosing one of four by lambdaId. Id 0 closes
 * the screen, and id 1 logs an email-link analytics event and opens an email draft. Id 2 dials the
 * preferred phone, and any other value dials using the text of residentIdNumber. The fragment
 * supplies the bound views, the analytics manager, the navigation arguments and the close and call
 * actions.
 */
package com.obvavan.mobile.features.residence.shared.residentId;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvavan.core.presentation.ContextFunctionsKt;

import kotlin.Lazy;

public final class ResidentIdClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final ResidentIdFragment fragment;

    public ResidentIdClickListener(ResidentIdFragment residentIdFragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = residentIdFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                this.fragment.onCloseClicked();
                return;
            case 1:
                ResidentIdFragment residentIdFragment = this.fragment;
                // The address is read from the view text at click time, and the same string goes
                // to analytics and to the email composer.
                String email = residentIdFragment.getBinding().preferredEmail.getText().toString();
                // Tracking runs before the activity check, so the event is logged even when
                // getActivity() returns null and no email is composed. The third argument is
                // passed as an empty string.
                residentIdFragment.getAnalyticsManager().getValue().trackEmailLink(email, residentIdFragment.getNavArgs().getValue().getPropertyCode(), "");
                FragmentActivity activity = residentIdFragment.getActivity();
                if (activity != null) {
                    ContextFunctionsKt.composeEmail(activity, email);
                    return;
                }
                return;
            case 2:
                ResidentIdFragment residentIdFragment2 = this.fragment;
                residentIdFragment2.callPhone(residentIdFragment2.getBinding().preferredPhone.getText().toString());
                return;
            default:
                ResidentIdFragment residentIdFragment3 = this.fragment;
                residentIdFragment3.callPhone(residentIdFragment3.getBinding().residentIdNumber.getText().toString());
                return;
        }
    }
}
