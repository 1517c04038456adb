/*
 * Holds the arguments of a floating-label email text field and replays them as a composable body.
 * invoke passes the value, change handler, label, maximum length, error state and message, clear
 * handler and enabled flag to FloatingLabelEmailTextField, along with flags built by
 * updateChangedFlags. Nothing is computed or checked here; the stored values are forwarded as
 * given.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommEmailPage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailTextFieldLambda implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final String value;
    public final int maxLength;
    public final boolean isError;
    public final String errorMessage;
    public final Function0 onClear;
    public final boolean isEnabled;

    public EmailTextFieldLambda(String label, Function1 onValueChange, String value, int maxLength, boolean isError, String errorMessage,
            Function0 onClear, boolean isEnabled, int changed) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.value = value;
        this.maxLength = maxLength;
        this.isError = isError;
        this.errorMessage = errorMessage;
        this.onClear = onClear;
        this.isEnabled = isEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order differs from the constructor: value comes first here, while label
        // comes first when building the lambda.
        FloatingLabelEmailTextFieldKt.FloatingLabelEmailTextField(this.value, this.onValueChange, this.label, this.maxLength, this.isError, this.errorMessage, this.onClear, this.isEnabled, composer, flags);
        return Unit.INSTANCE;
    }
}
