/*
 * Fills the shared error screen with labels from the optional finance content and passes the retry
 * and back callbacks through unchanged.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.runtime.Composable

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.widget.compose.ErrorScreenData
import com.obvavan.mobile.widget.compose.FSErrorScreen

@Composable
fun ResiMyFinanceErrorScreen(
    content: UiMyFinanceInformationContent?,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    // Missing content turns each field into an empty string rather than failing.
    val errorScreenData = ErrorScreenData(
        title = content?.errorTitle ?: "",
        message = content?.errorMessage ?: "",
        buttonTitle = content?.tryAgain ?: "",
    )

    // Arguments are passed by position, and the fourth one is an empty string.
    FSErrorScreen(
        errorScreenData,
        onRetry,
        onBack,
        "",
    )
}
