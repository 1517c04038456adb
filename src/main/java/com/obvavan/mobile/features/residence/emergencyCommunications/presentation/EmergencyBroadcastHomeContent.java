/*
 * Function2 that calls EmergencyBroadcastHomePageScreenKt.EmergencyBroadcastHomePageScreen again
 * with the eight values captured at construction and the composer it receives. The second invoke
 * argument is not read, and the changed flags come from the constant 1 through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class EmergencyBroadcastHomeContent implements Function2 {
    public final EmergencyCommunicationsViewModel $viewModel;
    public final EmCommPhoneViewModel $phoneViewModel;
    public final String $subtitle;
    public final String $hint;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onNext;
    /**
     * This is an untyped Function6 that is forwarded unchanged, so its parameter types are set by
     * the screen function.
     */
    public final Function6 $content;
    public final Function0<Unit> $onRetry;

    /**
     * The parameters appear in the same order as in the screen call. Two same-typed neighbours,
     * such as subtitle and hint or onBack and onNext, would compile silently if swapped.
     */
    public EmergencyBroadcastHomeContent(EmergencyCommunicationsViewModel viewModel, EmCommPhoneViewModel phoneViewModel, String subtitle, String hint, Function0<Unit> onBack, Function0<Unit> onNext, Function6 content, Function0<Unit> onRetry, int i) {
        this.$viewModel = viewModel;
        this.$phoneViewModel = phoneViewModel;
        this.$subtitle = subtitle;
        this.$hint = hint;
        this.$onBack = onBack;
        this.$onNext = onNext;
        this.$content = content;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The value comes from the constant 1, not from a stored changed value, because this class
        // holds none.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments keep the constructor's order, with composer and changed added at the end.
        EmergencyBroadcastHomePageScreenKt.EmergencyBroadcastHomePageScreen(this.$viewModel, this.$phoneViewModel, this.$subtitle, this.$hint, this.$onBack, this.$onNext, this.$content, this.$onRetry, composer, changed);
        return Unit.INSTANCE;
    }
}
