/*
 * Adapts the emergency broadcast home page composable to a two-argument function that can be
 * invoked again with a Composer and an Integer. The constructor captures every screen argument in
 * final fields. invoke forwards them unchanged, in the same order, to
 * EmergencyBroadcastHomePageScreen along with the Composer it was given. The Integer is unboxed
 * but its value is not used, so a null there throws NullPointerException and a non-Integer throws
 * ClassCastException.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent;
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.OptInStatusData;
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.ResiEmergencyCommunicationRolloutStatusResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class EmBroadcastHomePageLambda implements Function2 {
    public final UiEmCommResidenceInformationContent residenceInformationContent;
    public final ResiEmergencyCommunicationRolloutStatusResponse rolloutStatusResponse;
    public final OptInStatusData optInStatusData;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function6 contactAction;
    public final Function0 tertiaryAction;
    public final Function2 stateAction;
    public final String label;
    public final Function1 valueAction;
    /**
     * Bit flags captured at construction. invoke sets bit 0 before handing them on through a, so 6
     * is passed as 7 and an odd value passes through as it is.
     */
    public final int updatedChanged;

    public EmBroadcastHomePageLambda(UiEmCommResidenceInformationContent uiEmCommResidenceInformationContent, ResiEmergencyCommunicationRolloutStatusResponse resiEmergencyCommunicationRolloutStatusResponse, OptInStatusData optInStatusData, Function0 function0, Function0 function02, Function6 function6, Function0 function03, Function2 function2, String str, Function1 function1, int i) {
        this.residenceInformationContent = uiEmCommResidenceInformationContent;
        this.rolloutStatusResponse = resiEmergencyCommunicationRolloutStatusResponse;
        this.optInStatusData = optInStatusData;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.contactAction = function6;
        this.tertiaryAction = function03;
        this.stateAction = function2;
        this.label = str;
        this.valueAction = function1;
        this.updatedChanged = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException before the
        // screen is called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        EmergencyBroadcastHomePageScreenKt.EmergencyBroadcastHomePageScreen(this.residenceInformationContent, this.rolloutStatusResponse, this.optInStatusData, this.primaryAction, this.secondaryAction, this.contactAction, this.tertiaryAction, this.stateAction, this.label, this.valueAction, composer, RecomposeScopeImplKt.a(this.updatedChanged | 1));
        // Unit is returned only after the screen call has finished without throwing.
        return Unit.INSTANCE;
    }
}
