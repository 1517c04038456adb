/*
 * Supplies the composable content for two navigation destinations: the delete-account landing
 * screen and the service menu landing screen. The first reacts to navigation actions from its Koin
 * view model, either moving to the verification route or calling the close callback. The second
 * builds its view model from Koin parameters tied to the back stack entry and hands remembered
 * back and navigation handlers to the screen.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.navigation

import org.koin.core.parameter.ParametersHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingScreen
import com.obvavan.mobile.features.deleteAccount.presentation.screen.landing.DeleteAccountLandingViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.NavigationActionHandler
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetBackAction
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuKoinParams
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.serviceMenuLandingScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceMenuLandingViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun NavDestinationContent(navController: NavHostController, onClose: () -> Unit) {
    val vm: DeleteAccountLandingViewModel = koinViewModel()

    // Handle navigation actions from the ViewModel
    vm.navigationAction.value?.consume()?.let { action ->
        when (action) {
            // This runs during composition. "DeleteAccountVerification" must match a route
            // registered in the nav host, or navigate throws. Any other action type is ignored.
            DeleteAccountLandingViewModel.NavigationAction.NavigateToVerification -> {
                navController.navigate("DeleteAccountVerification")
            }
            DeleteAccountLandingViewModel.NavigationAction.CloseDeleteAccount -> {
                onClose()
            }
            else -> Unit
        }
    }

    DeleteAccountLandingScreen(
        viewModel = vm
    )
}

@Composable
fun ServiceMenuLandingDestinationContent(
    navController: NavHostController,
    onClose: () -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    // Koin parameters are rebuilt whenever the back stack entry changes
    val koinParameters = remember(backStackEntry) { ServiceMenuKoinParams(backStackEntry, 0) }
    val vm: ServiceMenuLandingViewModel = koinViewModel(parameters = { koinParameters.invoke() as ParametersHolder })

    // Keyed on both inputs, so a new close callback rebuilds the back action. The two handlers
    // below depend only on the controller.
    val backAction = remember(navController, onClose) { PrivateJetBackAction(navController, onClose, 1) }
    val navigationHandler = remember(navController) { NavigationActionHandler(navController, 8) }
    val secondaryNavigationHandler = remember(navController) { NavigationActionHandler(navController, 9) }

    // The back action is wrapped in a lambda, so the screen receives a plain callback.
    serviceMenuLandingScreen(vm, { backAction.invoke() }, navigationHandler, secondaryNavigationHandler)
}
