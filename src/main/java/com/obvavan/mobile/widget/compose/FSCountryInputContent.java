/*
 * Replays one FSCountryInputKt.CountryInput call from stored arguments when invoked with a
 * Composer and an Integer. Label, hint, options, styling, error state and the onSelect callback
 * are passed through in the order they were captured. There is no caseIndex here: every invoke
 * takes the same path and returns Unit.INSTANCE.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FSCountryInputContent implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final String hint;
    /**
     * Choices handed to CountryInput; as a Guava ImmutableList, the list cannot be changed through
     * this field.
     */
    public final ImmutableList options;
    public final TextStyle textStyle;
    public final Shape shape;
    public final boolean isError;
    public final String errorText;
    /**
     * Passed to CountryInput; this class does not call it itself.
     */
    public final Function1 onSelect;

    public FSCountryInputContent(Modifier modifier, String label, boolean enabled, String hint, ImmutableList options, TextStyle textStyle, Shape shape, boolean isError, String errorText,
            Function1 onSelect, int changedBits) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.hint = hint;
        this.options = options;
        this.textStyle = textStyle;
        this.shape = shape;
        this.isError = isError;
        this.errorText = errorText;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The change flags are always computed from the constant 1 rather than from changedValue.
        // The only check on changedValue is the Integer cast just above, which throws on null or
        // on any other type.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The last argument is always 0.
        FSCountryInputKt.CountryInput(this.modifier, label, this.enabled, hint, options, textStyle, shape, isError, errorText, onSelect, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
