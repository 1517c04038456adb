/*
 * Re-invokes FSOtpInputKt.OtpInput with the stored value, length and error flag. It forwards the
 * composer given to invoke and the stored changed flags with bit 0 set.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpInputUpdater implements Function2 {
    public final boolean $enabled;
    public final int $length;
    public final int $$changed;
    public final String $text;

    /**
     * The argument order differs from OtpInput: value, then length, then changed flags, then
     * isError.
     */
    public OtpInputUpdater(String value, int length, int changed, boolean isError) {
        this.$length = length;
        this.$text = value;
        // $enabled holds the isError argument.
        this.$enabled = isError;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // OtpInput takes the length first, then the value, then isError.
        FSOtpInputKt.OtpInput(this.$length, this.$text, this.$enabled, composer, a);
        return Unit.INSTANCE;
    }
}
