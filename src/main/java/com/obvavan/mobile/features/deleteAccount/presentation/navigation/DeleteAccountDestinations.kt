package com.obvavan.mobile.features.deleteAccount.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeScreen
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.DeleteAccountRequestStatusScreen
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.DeleteAccountRequestStatusViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatus
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationScreen
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun DeleteAccountVerificationDestination(navController: NavHostController) {
    val viewModel: DeleteAccountVerificationViewModel = koinViewModel()

    // Navigation runs during composition; a null or consumed event only renders the screen.
    when (val action = viewModel.navigationEvent.value?.consume()) {
        is DeleteAccountVerificationViewModel.NavigationAction.NavigateToEnterCode -> {
            // The enum's name fills the placeholder; the enter-code route reads it back as UserNameType.
            navController.navigate(
                Route.ROUTE_DELETE_ACCOUNT_ENTER_CODE.replace("{userNameType}", action.userNameType.toString())
            )
        }
        is DeleteAccountVerificationViewModel.NavigationAction.NavigateToRequestStatus -> {
            navController.navigate(
                Route.ROUTE_DELETE_ACCOUNT_REQUEST_STATUS.replace("{status}", action.requestStatus.toString())
            )
        }
        else -> Unit
    }

    DeleteAccountVerificationScreen(
        viewModel = viewModel,
    )
}

@Composable
fun DeleteAccountEnterCodeDestination(navController: NavHostController, entry: NavBackStackEntry) {
    // A hard cast: the route declares "userNameType" as an enum argument.
    val userNameType = entry.arguments?.get("userNameType") as UserNameType
    val viewModel: DeleteAccountEnterCodeViewModel = koinViewModel(
        parameters = { parametersOf(userNameType) }
    )

    when (val action = viewModel.navigationEvent.value?.consume()) {
        is DeleteAccountEnterCodeViewModel.NavigationAction.NavigateToRequestStatus -> {
            navController.navigate(
                Route.ROUTE_DELETE_ACCOUNT_REQUEST_STATUS.replace("{status}", action.requestStatus.toString())
            )
        }
        else -> Unit
    }

    DeleteAccountEnterCodeScreen(
        viewModel = viewModel,
    )
}

@Composable
fun DeleteAccountRequestStatusDestination(onClose: () -> Unit, entry: NavBackStackEntry) {
    // A hard cast: a missing or mistyped "status" argument throws instead of picking a default.
    val status = entry.arguments?.get("status") as RequestStatus
    val viewModel: DeleteAccountRequestStatusViewModel = koinViewModel(
        parameters = { parametersOf(status) }
    )

    // Only OnCloseClicked closes the flow; a null action just renders the screen.
    when (viewModel.navigationAction.value) {
        DeleteAccountRequestStatusViewModel.NavigationAction.OnCloseClicked -> {
            onClose()
        }
        else -> Unit
    }

    DeleteAccountRequestStatusScreen(
        viewModel = viewModel,
    )
}
