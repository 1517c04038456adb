package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.runtime.Composable
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.ErrorScreenData
import com.obvavan.mobile.widget.compose.FSErrorScaffold
import com.obvavan.mobile.widget.compose.FSErrorScreen

/**
 * A null content gives empty title, message and button text, and the footer is always empty.
 */
@Composable
internal fun retryErrorScreen(
    content: UiEmCommResidenceInformationContent?,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    val data = ErrorScreenData(
        title = content?.retryErrorTitle.orEmpty(),
        message = content?.retryErrorMessage.orEmpty(),
        buttonText = content?.retryErrorButton.orEmpty(),
    )

    FSErrorScreen(
        errorScreenData = data,
        onButtonClicked = onRetry,
        onBackClicked = onBack,
        footerText = ""
    )
}

@Composable
internal fun actionErrorScreen(
    content: UiEmCommResidenceInformationContent?,
    onButtonClicked: () -> Unit,
    onBack: () -> Unit
) {
    // Only the button and footer text are uppercased; title and message stay as supplied. Kotlin's
    // uppercase() is locale-invariant.
    val data = ErrorScreenData(
        title = content?.actionErrorTitle.orEmpty(),
        message = content?.actionErrorMessage.orEmpty(),
        buttonText = content?.actionErrorButton.orEmpty().uppercase(),
    )
    // isLoading is fixed to false, so this screen never shows a loading button.
    FSErrorScaffold(
        errorScreenData = data,
        buttonBorderColor = FSTheme.customColorsPalette.surface.buttonBorder,
        onButtonClick = onButtonClicked,
        onBackClick = onBack,
        footerText = content?.actionErrorFooter.orEmpty().uppercase(),
        isLoading = false
    )
}
