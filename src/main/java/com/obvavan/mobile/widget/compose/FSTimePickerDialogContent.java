/*
 * Holds the arguments of one FSTimePickerDialogKt.FSTimePickerDialog call and replays that call
 * when invoked with a Composer and an Integer. The constructor takes the arguments in one order,
 * and invoke reorders them to the dialog's order: modifier, selected time, min, max, display
 * flags, then onDateSelected and onDismiss. It returns Unit.INSTANCE.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.joda.time.DateTime;

public final class FSTimePickerDialogContent implements Function2 {
    public final Modifier modifier;
    public final DateTime selectedDate;
    public final Function1 onDateSelected;
    public final Function0 onDismiss;
    public final int displayFlags;
    /**
     * minDate and maxDate fill the third and fourth parameters of FSTimePickerDialog, ahead of
     * displayFlags, even though the constructor takes them after it.
     */
    public final DateTime minDate;
    public final DateTime maxDate;
    /**
     * Bit 0 is set in invoke, so 8 becomes 9, before the value goes through updateChangedFlags.
     */
    public final int changedBits;
    public final int defaultBits;

    public FSTimePickerDialogContent(Modifier modifier, DateTime selectedDate, Function1 onDateSelected, Function0 onDismiss, int displayFlags, DateTime minDate, DateTime maxDate, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.selectedDate = selectedDate;
        this.onDateSelected = onDateSelected;
        this.onDismiss = onDismiss;
        this.displayFlags = displayFlags;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // changedValue is only cast to Integer, so null or another type throws. The lowest bit of
        // changedBits is always set before updateChangedFlags, while defaultBits and the date
        // bounds pass through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        FSTimePickerDialogKt.FSTimePickerDialog(this.modifier, selectedDate, minDate, maxDate, displayFlags, this.onDateSelected, onDismiss, composer, changed, defaultBits);
        return Unit.INSTANCE;
    }
}
