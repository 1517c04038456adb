package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction
import com.obvavan.mobile.redesign.arrivalDocument.SubmissionInfoContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenLoading

/**
 * Draws the page for the list's state: loading, the guest list, or the generate-pass error.
 */
@Composable
internal fun CallbackState(
    callback: ActivityActionCallback,
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    when (uiState) {
        UiState.LoadingState -> FullScreenLoading(
            modifier,
            FSTheme.customColorsPalette.colorSurfacePalette.page,
            FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )

        is UiState.BoardingListState -> GenerateBoardingPassPageContent(modifier, uiState.data, callback)

        is UiState.SubmitErrorState -> SubmissionInfoContent(
            modifier = modifier,
            title = uiState.title,
            description = uiState.description,
            detail = uiState.contactText,
            bottomButtonText = uiState.bottomButtonText,
            onContactClick = { callback.onAction(OnContactAction) },
            onCloseClick = { callback.onAction(OnCloseAction) }
        )
    }
}
