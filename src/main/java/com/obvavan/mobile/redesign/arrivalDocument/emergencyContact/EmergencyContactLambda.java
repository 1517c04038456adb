/*
 * Bundles three small no-argument actions chosen by the variant number: building Koin parameters
 * from the form fragment's navigation data, navigating back with an update, or running another
 * Function0. Each branch casts the target, so its type must match the variant.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class EmergencyContactLambda implements Function0 {
    public final int classId;
    public final Object target;

    public EmergencyContactLambda(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ParametersHolderKt.parametersOf(((ArrivalDocumentGuestInfoFormFragment) this.target).getNavArgs$main().getData());
            case 1:
                ((ArrivalDocumentGuestInfoFormFragment) this.target).navigateBackWithUpdate$main(true);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 treats the target as a Function0 and simply runs it.
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
