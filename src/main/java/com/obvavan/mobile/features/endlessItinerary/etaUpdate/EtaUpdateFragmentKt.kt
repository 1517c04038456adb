/*
 * Draws the ETA update screen as a Scaffold whose top-bar back button sends NavigateBackAction
 * through the callback. The body shows a loading animation or the ETA content according to the
 * view model's uiState. Clicks go through two EtaUpdateInvoker objects built from the same
 * callback and view model, with the argument order differing between them.
 */
package com.obvavan.mobile.features.endlessItinerary.etaUpdate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obvavan.mobile.redesign.preArrivalForm.arrivalTime.EtaUpdateContent
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.fragments.globalSettings.NavigateBackAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EtaUpdateScreen(
    viewModel: EtaUpdateViewModel,
    callback: ActivityActionCallback
) {

    // Remembered with both inputs as keys, so the same invoker instances survive recomposition and
    // are rebuilt only when the view model or callback changes.
    val onTimeClick = remember(viewModel, callback) {
        EtaUpdateInvoker(callback, viewModel)
    }
    
    val onDoneClick = remember(callback, viewModel) {
        EtaUpdateInvoker(viewModel, callback)
    }

    // Delegating to a Compose State makes this composable recompose whenever the view model
    // replaces uiState.
    val uiState by viewModel.uiState

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = { callback.onAction(NavigateBackAction) }
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(id = R.string.dsShared_accessibilityBackButton),
                            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                        )
                    }
                }
            )
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
    ) { paddingValues ->
        // Tapping the time button only tells the view model. Any time picker or warning dialog is
        // opened by the fragment's callback; what happens after a save is decided by the view model.
        when (val state = uiState) {
            is EtaUpdateViewModel.UiState.DataLoaded -> EtaUpdateContent(
                modifier = Modifier.padding(paddingValues),
                model = state.data,
                updateClick = onDoneClick,
                showTimeSelector = onTimeClick
            )

            // Loading is a single object, matched by equality rather than by type; state is a
            // local copy of uiState because a delegated property cannot be smart-cast to
            // DataLoaded.
            EtaUpdateViewModel.UiState.Loading -> FSLottieLoadingContent()
        }
    }
}
