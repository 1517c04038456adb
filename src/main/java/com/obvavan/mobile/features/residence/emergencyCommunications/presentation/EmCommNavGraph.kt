/*
 * Registers the emergency-communications destinations: a home page, plus add and edit screens for
 * email and phone contacts. The edit routes read their values back from path segments shaped like
 * those built in createEditRouteNavigator. Each sub-screen's back action goes through
 * EmCommNavigationAction with its own numeric code. The same view model instances are passed into
 * every destination that takes them.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

fun NavGraphBuilder.emergencyCommsNavGraph(
    navController: NavHostController,
    onBack: () -> Unit,
    residenceId: String,
    emergencyViewModel: EmergencyCommunicationsViewModel,
    phoneViewModel: EmCommPhoneViewModel,
    ownerId: String,
) {
    // Built once, when the graph is built rather than on each composition, and then reused as the
    // home destination's content.
    val homePage = EmergencyBroadcastHomeComposable(
        emergencyViewModel,
        phoneViewModel,
        residenceId,
        messageTag = ownerId,
        navController = navController,
        onBack = onBack
    )
    // The home content is called with the destination's receiver scope and its back stack entry.
    composable("emComm_home_page") { homePage(this, it) }
    composable("emComm_add_email_page") {
        // Keyed on navController, so the same back lambda survives recomposition. The trailing
        // Unit makes the lambda a () -> Unit whatever invoke returns.
        val onBack = remember(navController) { { EmCommNavigationAction(navController, 0).invoke(); Unit } }
        ResiEmailScreen(onBack, emergencyViewModel, subTitle = residenceId)
    }
    // The segment order matches the email route from createEditRouteNavigator: labelType fills
    // type, and the contact value fills emailOrPhoneNumber.
    composable("emComm_edit_email_page/{type}/{emailOrPhoneNumber}/{contactId}") { backStackEntry ->
        val onBack = remember(navController) { { EmCommNavigationAction(navController, 1).invoke(); Unit } }
        ResiEmailScreen(
            onBack,
            emergencyViewModel,
            isEdit = true,
            initialType = backStackEntry.arguments?.getString("type") ?: "",
            initialEmail = backStackEntry.arguments?.getString("emailOrPhoneNumber") ?: "",
            title = backStackEntry.arguments?.getString("contactId") ?: "",
            buttonLabel = ownerId,
            subTitle = residenceId
        )
    }

    composable("emComm_add_phone_page") {
        val onBack = remember(navController) { { EmCommNavigationAction(navController, 4).invoke(); Unit } }
        ResiPhoneNumberScreen(
            onBack = onBack,
            viewModel = phoneViewModel,
            emCommViewModel = emergencyViewModel,
            propertyOwnedId = ownerId,
            supportPhoneNumber = ""
        )
    }
    // The five segments come in the same order as the phone route built by
    // createEditRouteNavigator.
    composable("emComm_edit_phone_page/{type}/{countryCode}/{phoneNumber}/{preferredMethods}/{contactId}") { backStackEntry ->
        // Missing path arguments fall back to empty strings
        val type = backStackEntry.arguments?.getString("type") ?: ""
        val countryCode = backStackEntry.arguments?.getString("countryCode") ?: ""
        val phoneNumber = backStackEntry.arguments?.getString("phoneNumber") ?: ""
        val preferredMethods = backStackEntry.arguments?.getString("preferredMethods") ?: ""
        val contactId = backStackEntry.arguments?.getString("contactId") ?: ""

        // Code 5 keeps this back action apart from the add-phone screen's 4 and the email screens'
        // 0 and 1.
        val onBack = remember(navController) { { EmCommNavigationAction(navController, 5).invoke(); Unit } }
        ResiPhoneNumberScreen(
            onBack = onBack,
            viewModel = phoneViewModel,
            emCommViewModel = emergencyViewModel,
            isEditMode = true,
            phoneType = type,
            dialCode = countryCode,
            phoneNumber = phoneNumber,
            initialOptIns = preferredMethods,
            contactId = contactId,
            propertyOwnedId = ownerId,
            supportPhoneNumber = ""
        )
    }
}
