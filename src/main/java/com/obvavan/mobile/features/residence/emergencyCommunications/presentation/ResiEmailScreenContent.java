/*
 * Replays ResiEmailScreenKtKt.ResiEmailContent with sixteen captured values and the composer
 * handed to invoke. The first changed word gets its lowest bit set before
 * RecomposeScopeImplKt.updateChangedFlags, and the second goes through updateChangedFlags
 * unchanged. The default mask is passed raw, and the second invoke argument is not read.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.features.residence.emergencyCommunications.data.ResiEmailFormValidation;
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResiEmailScreenContent implements Function2 {
    public final String $email;
    /**
     * These four booleans are declared in a different order from the call, which takes isLoading,
     * isError, isEnabled and then showDialog. Assigning them by position from the field list would
     * scramble them.
     */
    public final boolean $isEnabled;
    public final boolean $isError;
    public final boolean $isLoading;
    public final boolean $showDialog;
    public final String $confirmEmail;
    public final Function1 $onEmailChange;
    public final Function1 $onConfirmEmailChange;
    public final List<String> $emailOptions;
    public final Function0<Unit> $onBack;
    /**
     * This is a raw Function2, so its parameter types are set only by ResiEmailContent.
     */
    public final Function2 $onSubmit;
    public final Function0<Unit> $onRetry;
    public final Function1 $onDomainChange;
    /**
     * The validation object is forwarded unchanged, and no validation runs in this class.
     */
    public final ResiEmailFormValidation $validation;
    public final UiEmCommResidenceInformationContent $content;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    /**
     * It is declared last, but in both the constructor and the call it sits between isEnabled and
     * showDialog.
     */
    public final Function0<Unit> $onClose;

    /**
     * The parameter order matches the ResiEmailContent call exactly, with the two changed words
     * and the default mask at the end. Changes to the call must keep this order in step.
     */
    public ResiEmailScreenContent(String email, Function1 onEmailChange, String confirmEmail, Function1 onConfirmEmailChange, List<String> emailOptions, Function0<Unit> onBack, Function2 onSubmit, Function0<Unit> onRetry, Function1 onDomainChange, ResiEmailFormValidation validation, UiEmCommResidenceInformationContent content, boolean isLoading, boolean isError, boolean isEnabled, Function0<Unit> onClose, boolean showDialog, int changed, int changed1, int defaults) {
        this.$email = email;
        this.$onEmailChange = onEmailChange;
        this.$confirmEmail = confirmEmail;
        this.$onConfirmEmailChange = onConfirmEmailChange;
        this.$emailOptions = emailOptions;
        this.$onBack = onBack;
        this.$onSubmit = onSubmit;
        this.$onRetry = onRetry;
        this.$onDomainChange = onDomainChange;
        this.$validation = validation;
        this.$content = content;
        this.$isLoading = isLoading;
        this.$isError = isError;
        this.$isEnabled = isEnabled;
        this.$onClose = onClose;
        this.$showDialog = showDialog;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String email = this.$email;
        Function1 onEmailChange = this.$onEmailChange;
        String confirmEmail = this.$confirmEmail;
        Function1 onConfirmEmailChange = this.$onConfirmEmailChange;
        List<String> emailOptions = this.$emailOptions;
        Function0<Unit> onBack = this.$onBack;
        Function2 onSubmit = this.$onSubmit;
        Function0<Unit> onRetry = this.$onRetry;
        Function1 onDomainChange = this.$onDomainChange;
        ResiEmailFormValidation validation = this.$validation;
        UiEmCommResidenceInformationContent content = this.$content;
        boolean isLoading = this.$isLoading;
        boolean isError = this.$isError;
        boolean isEnabled = this.$isEnabled;
        Function0<Unit> onClose = this.$onClose;
        boolean showDialog = this.$showDialog;
        // For example, a stored 0 becomes 1 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // It is read raw here and converted only inside the argument list, with no bit added.
        int changed1 = this.$$changed1;
        // $$default goes last without conversion, after the two converted changed words.
        ResiEmailScreenKtKt.ResiEmailContent(email, onEmailChange, confirmEmail, onConfirmEmailChange, emailOptions, onBack, onSubmit, onRetry, onDomainChange, validation, content, isLoading, isError, isEnabled, onClose, showDialog, (Composer) composerArg, changed, RecomposeScopeImplKt.updateChangedFlags(changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
