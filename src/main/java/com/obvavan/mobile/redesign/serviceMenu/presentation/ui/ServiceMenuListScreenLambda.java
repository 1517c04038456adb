/*
 * Lets Compose run ServiceMenuListScreen again. invoke takes the Composer from its first argument
 * and calls the screen with the captured view model, modifier and three callbacks. The second
 * argument is never read.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui;

import androidx.compose.runtime.Composer;

import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes the service menu list screen with the captured arguments.
public final class ServiceMenuListScreenLambda implements Function2 {
    public final ServiceMenuListViewModel viewModel;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final androidx.compose.ui.Modifier modifier;

    public ServiceMenuListScreenLambda(ServiceMenuListViewModel viewModel, androidx.compose.ui.Modifier modifier, Function1 onItemClick, Function0 onBack, Function0 onRefresh, int i) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
    }

    @Override public Object invoke(Object a0, Object a1) {
        Composer composer = (Composer) a0;
        // The flags are built from 1 alone, which sets only the force bit. Every run therefore
        // recomposes the screen in full and carries no per-argument stability bits from the
        // original call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // In Compose's calling convention the trailing 0 marks no parameters as defaulted, so all
        // five captured values are used as given.
        ServiceMenuListScreenKt.ServiceMenuListScreen(viewModel, modifier, onItemClick, onBack, onRefresh, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
