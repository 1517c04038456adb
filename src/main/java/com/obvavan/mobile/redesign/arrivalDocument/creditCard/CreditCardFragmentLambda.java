package com.obvavan.mobile.redesign.arrivalDocument.creditCard;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

// Supplies the Koin parameters from the nav args, or finishes the fragment with a result
public final class CreditCardFragmentLambda implements Function0 {
    public final int classId;
    public final CreditCardFragment fragment;

    /**
     * classId 0 builds the Koin parameters; every other value finishes the fragment with a true
     * result.
     */
    public CreditCardFragmentLambda(CreditCardFragment creditCardFragment, int classId) {
        this.classId = classId;
        this.fragment = creditCardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Parameter order is confirmation number, accepted cards, then card. Anything
                // resolving these by position must match it. The accepted cards array goes through
                // ArraysKt.toList first.
                return ParametersHolderKt.parametersOf(this.fragment.getNavArgs$main().getConfirmationNumber(), ArraysKt.toList(this.fragment.getNavArgs$main().getAcceptedCreditCards()), this.fragment.getNavArgs$main().getCreditCard());
            default:
                this.fragment.finishWithResult(true);
                return Unit.INSTANCE;
        }
    }
}
