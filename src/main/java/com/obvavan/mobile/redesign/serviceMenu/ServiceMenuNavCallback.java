/*
 * Provides the two ways of leaving the service menu: as a no-argument function it either forwards
 * a back press to the hosting activity or pops the back stack of the parent fragment manager.
 */
package com.obvavan.mobile.redesign.serviceMenu;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceMenuNavCallback implements Function0 {

    // Selects which navigation step invoke() performs.
    public final int action;

    public final ServiceMenuFragment fragment;

    public ServiceMenuNavCallback(ServiceMenuFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                // requireActivity throws if the fragment is not attached to an activity, so this
                // must run while the fragment is attached.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                fragment.getParentFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
    }
}
