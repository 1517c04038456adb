/*
 * Recompose entry that redraws a chat-to-book section with the arguments captured when the
 * instance was created. Mode 0 calls SpaTreatmentPageKt.SpaTreatmentChatToBook and any other mode
 * calls FSChatToBook, both with the same modifier, text and callback.
 */
package com.obvavan.mobile.fragments.spa.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.theme.section.FSChatToBookKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpaTreatmentRecomposeLambda implements Function2 {
    public final int mode;
    public final ActivityActionCallback callback;
    public final int changedFlags;
    public final Modifier modifier;
    public final String text;

    public SpaTreatmentRecomposeLambda(Modifier modifier, String str, ActivityActionCallback activityActionCallback, int changedFlags, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.text = str;
        this.callback = activityActionCallback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming changed value is converted but never used; the captured changedFlags drive
        // both calls instead.
        int i = this.mode;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        switch (i) {
            case 0:
                // The lowest bit is forced on before the flags are passed, so captured flags 6
                // become 7 and flags that are already odd stay the same.
                SpaTreatmentPageKt.SpaTreatmentChatToBook(this.modifier, this.text, this.callback, composer, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                FSChatToBookKt.FSChatToBook(this.modifier, this.text, this.callback, composer, RecomposeScopeImplKt.a(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
