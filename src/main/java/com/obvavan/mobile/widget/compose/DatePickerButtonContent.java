/*
 * Draws one of two buttons for the date-time picker, chosen by an integer kind. Each button's
 * click action ties the material DatePickerState to FsDateTimePickerState and the two visibility
 * flags. Both branches follow the same steps: return early when the composer allows it, otherwise
 * fetch the remembered action, rebuild it if either picker state changed, and pass it to the
 * button. The branches differ only in the kind given to DatePickerSyncAction and in the content
 * lambda.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerButtonContent implements Function2 {
    /**
     * 0 selects the first button; every other value falls into the default branch.
     */
    public final int kind;
    public final DatePickerState dateState;
    public final FsDateTimePickerState dateTimeState;
    public final MutableState showDate;
    public final MutableState showTime;

    public DatePickerButtonContent(DatePickerState datePickerState, FsDateTimePickerState fsDateTimePickerState, MutableState mutableState, MutableState mutableState2, int kind) {
        // The constructor takes kind last, unlike the field order, so callers must pass it as the
        // fifth argument.
        this.kind = kind;
        this.dateState = datePickerState;
        this.dateTimeState = fsDateTimePickerState;
        this.showDate = mutableState;
        this.showTime = mutableState2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The early exit needs both conditions: the low two bits of the changed value
                // equal 2, and B() returns true. Otherwise the button is drawn.
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    // The non-short-circuit | runs both f and h on every pass, so the composer
                    // sees the same two calls whichever state changed.
                    boolean changed = composerImpl2.f(this.dateState) | composerImpl2.h(this.dateTimeState);
                    Object action = composerImpl2.K();
                    // Remembered click action, recreated when the picker states change
                    if (changed || action == Composer.Companion.b) {
                        // This branch builds DatePickerSyncAction with kind 0; the default branch
                        // builds the same action with kind 1.
                        action = new DatePickerSyncAction(this.dateState, this.dateTimeState, this.showDate, this.showTime, 0);
                        composerImpl2.g0(action);
                    }
                    // The button content here is ComposableSingletons$FsDateTimePickerKt.a; the
                    // default branch uses .c instead.
                    ButtonKt.c((Function0) action, null, false, null, null, null, null, null, null, ComposableSingletons$FsDateTimePickerKt.a, composerImpl2, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.P();
                } else {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    boolean changed = composerImpl3.f(this.dateState) | composerImpl3.h(this.dateTimeState);
                    Object action = composerImpl3.K();
                    if (changed || action == Composer.Companion.b) {
                        action = new DatePickerSyncAction(this.dateState, this.dateTimeState, this.showDate, this.showTime, 1);
                        composerImpl3.g0(action);
                    }
                    ButtonKt.c((Function0) action, null, false, null, null, null, null, null, null, ComposableSingletons$FsDateTimePickerKt.c, composerImpl3, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
