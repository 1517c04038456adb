/*
 * Replays one of two card composables with stored arguments: kind 0 calls OnBoardingCard and kind
 * 1 calls EtaUpdateScreenContentKt.TimeOptionCard. Both receive the same fields in the same order,
 * with the computed flag value first, the composer second, and the value in invoke's second
 * argument ignored.
 */
package com.obvavan.mobile.redesign.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.EtaUpdateScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnBoardingCardLambda implements Function2 {
    public final int kind;

    public final Modifier modifier;
    public final String text;
    public final Function0<Unit> onClick;
    public final boolean enabled;
    public final String subtitle;
    /**
     * Captured at construction; invoke sets bit 0 before passing it to a(), so 4 becomes 5 and 5
     * stays 5.
     */
    public final int changedFlags;

    /**
     * Header text, callback, enabled, body text in this order yields kind 1, the time option card.
     */
    public OnBoardingCardLambda(
            Modifier modifier,
            String headerText,
            Function0<Unit> onClick,
            boolean enabled,
            String bodyText,
            int changedFlags
    ) {
        this.kind = 1;
        this.modifier = modifier;
        this.text = headerText;
        this.onClick = onClick;
        this.enabled = enabled;
        this.subtitle = bodyText;
        this.changedFlags = changedFlags;
    }

    /**
     * Enabled before the two strings yields kind 0, the onboarding card. headerText and bodyText
     * are both String, so swapping them at a call site compiles and shows the texts in each
     * other's place.
     */
    public OnBoardingCardLambda(
            Modifier modifier,
            boolean enabled,
            String headerText,
            String bodyText,
            Function0<Unit> onClick,
            int changedFlags
    ) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = headerText;
        this.subtitle = bodyText;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                // text goes before subtitle, matching the header-then-body order both constructors
                // store.
                OnBoardingCardKt.OnBoardingCard(RecomposeScopeImplKt.a(changedFlags | 1), composer, this.modifier, this.text, this.subtitle, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer itComposer = (Composer) a;
                ((Number) b).intValue();
                EtaUpdateScreenContentKt.TimeOptionCard(RecomposeScopeImplKt.a(changedFlags | 1), itComposer, this.modifier, this.text, this.subtitle, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
