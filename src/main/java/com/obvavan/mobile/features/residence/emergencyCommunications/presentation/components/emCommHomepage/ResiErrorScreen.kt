/*
 * Builds this feature's two error screens from content strings, falling back to empty text for any
 * missing field or a null content. retryErrorScreen covers a failed load with a single try-again
 * action. actionErrorScreen covers a failed submission and hands the scaffold a second,
 * chat-with-us label as well.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.ErrorScreenData
import com.obvavan.mobile.widget.compose.FSErrorScaffold
import com.obvavan.mobile.widget.compose.FSErrorScreen

@Composable
internal fun retryErrorScreen(
    content: UiEmCommResidenceInformationContent?,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    val data = ErrorScreenData(
        title = content?.failToLoad.orEmpty(),
        message = content?.failToLoadMessage.orEmpty(),
        buttonTitle = content?.tryAgain.orEmpty(),
    )

    // Both callbacks pass through unchanged, and the title resource is given as an empty string.
    FSErrorScreen(
        errorScreenData = data,
        buttonClick = onRetry,
        navigateBack = onBack,
        titleResourceId = ""
    )
}

@Composable
internal fun actionErrorScreen(
    content: UiEmCommResidenceInformationContent?,
    onButtonClicked: () -> Unit,
    onBack: () -> Unit
) {
    // Kotlin's uppercase() follows locale-invariant rules, so the capitalised labels here do not
    // vary with the device language.
    val data = ErrorScreenData(
        title = content?.submissionFailed.orEmpty(),
        message = content?.submissionFailedDesc.orEmpty(),
        buttonTitle = content?.tryAgain.orEmpty().uppercase(),
    )
    // The uppercased chat-with-us text is passed in the titleResourceId parameter.
    FSErrorScaffold(
        errorScreenData = data,
        buttonBorderColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
        buttonClick = onButtonClicked,
        navigateBack = onBack,
        titleResourceId = content?.chatWithUs.orEmpty().uppercase(),
        isLoading = false
    )
}
