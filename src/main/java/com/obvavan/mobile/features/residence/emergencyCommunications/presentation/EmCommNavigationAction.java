/*
 * Routes navigation requests from these screens to a single NavHostController, with the id fixed
 * at construction deciding what one invoke does. Each invoke makes at most two controller calls
 * and always returns Unit. The plain pops ignore popBackStack's boolean result, so invoking one
 * when there is nothing to pop has no further effect.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callback over one NavHostController. Most ids pop the back stack; ids 2, 3 and 13–16
 * navigate to a fixed route string.
 */
public final class EmCommNavigationAction implements Function0 {
    public final int $r8$classId;
    /**
     * Every branch acts on this one controller, so the action always works on the back stack it
     * was built with.
     */
    public final NavHostController navController;

    /**
     * The id is stored unchecked, so values outside 0–20 fall through to the default branch.
     */
    public EmCommNavigationAction(NavHostController navController, int classId) {
        this.$r8$classId = classId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Ids 0, 1, 4–12 and 17–20 all do only this plain pop of the top entry.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                // Every navigate call here uses the default options; only the route literal differs between
                // cases.
                this.navController.navigate("emComm_add_email_page");
                return Unit.INSTANCE;
            case 3:
                this.navController.navigate("emComm_add_phone_page");
                return Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 7:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 10:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                // Like ids 2 and 3, ids 13–16 push a route string. Each route must match a
                // destination in this controller's graph, or navigate throws
                // IllegalArgumentException.
                this.navController.navigate("learn_more");
                return Unit.INSTANCE;
            case 14:
                this.navController.navigate("all_journeys");
                return Unit.INSTANCE;
            case 15:
                this.navController.navigate("featured_trips");
                return Unit.INSTANCE;
            case 16:
                this.navController.navigate("jet_search");
                return Unit.INSTANCE;
            case 17:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 19:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 20:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            // The plain pop runs only when popping to "request_services/{category}" (not inclusive) fails.
            // The template must be written exactly as shown, placeholder included.
            default:
                // The route-based pop returns false when nothing was popped, and only then does
                // the single plain pop run. So at most one of the two pops changes the stack.
                if (!this.navController.popBackStack("request_services/{category}", false)) {
                    this.navController.popBackStack();
                }
                return Unit.INSTANCE;
        }
    }
}
