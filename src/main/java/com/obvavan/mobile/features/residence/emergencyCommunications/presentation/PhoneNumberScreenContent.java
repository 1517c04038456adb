/*
 * Function2 that replays ResiPhoneNumberScreenKt.ResiPhoneNumberScreen with every argument stored
 * at construction and the composer given to invoke. The second invoke argument is ignored. The
 * changed value is rebuilt from the stored one with its lowest bit set and passed through
 * RecomposeScopeImplKt.updateChangedFlags, and the stored default mask is passed on unchanged.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhoneNumberScreenContent implements Function2 {
    public final int kind;
    /**
     * It is declared early among the fields, but it travels between buttonText and helpText in
     * both the constructor and the call.
     */
    public final String $errorText;
    public final Function0<Unit> $onClose;
    public final EmCommPhoneViewModel $phoneViewModel;
    public final EmergencyCommunicationsViewModel $viewModel;
    public final boolean $isEnabled;
    public final String $titleText;
    public final String $subtitleText;
    public final String $phoneHint;
    public final String $buttonText;
    public final String $helpText;
    public final String $footerText;
    /**
     * It is stored raw, and the lowest bit is forced on only when invoke runs.
     */
    public final int $$changed;
    /**
     * It is passed as the final argument without any conversion.
     */
    public final int $$default;

    /**
     * The parameters follow the ResiPhoneNumberScreen call order, with changed, defaults and kind
     * at the end. A new screen parameter must be inserted at the matching position here and in
     * every branch, and the seven Strings in a row would compile even if swapped.
     */
    public PhoneNumberScreenContent(Function0<Unit> onClose, EmCommPhoneViewModel phoneViewModel, EmergencyCommunicationsViewModel viewModel, boolean isEnabled, String titleText, String subtitleText, String phoneHint, String buttonText, String errorText, String helpText, String footerText, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$onClose = onClose;
        this.$phoneViewModel = phoneViewModel;
        this.$viewModel = viewModel;
        this.$isEnabled = isEnabled;
        this.$titleText = titleText;
        this.$subtitleText = subtitleText;
        this.$phoneHint = phoneHint;
        this.$buttonText = buttonText;
        this.$errorText = errorText;
        this.$helpText = helpText;
        this.$footerText = footerText;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches make the identical call, so any kind value, including ones above 1,
        // gives the same result.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // ORing with 1 sets the lowest bit. For example, a stored changed value of 6
                // becomes 7 before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ResiPhoneNumberScreenKt.ResiPhoneNumberScreen(this.$onClose, this.$phoneViewModel, this.$viewModel, this.$isEnabled, this.$titleText, this.$subtitleText, this.$phoneHint, this.$buttonText, this.$errorText, this.$helpText, this.$footerText, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ResiPhoneNumberScreenKt.ResiPhoneNumberScreen(this.$onClose, this.$phoneViewModel, this.$viewModel, this.$isEnabled, this.$titleText, this.$subtitleText, this.$phoneHint, this.$buttonText, this.$errorText, this.$helpText, this.$footerText, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ResiPhoneNumberScreenKt.ResiPhoneNumberScreen(this.$onClose, this.$phoneViewModel, this.$viewModel, this.$isEnabled, this.$titleText, this.$subtitleText, this.$phoneHint, this.$buttonText, this.$errorText, this.$helpText, this.$footerText, composer, changed, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
