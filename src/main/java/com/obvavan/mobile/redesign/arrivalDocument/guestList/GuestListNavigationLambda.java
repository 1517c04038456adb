/*
 * Offers two no-argument actions for the guest list screen. Variant 0 builds Koin parameters from
 * the fragment's navigation data, and every other variant sends a navigate back action to an
 * ActivityActionCallback. The target must be a fragment for variant 0 and a callback otherwise,
 * because each branch casts it.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class GuestListNavigationLambda implements Function0 {
    public final int classId;
    public final Object target;

    public GuestListNavigationLambda(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ParametersHolderKt.parametersOf(((ArrivalDocumentGuestListFragment) this.target).getNavArgs().getData());
            default:
                ((ActivityActionCallback) this.target).onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
