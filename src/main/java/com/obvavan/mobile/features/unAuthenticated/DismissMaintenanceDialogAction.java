/*
 * Serves as the maintenance dialog's dismiss callback: it sets the sign-in view model's loading
 * flow to false, and the fragment's composable content shows that dialog only while the flow is
 * true.
 */
package com.obvavan.mobile.features.unAuthenticated;

import com.obvavan.mobile.viewmodels.SignInViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissMaintenanceDialogAction implements Function0 {

    public final UnAuthenticatedFragment fragment;

    public DismissMaintenanceDialogAction(UnAuthenticatedFragment unAuthenticatedFragment) {
        this.fragment = unAuthenticatedFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getSignInViewModel().getLoadingFlow().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
