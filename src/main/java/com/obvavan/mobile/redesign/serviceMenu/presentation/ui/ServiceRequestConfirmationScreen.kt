/*
 * Shows the outcome of a service request as a loading animation, a confirmation view or an error
 * scaffold, chosen by the view model's UiState flow collected as Compose state. The top bar is
 * built outside the state switch, so it is present in every state; its text comes from Success
 * data and is empty otherwise. Success maps the data model field by field into the shared
 * confirmation UI model, and its close button calls onBack like back navigation. Error builds its
 * texts from the text repository and routes its button to onSecondaryButton2Click, the same
 * callback as the second secondary button on success.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.profile.ProfileScreenContent
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.ServiceRequestConfirmationViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.ErrorScreenData
import com.obvavan.mobile.widget.compose.FSConfirmationContent
import com.obvavan.mobile.widget.compose.FSConfirmationUiModel
import com.obvavan.mobile.widget.compose.FSErrorScaffold
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent

@Composable
fun ServiceRequestConfirmationScreen(
    viewModel: ServiceRequestConfirmationViewModel,
    onBack: () -> Unit,
    onSecondaryButton1Click: () -> Unit,
    onSecondaryButton2Click: () -> Unit
) {
    // Each new emission recomposes the whole screen, top bar included.
    val state by viewModel.uiState.collectAsState()

    val topBarText = when (val currentState = state) {
        is UiState.Success -> currentState.data.topBarText
        else -> ""
    }

    Scaffold(
        topBar = {
            ProfileScreenContent(topBarText, onBack, 3)()
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
    ) { innerPadding ->
        when (val s = state) {
            is UiState.Loading -> {
                // The Box takes the scaffold's inner padding and fills the remaining space, so the
                // animation sits centred below the top bar.
                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    FSLottieLoadingContent()
                }
            }

            is UiState.Success -> {
                FSConfirmationContent(
                    uiModel = FSConfirmationUiModel(
                        topBarText = s.data.topBarText,
                        icon = s.data.iconRes,
                        title = s.data.title,
                        description = s.data.description,
                        secondaryButton1Title = s.data.secondaryButton1Title,
                        secondaryButton2Title = s.data.secondaryButton2Title,
                        closeButtonTitle = s.data.closeButtonTitle
                    ),
                    modifier = Modifier.padding(innerPadding),
                    onSecondaryButton1Click = onSecondaryButton1Click,
                    onSecondaryButton2Click = onSecondaryButton2Click,
                    onCloseClick = onBack
                )
            }

            is UiState.Error -> {
                val textRepository = viewModel.uiMapper.textRepository
                // The title and the fallback description use the same text key. With a null
                // message, both lines show the same generic failure text.
                val title = textRepository.getText("fstMakeRequest", "serviceRequestFailure")
                // Falls back to the generic failure text when the error carries no message
                val description =
                    s.message ?: textRepository.getText("fstMakeRequest", "serviceRequestFailure")
                val buttonText =
                    textRepository.getText("global", "chatWithUsCTA")
                // titleResourceId gets the literal "CLOSE" here, while the list and landing error
                // screens pass an empty string.
                FSErrorScaffold(
                    errorScreenData = ErrorScreenData(
                        title = title,
                        message = description,
                        buttonTitle = buttonText
                    ),
                    titleResourceId = "CLOSE",
                    buttonClick = onSecondaryButton2Click,
                    navigateBack = onBack
                )
            }
        }
    }
}
