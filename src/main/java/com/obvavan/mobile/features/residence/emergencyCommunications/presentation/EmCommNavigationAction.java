package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callback over one NavHostController. Most ids call t(); ids 2, 3 and 13–16 call
 * NavController.r with a fixed route string.
 */
public final class EmCommNavigationAction implements Function0 {
    public final int $r8$classId;
    public final NavHostController navController;

    public EmCommNavigationAction(NavHostController navHostController, int i) {
        this.$r8$classId = i;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.navController.t();
                return Unit.INSTANCE;
            case 1:
                this.navController.t();
                return Unit.INSTANCE;
            case 2:
                // Every r call here passes null and 6; only the route literal differs between
                // cases.
                NavController.r(this.navController, "emComm_add_email_page", null, 6);
                return Unit.INSTANCE;
            case 3:
                NavController.r(this.navController, "emComm_add_phone_page", null, 6);
                return Unit.INSTANCE;
            case 4:
                this.navController.t();
                return Unit.INSTANCE;
            case 5:
                this.navController.t();
                return Unit.INSTANCE;
            case 6:
                this.navController.t();
                return Unit.INSTANCE;
            case 7:
                this.navController.t();
                return Unit.INSTANCE;
            case 8:
                this.navController.t();
                return Unit.INSTANCE;
            case 9:
                this.navController.t();
                return Unit.INSTANCE;
            case 10:
                this.navController.t();
                return Unit.INSTANCE;
            case 11:
                this.navController.t();
                return Unit.INSTANCE;
            case 12:
                this.navController.t();
                return Unit.INSTANCE;
            case 13:
                NavController.r(this.navController, "learn_more", null, 6);
                return Unit.INSTANCE;
            case 14:
                NavController.r(this.navController, "all_journeys", null, 6);
                return Unit.INSTANCE;
            case 15:
                NavController.r(this.navController, "featured_trips", null, 6);
                return Unit.INSTANCE;
            case 16:
                NavController.r(this.navController, "jet_search", null, 6);
                return Unit.INSTANCE;
            case 17:
                this.navController.t();
                return Unit.INSTANCE;
            case 18:
                this.navController.t();
                return Unit.INSTANCE;
            case 19:
                this.navController.t();
                return Unit.INSTANCE;
            case 20:
                this.navController.t();
                return Unit.INSTANCE;
            // t() runs only when v() with "request_services/{category}" and false returns false.
            // The template must be written exactly as shown, placeholder included.
            default:
                if (!NavController.v(this.navController, "request_services/{category}", false)) {
                    this.navController.t();
                }
                return Unit.INSTANCE;
        }
    }
}
