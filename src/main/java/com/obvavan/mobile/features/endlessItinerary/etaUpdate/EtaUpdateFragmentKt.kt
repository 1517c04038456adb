package com.obvavan.mobile.features.endlessItinerary.etaUpdate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.fragments.globalSettings.NavigateBackAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun EtaUpdateScreen(
    viewModel: EtaUpdateViewModel,
    callback: ActivityActionCallback
) {

    // The click lambdas are remembered and keyed on viewModel and callback. The same instances
    // survive recomposition and are rebuilt only when either input changes, so children taking
    // them are not recomposed by a new lambda.
    val onTimeClick = remember(viewModel, callback) {
        {
            viewModel.onTimeClicked(callback)
        }
    }
    
    val onDoneClick = remember(callback, viewModel) {
        {
            viewModel.onDoneClicked(callback)
        }
    }

    // Reading uiState through the delegate subscribes this composable, so any new state triggers
    // recomposition.
    val uiState by viewModel.uiState

    Scaffold(
        topBar = {
            ThemedTopAppBar(
                navigationIcon = {
                    IconButton(
                        onClick = { callback.onActivityAction(NavigateBackAction) }
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(id = R.string.dsShared_accessibilityBackButton),
                            tint = FSTheme.getCustomColorsPalette().neutral.fg
                        )
                    }
                }
            )
        },
        containerColor = FSTheme.getCustomColorsPalette().neutral.background
    ) {

        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            BasicInfoCard {
                // Tapping the time button only tells the view model. Any time picker or warning
                // dialog is opened by the fragment's callback.
                BasicInfoTimeRow(
                    title = uiState.dateContent.title,
                    time = uiState.dateContent.etaWithDateString,
                    timeColor = uiState.dateContent.etaTimeColor,
                    timeBtnText = uiState.dateContent.timeButtonText,
                    openTimePicker = onTimeClick
                )
            }

            // An empty disclaimer string means the text and its padding are left out entirely.
            if (uiState.disclaimerText.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(
                        top = 10.dp,
                        end = 24.dp,
                        start = 12.dp
                    ),
                    text = uiState.disclaimerText,
                    color = FSTheme.getCustomColorsPalette().neutral.fg2,
                    style = FSTheme.getFSExtraSmallRegularTextStyle()
                )
            }

            // The save label comes from uiState. What happens after a tap, success or failure, is
            // decided by the view model through the callback.
            TextButton(
                onClick = onDoneClick,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = FSTheme.getCustomColorsPalette().neutral.fg2
                )
            ) {
                Text(
                    text = uiState.saveButtonLabel,
                    style = FSTheme.getFSSmallSemiBoldTextStyle(),
                )
            }
        }
    }}
