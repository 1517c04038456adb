/*
 * Dispatches guest document screen events as a Function0. Variants 0 through 3 send the next,
 * update document, continue and navigate back actions to an ActivityActionCallback target. Any
 * other variant builds Koin parameters from a GuestDocumentFragment target's navigation data. The
 * target is cast per branch, so a dispatcher built with the wrong target type for its variant
 * fails with a ClassCastException when invoked.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class GuestDocumentActionDispatcher implements Function0 {
    public final int classId;
    public final Object target;

    public GuestDocumentActionDispatcher(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((ActivityActionCallback) this.target).onAction(GuestDocumentNextAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ActivityActionCallback) this.target).onAction(GuestDocumentUpdateDocumentAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ActivityActionCallback) this.target).onAction(GuestDocumentContinueAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((ActivityActionCallback) this.target).onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this one returns the parameters holder rather than
                // Unit.
                return ParametersHolderKt.parametersOf(((GuestDocumentFragment) this.target).getNavArgs$main().getData());
        }
    }
}
