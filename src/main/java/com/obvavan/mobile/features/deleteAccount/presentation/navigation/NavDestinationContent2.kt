/*
 * Registers six destinations on a NavGraphBuilder: two delete-account steps, two web-content
 * pages, a service request form and an amenities screen. Each destination gets its view model from
 * Koin, sometimes with a route argument or the back stack entry as a parameter, and passes it to
 * its screen. The delete-account destinations check their view model's navigation event while
 * composing and call navController.navigate themselves. The other screens get callbacks that pop
 * the back stack or navigate. Both the form and the amenities screen open the trip web destination
 * by URL-encoding a value into its {journeyUrl} placeholder.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.DeleteAccountEnterCodeViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode.EnterCodeScreen
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatus
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationScreen
import com.obvavan.mobile.features.deleteAccount.presentation.screen.verification.DeleteAccountVerificationViewModel
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetContactUsPage
import com.obvavan.mobile.redesign.privatejet.presentation.TripDetailWebContent
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.AmenitiesScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.ServiceRequestFormScreen
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestFormViewModel
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

fun NavGraphBuilder.NavDestinationContent2(
    navController : NavHostController
) {
    composable(TopLevelScreenRoute.DELETE_ACCOUNT_VERIFICATION.destination)  {
        val viewModel = koinViewModel<DeleteAccountVerificationViewModel>()
        // The event is read during composition, so this check runs again each time the destination
        // recomposes. It navigates only for the two known action types, and a null or any other
        // value falls through to the empty branch.
        when (val action = viewModel.navigationEvent.value?.getContentIfNotHandled()) {
            is DeleteAccountVerificationViewModel.NavigationAction.NavigateToEnterCode -> {
                // The route is built by text substitution, and the enum's toString becomes the
                // path segment. With a plain enum that is its constant name, which is the form
                // NavType.EnumType parses back in the enter-code destination.
                navController.navigate(
                    "DeleteAccountEnterCode/{userNameType}".replace(
                        "{userNameType}",
                        action.userNameType.toString()
                    )
                )
            }
            is DeleteAccountVerificationViewModel.NavigationAction.NavigateToRequestStatus -> {
                val status = RequestStatus.SUCCESS
                navController.navigate(
                    "DeleteAccountRequestStatus/{status}".replace("{status}", "FAILURE")
                )
            }
            else -> {}
        }
        DeleteAccountVerificationScreen(
            viewModel = viewModel,
        )

    }
    composable(
        TopLevelScreenRoute.DELETE_ACCOUNT_ENTER_CODE.destination,
        arguments = listOf(navArgument("userNameType") { type = NavType.EnumType(UserNameType::class.java) }),
    ) { backStackEntry ->
        val userNameType = backStackEntry.arguments?.get("userNameType") as UserNameType
        // The parsed userNameType is handed to Koin as a constructor parameter, so the view model
        // is built for that specific type.
        val viewModel: DeleteAccountEnterCodeViewModel = koinViewModel(
            parameters = { parametersOf(userNameType)}
        )
        when (val action = viewModel.navigationEvent.value?.getContentIfNotHandled()) {
            is DeleteAccountEnterCodeViewModel.NavigationAction.NavigateToRequestStatus -> {
                // The request status from the action is substituted into the status segment, which
                // the request-status destination parses as a RequestStatus enum.
                navController.navigate(
                    "DeleteAccountRequestStatus/{status}".replace("{status}", action.requestStatus.toString())
                )
            }
            else -> {}
        }
        EnterCodeScreen(
            viewModel = viewModel
        )
    }
    composable(TopLevelScreenRoute.LUXURY_ACCESS_ACCOUNT.destination) { backStackEntry ->
        val encodedDestinationUrl = backStackEntry.arguments?.getString("destinationUrl") ?: ""
        PrivateJetContactUsPage(
            destinationUrl = encodedDestinationUrl,
            onCloseActivity = {
                navController.popBackStack()
            },
            null
        )
    }
    composable(TopLevelScreenRoute.TRIP_DETAIL_WEB_DETAILS.destination) { backStackEntry ->
        val encodedJourneyUrl = backStackEntry.arguments?.getString("journeyUrl") ?: ""
        TripDetailWebContent(
            journeyUrl = encodedJourneyUrl,
            onCloseActivity = {
                navController.popBackStack()
            },
            null
        )
    }
    composable(TopLevelScreenRoute.REQUEST_SERVICE_FORM.destination) { backStackEntry ->
        val encodedCategory = backStackEntry.arguments?.getString("category")
        // The category is URL-decoded as UTF-8. If the argument is absent, the title falls back to
        // "Request Services".
        val category = encodedCategory?.let { URLDecoder.decode(it, "UTF-8") }
            ?: "Request Services"
        // The back stack entry itself is the Koin parameter, so the view model reads what it needs
        // from that entry.
        val viewModel: ServiceRequestFormViewModel = koinViewModel(
            parameters = { parametersOf(backStackEntry) }
        )
        ServiceRequestFormScreen(
            viewModel = viewModel,
            onBack = {
                navController.popBackStack()
            },
            onAction = landingPageLambda@{ action, steps ->
                if (action != "OPEN_WEB_VIEW") return@landingPageLambda
                // For category "Spa" and empty steps the payload is {"root_title_name":"Spa"}. The
                // status_history key is added only when steps is non-null and non-empty, so it is
                // left out rather than sent empty.
                val payload = buildJsonObject {
                    put("root_title_name", JsonPrimitive(category))
                    if (!steps.isNullOrEmpty()) put("status_history", steps)
                }
                // URLEncoder uses form encoding, so the braces, quotes and colon become %7B, %22
                // and %3A, and spaces become "+". This keeps the JSON intact as a single path
                // segment.
                val encoded = URLEncoder.encode(payload.toString(), "UTF-8")
                navController.navigate(
                    TopLevelScreenRoute.TRIP_DETAIL_WEB_DETAILS.destination.replace("{journeyUrl}", encoded)
                )
            },
            null,
        )
    }
    composable(TopLevelScreenRoute.AMENITIES.destination) { backStackEntry: NavBackStackEntry ->
        val viewModel: AmenitiesViewModel = koinViewModel(
            parameters = { parametersOf(backStackEntry) }
        )
        AmenitiesScreen(
            viewModel = viewModel,
            onBack = {
                navController.popBackStack()
            },
            onAction = {
                val journeyUrl = viewModel.journeyUrl
                if (journeyUrl != null) {
                    // Nothing happens when the view model has no journeyUrl. Otherwise the URL is
                    // form-encoded so its slashes and query characters stay inside the
                    // {journeyUrl} segment.
                    val encodedJourneyUrl = URLEncoder.encode(journeyUrl, "UTF-8")
                    navController.navigate(
                        TopLevelScreenRoute.TRIP_DETAIL_WEB_DETAILS.destination.replace("{journeyUrl}", encodedJourneyUrl)
                    )
                }
            }
        )
    }
}
