/*
 * Replays one of two composables with stored arguments: a floating-label phone field, or the
 * reserve-table contact details content. The kind chosen by the constructor decides which one
 * runs. The shared Object fields hold different types depending on that constructor, and invoke
 * casts them back per kind. Both branches pass updateChangedFlags(1) as the flags.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommPhonePage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.datamodule.data.db.model.Country;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableContactDetailsPageKt;
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneFieldLambda implements Function2 {
    // 0: floating label phone field, 1: reserve table contact details
    public final int kind;
    public final String text;
    /**
     * Passed as the second argument to the phone field and as the sixth to the contact details
     * content.
     */
    public final Function1 onTextChange;
    // String label or ReserveTableRequest
    public final Object labelOrRequest;
    // Country or Function0
    public final Object countryOrAction;
    /**
     * Forwarded in both branches right after the value that sits in countryOrAction (kind 0) or
     * onTextChange (kind 1).
     */
    public final Function1 onSecondaryChange;
    public final boolean enabled;
    // String hint or Function0
    public final Object hintOrAction;
    public final boolean isError;

    /**
     * Builds the contact-details variant. firstAction is stored in hintOrAction and secondAction
     * in countryOrAction, and invoke reads them back in that order as the fifth and eighth
     * arguments.
     */
    public PhoneFieldLambda(boolean enabled, boolean isError, ReserveTableRequest request, String text, Function0 firstAction, Function1 onTextChange, Function1 onSecondaryChange, Function0 secondAction, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.isError = isError;
        this.labelOrRequest = request;
        this.text = text;
        this.hintOrAction = firstAction;
        this.onTextChange = onTextChange;
        this.onSecondaryChange = onSecondaryChange;
        this.countryOrAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Any kind other than 0 takes the contact-details branch. Each field must hold the type
        // its branch casts to, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                FloatingLabelPhoneFieldKt.FloatingLabelPhoneField(this.text, this.onTextChange, (String) this.labelOrRequest, (Country) this.countryOrAction, this.onSecondaryChange, this.enabled, (String) this.hintOrAction, this.isError, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ReserveTableContactDetailsPageKt.ReserveTableContactDetailsContent(this.enabled, this.isError, (ReserveTableRequest) this.labelOrRequest, this.text, (Function0) this.hintOrAction, this.onTextChange, this.onSecondaryChange, (Function0) this.countryOrAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the phone-field variant. label, country and hint fill the shared Object fields, and
     * invoke casts them back to String, Country and String.
     */
    public PhoneFieldLambda(String text, Function1 onTextChange, String label, Country country, Function1 onSecondaryChange, boolean enabled, String hint, boolean isError, int changed) {
        this.kind = 0;
        this.text = text;
        this.onTextChange = onTextChange;
        this.labelOrRequest = label;
        this.countryOrAction = country;
        this.onSecondaryChange = onSecondaryChange;
        this.enabled = enabled;
        this.hintOrAction = hint;
        this.isError = isError;
    }
}
