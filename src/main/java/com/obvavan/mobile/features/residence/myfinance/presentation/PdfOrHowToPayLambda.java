/*
 * Replays one of two My Finance composable screens when invoked with a Composer and a flags
 * Integer. Variant 0, built by the four-argument constructor, starts a remembered effect tied to
 * the view model and shows the error screen for the current UI state. Variant 1 shows the
 * how-to-pay screen. Each constructor fixes its variant, and the shared first and second slots
 * hold different types per variant, so each branch casts them back.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent;
import com.obvavan.mobile.features.residence.myfinance.presentation.components.ResiMyFinanceErrorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PdfOrHowToPayLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final MyFinanceViewModel myFinanceViewModel;
    public final Object first;
    public final Object second;
    public final Function0 onAction;

    /**
     * Builds variant 1; changed is not stored, and invoke passes RecomposeScopeImplKt.a(1)
     * instead.
     */
    public PdfOrHowToPayLambda(MyFinanceViewModel myFinanceViewModel, Modifier modifier, String text, Function0 onAction, int changed) {
        this.variant = 1;
        this.myFinanceViewModel = myFinanceViewModel;
        this.first = modifier;
        this.second = text;
        this.onAction = onAction;
    }

    /**
     * Builds variant 0; uiState is kept as a MutableState, but invoke reads it only through
     * State.getValue.
     */
    public PdfOrHowToPayLambda(MyFinanceViewModel myFinanceViewModel, Function0 onAction, Function0 onRetry, MutableState uiState) {
        this.variant = 0;
        this.myFinanceViewModel = myFinanceViewModel;
        this.onAction = onAction;
        this.first = onRetry;
        this.second = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        MyFinanceViewModel myFinanceViewModel = this.myFinanceViewModel;
        switch (this.variant) {
            case 0:
                Function0 onRetry = (Function0) this.first;
                State uiState = (State) this.second;
                Composer composer = (Composer) p1;
                ComposerImpl skippingComposer;
                // p2 must be an Integer here, not just any Number. With p2 = 2 or 6 the masked
                // value is 2 and ComposerImpl.B() decides; with 0, 1 or 3 the effect and the error
                // screen are always composed.
                if ((((Integer) p2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).B()) {
                    skippingComposer.P();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Remembered effect, recreated when the view model changes.
                    boolean changed = composerImpl.h(myFinanceViewModel);
                    Object effect = composerImpl.K();
                    // The effect object is rebuilt and passed to g0 when h(myFinanceViewModel)
                    // returns true or K() returns Composer.Companion.b; otherwise the object K()
                    // returned is reused.
                    if (changed || effect == Composer.Companion.b) {
                        effect = new MyFinancePdfViewerScreenKt$MyFinancePdfViewerScreen$6$1$1(myFinanceViewModel, null);
                        composerImpl.g0(effect);
                    }
                    // EffectsKt.e receives Unit and the remembered effect before the error screen
                    // is drawn from the current uiState value, this.onAction and onRetry, with 0
                    // as its flags.
                    EffectsKt.e(composerImpl, unit, (Function2) effect);
                    ResiMyFinanceErrorScreenKt.ResiMyFinanceErrorScreen((UiMyFinanceInformationContent) uiState.getValue(), this.onAction, onRetry, composerImpl, 0);
                }
                break;
            default:
                Modifier modifier = (Modifier) this.first;
                String text = (String) this.second;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // The how-to-pay branch casts p2 to Integer and then passes
                // RecomposeScopeImplKt.a(1) as the flags.
                int changedFlags = RecomposeScopeImplKt.a(1);
                MyFinanceHowToPayScreenKt.HowToPayScreen(myFinanceViewModel, modifier, text, this.onAction, composer2, changedFlags);
                break;
        }
        return unit;
    }
}
