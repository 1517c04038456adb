/*
 * Handles a back press by popping the navigation back stack and running the fallback when nothing
 * could be popped. It implements Kotlin's Function0, so it can be passed wherever a no-argument
 * function is expected.
 */
package com.obvavan.mobile.redesign.privatejet.presentation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back handler. Both branches are identical: the fallback runs only when navController.popBackStack() returns
 * false.
 */
public final class PrivateJetBackAction implements Function0 {
    public final int classId;
    public final Function0 fallback;
    public final NavHostController navController;

    public PrivateJetBackAction(NavHostController navController, Function0 fallback, int classId) {
        this.classId = classId;
        this.navController = navController;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        NavHostController navController = this.navController;
        Function0 fallback = this.fallback;
        // Any classId other than 0 falls to the default branch.
        switch (this.classId) {
            case 0:
                if (!navController.popBackStack()) {
                    fallback.invoke();
                }
                // Function0 must return an object even when the action has no result, so
                // Unit.INSTANCE is returned.
                return Unit.INSTANCE;
            default:
                if (!navController.popBackStack()) {
                    fallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
