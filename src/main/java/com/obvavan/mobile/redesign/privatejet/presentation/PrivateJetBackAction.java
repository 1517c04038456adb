package com.obvavan.mobile.redesign.privatejet.presentation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back handler. Both branches are identical: the fallback runs only when navController.t() returns
 * false.
 */
public final class PrivateJetBackAction implements Function0 {
    public final int classId;
    public final Function0 fallback;
    public final NavHostController navController;

    public PrivateJetBackAction(NavHostController navHostController, Function0 function0, int i) {
        this.classId = i;
        this.navController = navHostController;
        this.fallback = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        NavHostController navHostController = this.navController;
        Function0 function0 = this.fallback;
        switch (i) {
            case 0:
                if (!navHostController.popBackStack()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!navHostController.popBackStack()) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
