/*
 * Builds Koin injection parameters for a navigation destination: when invoked as a no-argument
 * function, it wraps the back stack entry's SavedStateHandle in parametersOf.
 */
package com.obvavan.mobile.redesign.serviceMenu;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ServiceMenuKoinParams implements Function0 {

    // Identifies the call site; every case builds the same parameters.
    public final int type;

    public final NavBackStackEntry backStackEntry;

    public ServiceMenuKoinParams(NavBackStackEntry backStackEntry, int type) {
        this.type = type;
        this.backStackEntry = backStackEntry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        NavBackStackEntry navBackStackEntry = this.backStackEntry;
        // Any code, listed or not, returns parameters holding only this entry's SavedStateHandle,
        // and each call builds a new parameters holder.
        switch (type) {
            case 0:
                return ParametersHolderKt.parametersOf(navBackStackEntry.getSavedStateHandle());
            case 1:
                return ParametersHolderKt.parametersOf(navBackStackEntry.getSavedStateHandle());
            case 2:
                return ParametersHolderKt.parametersOf(navBackStackEntry.getSavedStateHandle());
            default:
                return ParametersHolderKt.parametersOf(navBackStackEntry.getSavedStateHandle());
        }
    }
}
