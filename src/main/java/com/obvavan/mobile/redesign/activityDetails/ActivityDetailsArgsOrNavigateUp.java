/*
 * A no-argument Kotlin function serving the activity details fragment in two ways. Mode 0 supplies
 * the screen's navigation arguments as a Koin parameter holder. Any other mode navigates up and
 * returns Unit.
 */
package com.obvavan.mobile.redesign.activityDetails;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ActivityDetailsArgsOrNavigateUp implements Function0 {
    public final int mode;
    public final ActivityDetailsFragment fragment;

    public ActivityDetailsArgsOrNavigateUp(ActivityDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ActivityDetailsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // The arguments are read when the function is invoked, not when it is constructed.
                return ParametersHolderKt.parametersOf(fragment.getArgs().getActivityDetailsArguments());
            default:
                FragmentKt.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
