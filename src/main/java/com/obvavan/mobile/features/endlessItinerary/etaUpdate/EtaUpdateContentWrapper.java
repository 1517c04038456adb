/*
 * Calls EtaUpdateScreen with a stored view model and callback each time it is invoked with a
 * composer.
 */
package com.obvavan.mobile.features.endlessItinerary.etaUpdate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.ActivityActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EtaUpdateContentWrapper implements Function2 {
    public final EtaUpdateViewModel viewModel;
    public final ActivityActionCallback callback;

    public EtaUpdateContentWrapper(EtaUpdateViewModel etaUpdateViewModel, ActivityActionCallback activityActionCallback, int i) {
        this.viewModel = etaUpdateViewModel;
        this.callback = activityActionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        ((Integer) changed).intValue();
        // The flags passed on are always derived from the constant 1, whatever value arrives in
        // the second argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The first argument must be a Composer, or the cast at the top fails with
        // ClassCastException before the screen is called.
        EtaUpdateFragmentKtKt.EtaUpdateScreen(this.viewModel, this.callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
