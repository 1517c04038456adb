/*
 * Performs one fixed navigation on a NavHostController, chosen by the action code given at
 * construction. The move is navigating to a route by name, navigating to the payment confirmation
 * route with an options builder, or popping the back stack. invoke reads only the two final
 * fields, so one instance can serve as a repeated click handler and makes the same move each time.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.navigation.NavHostController;

import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmergencyCommsNavLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
    // Selects which navigation this action performs.
    public final int action;
    public final NavHostController navController;

    public NavigateAction(NavHostController navHostController, int action) {
        this.action = action;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavHostController navHostController = this.navController;
        // Cases 0 and 6 both navigate to "how_to_pay". Cases 1 to 5, case 9 and any value outside
        // 0 to 11 all only pop the back stack.
        switch (this.action) {
            case 0:
                navHostController.navigate("how_to_pay");
                return unit;
            case 1:
                navHostController.popBackStack();
                return unit;
            case 2:
                navHostController.popBackStack();
                return unit;
            case 3:
                navHostController.popBackStack();
                return unit;
            case 4:
                navHostController.popBackStack();
                return unit;
            case 5:
                navHostController.popBackStack();
                return unit;
            case 6:
                navHostController.navigate("how_to_pay");
                return unit;
            case 7:
                // Cases 7 and 8 reach the same payment_confirmation route but pass an
                // EmergencyCommsNavLambda built with 29 and 28 respectively, so only the
                // navigation options given to navigate differ.
                EmergencyCommsNavLambda emergencyCommsNavLambda = new EmergencyCommsNavLambda(29);
                navHostController.navigate("payment_confirmation", emergencyCommsNavLambda);
                return unit;
            case 8:
                EmergencyCommsNavLambda emergencyCommsNavLambda2 = new EmergencyCommsNavLambda(28);
                navHostController.navigate("payment_confirmation", emergencyCommsNavLambda2);
                return unit;
            case 9:
                navHostController.popBackStack();
                return unit;
            case 10:
                // Pops back to the destination whose route pattern is
                // house_account_dues/{houseAccountId}; because inclusive is false, that
                // destination itself stays on the stack.
                navHostController.popBackStack("house_account_dues/{houseAccountId}", false);
                return unit;
            case 11:
                // Only case 11 opens the pdfViewer route.
                navHostController.navigate("pdfViewer");
                return unit;
            default:
                navHostController.popBackStack();
                return unit;
        }
    }
}
