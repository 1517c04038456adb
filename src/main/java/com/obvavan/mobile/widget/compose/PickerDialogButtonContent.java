/*
 * Composable content for a dialog button. It passes onClick and one of three fixed composable
 * lambdas, picked by caseIndex, to ButtonKt.c. Case 0 uses the time picker's
 * timePickerDialogLambda2, case 1 the date-time picker's dateTimePickerLambda2, and any other
 * index dateTimePickerLambda4. All three paths share the same skip test and the same ButtonKt.c
 * arguments apart from that lambda. Each invoke returns Unit.INSTANCE.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerDialogButtonContent implements Function2 {
    public final int caseIndex;
    /**
     * Shared by every branch and passed unchanged as the first argument of ButtonKt.c.
     */
    public final Function0 onClick;

    public PickerDialogButtonContent(int caseIndex, Function0 onClick) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerValue;
                    ComposerImpl composerImpl;
                    // Skip test: when the low two bits of changedValue equal 2 and the composer's
                    // B() returns true, P() is called and ButtonKt.c is not. changedValue 2 can
                    // skip; 5 has low bits 1 and always reaches ButtonKt.c.
                    if ((((Integer) changedValue).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                        composerImpl.P();
                    } else {
                        ButtonKt.c(onClick, null, false, null, null, null, null, null, null,
                                ComposableSingletons$FSTimePickerDialogKt.timePickerDialogLambda2, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerValue;
                    ComposerImpl composerImpl;
                    if ((((Integer) changedValue).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Differs from case 0 only in taking its lambda from the date-time
                        // picker's singletons.
                        ButtonKt.c(onClick, null, false, null, null, null, null, null, null,
                                ComposableSingletons$FsDateTimePickerKt.dateTimePickerLambda2, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerValue;
                    ComposerImpl composerImpl;
                    if ((((Integer) changedValue).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                        composerImpl.P();
                    } else {
                        // Default covers caseIndex 2 and every other value that is not 0 or 1.
                        ButtonKt.c(onClick, null, false, null, null, null, null, null, null,
                                ComposableSingletons$FsDateTimePickerKt.dateTimePickerLambda4, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
