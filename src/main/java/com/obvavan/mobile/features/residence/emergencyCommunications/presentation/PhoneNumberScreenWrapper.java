/*
 * Replays ResiPhoneNumberScreenKt.ResiPhoneNumberContent with twenty-five captured arguments and
 * the composer passed to invoke. The four changed words are each treated differently. The first
 * gets its lowest bit set and then goes through RecomposeScopeImplKt.updateChangedFlags, the
 * second and third go through updateChangedFlags as stored, and the fourth is passed raw. The
 * second invoke argument is never read, so every value comes from construction time.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.datamodule.data.db.model.Country;
import com.obvavan.mobile.features.residence.emergencyCommunications.data.PhoneFormState;
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneNumberScreenWrapper implements Function2 {
    public final String $phoneNumber;
    /**
     * The Function1 and Function2 fields are raw types without generic checks. Their real
     * parameter types are fixed only by ResiPhoneNumberContent, and a mismatch fails at run time
     * when the callback is invoked.
     */
    public final Function1 $onPhoneNumberChange;
    public final String $countryCode;
    public final Function1 $onCountryCodeChange;
    /**
     * The list reference is stored as given, and this class never builds a new list.
     */
    public final List<String> $countryCodes;
    public final Function0<Unit> $onBack;
    public final Function2 $onSubmit;
    public final PhoneFormState $phoneFormState;
    public final UiEmCommResidenceInformationContent $content;
    /**
     * Eleven boolean fields follow, and their order matters because each call position is
     * positional.
     */
    public final boolean $isLoading;
    public final boolean $isEnabled;
    public final boolean $showError;
    public final boolean $showHelp;
    public final Function1 $onPhoneFocus;
    public final Function1 $onCountryFocus;
    public final boolean $isValid;
    public final boolean $showCountryPicker;
    public final boolean $isLocked;
    /**
     * Country is stored as given, and no null check happens here.
     */
    public final Country $selectedCountry;
    public final Function1 $onCountrySelected;
    public final Function1 $onDismiss;
    public final boolean $showSuccess;
    public final Function0<Unit> $onRetry;
    public final boolean $showKeyboard;
    /**
     * The list state is forwarded as the last content argument, just before the composer.
     */
    public final LazyListState $listState;
    /**
     * These are the four changed words, in call order. Only the first is altered with a bit before
     * conversion.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;

    /**
     * The parameter order matches the ResiPhoneNumberContent call one for one, with the four
     * changed words last. Swapping two same-typed neighbours, such as isLoading and isEnabled or
     * onPhoneFocus and onCountryFocus, would compile without error and silently change behaviour.
     */
    public PhoneNumberScreenWrapper(String phoneNumber, Function1 onPhoneNumberChange, String countryCode, Function1 onCountryCodeChange, List<String> countryCodes, Function0<Unit> onBack, Function2 onSubmit, PhoneFormState phoneFormState, UiEmCommResidenceInformationContent content, boolean isLoading, boolean isEnabled, boolean showError, boolean showHelp, Function1 onPhoneFocus, Function1 onCountryFocus, boolean isValid, boolean showCountryPicker, boolean isLocked, Country selectedCountry, Function1 onCountrySelected, Function1 onDismiss, boolean showSuccess, Function0<Unit> onRetry, boolean showKeyboard, LazyListState listState, int changed, int changed1, int changed2, int changed3) {
        this.$phoneNumber = phoneNumber;
        this.$onPhoneNumberChange = onPhoneNumberChange;
        this.$countryCode = countryCode;
        this.$onCountryCodeChange = onCountryCodeChange;
        this.$countryCodes = countryCodes;
        this.$onBack = onBack;
        this.$onSubmit = onSubmit;
        this.$phoneFormState = phoneFormState;
        this.$content = content;
        this.$isLoading = isLoading;
        this.$isEnabled = isEnabled;
        this.$showError = showError;
        this.$showHelp = showHelp;
        this.$onPhoneFocus = onPhoneFocus;
        this.$onCountryFocus = onCountryFocus;
        this.$isValid = isValid;
        this.$showCountryPicker = showCountryPicker;
        this.$isLocked = isLocked;
        this.$selectedCountry = selectedCountry;
        this.$onCountrySelected = onCountrySelected;
        this.$onDismiss = onDismiss;
        this.$showSuccess = showSuccess;
        this.$onRetry = onRetry;
        this.$showKeyboard = showKeyboard;
        this.$listState = listState;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Fields are read into locals in call order. They hold the values captured at
        // construction, so newer state reaches the content only through a new wrapper instance.
        String phoneNumber = this.$phoneNumber;
        Function1 onPhoneNumberChange = this.$onPhoneNumberChange;
        String countryCode = this.$countryCode;
        Function1 onCountryCodeChange = this.$onCountryCodeChange;
        List<String> countryCodes = this.$countryCodes;
        Function0<Unit> onBack = this.$onBack;
        Function2 onSubmit = this.$onSubmit;
        PhoneFormState phoneFormState = this.$phoneFormState;
        UiEmCommResidenceInformationContent content = this.$content;
        boolean isLoading = this.$isLoading;
        boolean isEnabled = this.$isEnabled;
        boolean showError = this.$showError;
        boolean showHelp = this.$showHelp;
        Function1 onPhoneFocus = this.$onPhoneFocus;
        Function1 onCountryFocus = this.$onCountryFocus;
        boolean isValid = this.$isValid;
        boolean showCountryPicker = this.$showCountryPicker;
        boolean isLocked = this.$isLocked;
        Country selectedCountry = this.$selectedCountry;
        Function1 onCountrySelected = this.$onCountrySelected;
        Function1 onDismiss = this.$onDismiss;
        boolean showSuccess = this.$showSuccess;
        Function0<Unit> onRetry = this.$onRetry;
        boolean showKeyboard = this.$showKeyboard;
        LazyListState listState = this.$listState;
        // Only the first word gets bit 1 set. For example, 16 becomes 17 before
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second and third words go through updateChangedFlags without any added bit.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        // The fourth word, $$changed3, skips updateChangedFlags and is passed exactly as stored.
        ResiPhoneNumberScreenKt.ResiPhoneNumberContent(phoneNumber, onPhoneNumberChange, countryCode, onCountryCodeChange, countryCodes, onBack, onSubmit, phoneFormState, content, isLoading, isEnabled, showError, showHelp, onPhoneFocus, onCountryFocus, isValid, showCountryPicker, isLocked, selectedCountry, onCountrySelected, onDismiss, showSuccess, onRetry, showKeyboard, listState, composer, changed, changed1, changed2, this.$$changed3);
        return Unit.INSTANCE;
    }
}
