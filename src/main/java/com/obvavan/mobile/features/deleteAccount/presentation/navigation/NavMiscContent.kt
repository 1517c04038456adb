/*
 * Registers the delete-account request-status destination and offers small factories for
 * composable content lambdas and a view-model setter callback. The destination parses a
 * RequestStatus enum from its route, builds its view model with that status through Koin, and
 * calls the caller's onClose when the view model's navigation action is OnCloseClicked. The
 * remaining functions each return a lambda, which keeps the captured data (an OTP string, a view
 * model or a URL list) out of the caller's code.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.navigation

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.DeleteAccountRequestStatusScreen
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.DeleteAccountRequestStatusViewModel
import com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus.RequestStatus
import com.obvavan.mobile.features.makeRequest.presentation.MakeRequestViewModel
import com.obvavan.mobile.widget.otpDigitBox
import com.obvavan.mobile.widget.compose.asyncImage
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

fun NavGraphBuilder.NavMiscContent(
    onClose: () -> Unit,
) {
    composable(
        Route.ROUTE_DELETE_ACCOUNT_REQUEST_STATUS,
        arguments = listOf(navArgument("status") { type = NavType.EnumType(RequestStatus::class.java) }),
    ) { backStackEntry ->
        val status = backStackEntry.arguments?.get("status") as RequestStatus
        val viewModel: DeleteAccountRequestStatusViewModel = koinViewModel(
            parameters = { parametersOf(status)}
        )
        // The action is read while composing, so this check runs again on every recomposition of
        // the destination. Only OnCloseClicked triggers onClose.
        when (viewModel.navigationAction.value) {
            DeleteAccountRequestStatusViewModel.NavigationAction.OnCloseClicked -> {
                onClose()
            }

            else -> {

            }
        }
        DeleteAccountRequestStatusScreen(
            viewModel = viewModel,
        )
    }
}

/**
 * The returned lambda fits lazy-list item content. Each index draws one digit box and receives the
 * whole otp string along with its position.
 */
fun otpDigitItem(otp: String): @Composable LazyItemScope.(index: Int) -> Unit =
    { index ->
        otpDigitBox(index, otp)
    }

/**
 * The returned callback copies the user, property and content into the view model. As stay it
 * chooses the first stay after sorting by arrivalString as plain text, so "10" sorts before "9".
 * An empty list sets stay to null.
 */
fun setPropertyContent(viewModel: MakeRequestViewModel): (DomainUser, DomainProperty, PropertyContent, List<DomainStay>) -> Unit =
    { user, domainProperty, propertyContent, domainStays ->
        viewModel.user = user
        viewModel.property = domainProperty
        viewModel.propertyContent = propertyContent
        viewModel.stay = domainStays.sortedBy { it.arrivalString }.getOrNull(0)
    }

/**
 * The page index is used directly into urls, so the pager's page count must not exceed urls.size.
 * Each image fills the width at a fixed 16:9 ratio and is cropped to fit.
 */
fun pièceDeResistance(urls: List<String>): @Composable PagerScope.(page: Int) -> Unit =
    { page ->
        asyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            imageUrl = urls[page],
            contentDescription = "image carousel item",
            contentScale = ContentScale.Crop,
        )
    }
