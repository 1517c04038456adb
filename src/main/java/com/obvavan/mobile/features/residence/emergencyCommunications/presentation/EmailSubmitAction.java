/*
 * Click handler for submitting an email form. It records a submit attempt and clears the submit
 * error, then calls exactly one of the two callbacks, chosen by the validity flag captured at
 * construction.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmailSubmitAction implements Function0 {
    /**
     * This is fixed when the action is built, so an edited form only changes the outcome once a
     * new instance is created.
     */
    public final boolean $isValid;
    public final Function0<Unit> $onInvalid;
    public final Function2<? super String, ? super String, Unit> $onValid;
    public final String $value;
    public final String $valueConfirm;
    public final MutableState<Boolean> $submitAttempted;
    public final MutableState<Boolean> $submitError;

    public EmailSubmitAction(boolean isValid, Function0<Unit> onInvalid, Function2<? super String, ? super String, Unit> onValid, String value, String valueConfirm, MutableState<Boolean> submitAttempted, MutableState<Boolean> submitError) {
        this.$isValid = isValid;
        this.$onInvalid = onInvalid;
        this.$onValid = onValid;
        this.$value = value;
        this.$valueConfirm = valueConfirm;
        this.$submitAttempted = submitAttempted;
        this.$submitError = submitError;
    }

    @Override
    public final Object invoke() {
        // Both states are written before either callback runs. A callback that sets submitError to
        // true again therefore keeps that value.
        this.$submitAttempted.setValue(Boolean.TRUE);
        this.$submitError.setValue(Boolean.FALSE);
        if (!this.$isValid) {
            this.$onInvalid.invoke();
        } else {
            // It receives the email first and the confirmation second.
            this.$onValid.invoke(this.$value, this.$valueConfirm);
        }
        return Unit.INSTANCE;
    }
}
