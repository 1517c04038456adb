/*
 * Checks a phone form on submit and writes four MutableState flags before it may forward the
 * number. The number check first rejects blank input, then asks FSPhoneNumberUtil.isValidNumber
 * using the selected country's mCode. The code check is an exact lookup in countryCodes. The error
 * flags depend only on these two checks, while forwarding also needs allowEmpty or canSubmit to be
 * true.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.MutableState;

import com.obvavan.mobile.datamodule.data.db.model.Country;
import com.obvavan.mobile.utilities.FSPhoneNumberUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Submit handler for the phone form. It calls onValid only when all three conditions hold;
 * otherwise it only updates the error state.
 */
public final class PhoneSubmitAction2 implements Function0 {
    public final String $value;
    /**
     * This must be non-null whenever value is not blank, because its mCode is read in that case.
     */
    public final Country $country;
    public final List<String> $countryCodes;
    public final String $code;
    /**
     * allowEmpty and canSubmit are combined only with OR, so either one being true is enough to
     * permit forwarding.
     */
    public final boolean $allowEmpty;
    public final boolean $canSubmit;
    public final Function2<? super String, ? super String, Unit> $onValid;
    public final MutableState<Boolean> $submitAttempted;
    public final MutableState<Boolean> $errorState;
    public final MutableState<Boolean> $phoneErrorState;
    public final MutableState<Boolean> $codeErrorState;

    public PhoneSubmitAction2(String value, Country country, List<String> countryCodes, String code, boolean allowEmpty, boolean canSubmit, Function2<? super String, ? super String, Unit> onValid, MutableState<Boolean> submitAttempted, MutableState<Boolean> errorState, MutableState<Boolean> phoneErrorState, MutableState<Boolean> codeErrorState) {
        this.$value = value;
        this.$country = country;
        this.$countryCodes = countryCodes;
        this.$code = code;
        this.$allowEmpty = allowEmpty;
        this.$canSubmit = canSubmit;
        this.$onValid = onValid;
        this.$submitAttempted = submitAttempted;
        this.$errorState = errorState;
        this.$phoneErrorState = phoneErrorState;
        this.$codeErrorState = codeErrorState;
    }

    @Override
    public final Object invoke() {
        // All error flags are reset first. They are set again below for an invalid number or an
        // unknown country code.
        this.$submitAttempted.setValue(Boolean.TRUE);
        this.$errorState.setValue(Boolean.FALSE);
        this.$phoneErrorState.setValue(Boolean.FALSE);
        this.$codeErrorState.setValue(Boolean.FALSE);
        String value = this.$value;
        // Blank input short-circuits before FSPhoneNumberUtil is called. A value of three spaces
        // is therefore invalid without reading country.
        boolean isValidNumber = !StringsKt.isBlank(value) && FSPhoneNumberUtil.isValidNumber(value, this.$country.mCode);
        String code = this.$code;
        // indexOf compares with equals, so the match is exact and case-sensitive. A code missing
        // from the list gives -1, and so does an empty list.
        int indexOf = this.$countryCodes.indexOf(code);
        boolean allowed = this.$allowEmpty || this.$canSubmit;
        this.$phoneErrorState.setValue(Boolean.valueOf(!isValidNumber));
        this.$codeErrorState.setValue(Boolean.valueOf(indexOf < 0));
        // For example, a valid number with an unknown code gives a phone error of false, a code
        // error of true and an overall error of true, and onValid is not called.
        this.$errorState.setValue(Boolean.valueOf(!isValidNumber || indexOf < 0));
        // Submit only a valid number with a known country code
        if (isValidNumber && indexOf >= 0 && allowed) {
            // It passes the value exactly as typed and the code string, not the list index.
            this.$onValid.invoke(value, code);
        }
        return Unit.INSTANCE;
    }
}
