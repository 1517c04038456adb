package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * All destinations share these two view model instances, so state set on one page is still there
 * on the next.
 */
fun NavGraphBuilder.emergencyCommsNavGraph(
    navController: NavHostController,
    onBack: () -> Unit,
    residenceId: String,
    emergencyViewModel: EmergencyCommunicationsViewModel,
    phoneViewModel: EmCommPhoneViewModel,
    ownerId: String,
) {
    // Each content lambda here is built once, when the graph is built, not each time its route
    // opens.
    composable("emComm_home_page", content = EmergencyBroadcastHomeComposable(
        emergencyViewModel,
        phoneViewModel,
        residenceId,
        ownerId = ownerId,
        navController = navController,
        onBack = onBack
    ))
    composable("emComm_add_email_page", content = EmergencyCommunicationsComposeLambda(navController, emergencyViewModel, residenceId))
    // createEditRouteNavigator fills these three segments, so their order must stay in step with
    // it.
    composable("emComm_edit_email_page/{type}/{emailOrPhoneNumber}/{contactId}", content = ComposeScreenLambda(navController, emergencyViewModel, ownerId, residenceId))

    composable("emComm_add_phone_page", content = {
        val navigationAction = remember(navController) { EmCommNavigationAction(navController) }
        ResiPhoneNumberScreen(navigationAction = navigationAction,
            phoneViewModel = phoneViewModel,
            emViewModel = emergencyViewModel,
            ownerId = ownerId, residenceId = residenceId)
    })
    // The segment order must match the phone route built in createEditRouteNavigator.
    composable("emComm_edit_phone_page/{type}/{countryCode}/{phoneNumber}/{preferredMethods}/{contactId}") { backStackEntry ->
        // Missing path arguments fall back to empty strings
        val type = backStackEntry.arguments?.getString("type") ?: ""
        val countryCode = backStackEntry.arguments?.getString("countryCode") ?: ""
        val phoneNumber = backStackEntry.arguments?.getString("phoneNumber") ?: ""
        val preferredMethods = backStackEntry.arguments?.getString("preferredMethods") ?: ""
        val contactId = backStackEntry.arguments?.getString("contactId") ?: ""

        // Keyed on navController, so the action is rebuilt only when the controller changes.
        val navigationAction = remember(navController) { EmCommNavigationAction(navController) }
        ResiPhoneNumberScreen(
            navigationAction = navigationAction,
            phoneViewModel = phoneViewModel,
            emViewModel = emergencyViewModel,
            isEdit = true,
            type = type,
            countryCode = countryCode,
            phoneNumber = phoneNumber,
            preferredMethods = preferredMethods,
            contactId = contactId,
            ownerId = ownerId,
            residenceId = residenceId
        )
    }
}
