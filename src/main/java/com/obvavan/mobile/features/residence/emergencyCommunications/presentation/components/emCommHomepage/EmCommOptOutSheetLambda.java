/*
 * Holds every argument of one EmCommOptOutBottomSheet call so Compose can replay that call when
 * its recomposition scope restarts. The constructor captures the content, the title, three
 * callbacks, a corner radius and a mask. invoke reads them back, casts its first argument to the
 * Composer and calls the sheet with fresh changed flags plus the stored mask.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmCommOptOutSheetLambda implements Function2 {

    public final UiEmCommResidenceInformationContent content;
    public final String title;
    public final Function0 onOptOut;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final float cornerRadius;
    /**
     * Filled from the constructor's last parameter and passed unchanged as the sheet's final
     * argument on every restart.
     */
    public final int changedMask;


    public EmCommOptOutSheetLambda(UiEmCommResidenceInformationContent dialogContent, String title, Function0 onConfirm, Function0 onCancel, Function0 onOptOut, float cornerRadius, int changed, int changedMask) {

        this.content = dialogContent;
        this.title = title;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onOptOut = onOptOut;
        this.cornerRadius = cornerRadius;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        UiEmCommResidenceInformationContent dialogContent = this.content;
        String title = this.title;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        Function0 onOptOut = this.onOptOut;
        float cornerRadius = this.cornerRadius;
        // The second argument is unboxed only to check that it is a non-null Integer; its value is
        // not used.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        int changed = this.changedMask;

        int updatedFlags;

        // Built from the constant 1 rather than from stored flags, so the sheet always receives
        // bit 0 set, the flag Compose reads as a forced call.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The sheet takes onOptOut ahead of onConfirm and onCancel, unlike the constructor, so a
        // change to either signature must keep this mapping.
        EmCommOptOutBottomSheetKt.EmCommOptOutBottomSheet(dialogContent, title, onOptOut, onConfirm, onCancel, cornerRadius, composer, updatedFlags, changed);

        return Unit.INSTANCE;
    }
}
