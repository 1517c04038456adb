/*
 * Hides the sign-in maintenance dialog when invoked, by setting the view model's
 * maintenanceDialogVisible value to false and returning Unit as Function0 requires.
 */
package com.obvavan.mobile.fragments.signIn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissMaintenanceDialogAction implements Function0 {
    public final SignInFragment fragment;

    public DismissMaintenanceDialogAction(SignInFragment signInFragment) {
        this.fragment = signInFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.getViewModel().maintenanceDialogVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
