@file:JvmName("CompleteProfilePreferencesBottomScreenKt")

package com.obvavan.mobile.redesign.bottomSheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSCloseButton
import com.obvavan.mobile.widget.compose.FilledButton
import com.obvavan.mobile.widget.compose.asyncImage

/**
 * The sheet that invites a signed-in guest to complete the profile preferences. Closing and
 * skipping are tracked and end in [onCancel]; get started ends in [onComplete].
 */
@Composable
fun CompleteProfilePreferencesBottomScreen(
    viewModel: CompleteProfilePreferencesViewModel,
    onCancel: () -> Unit,
    onComplete: () -> Unit,
) {
    CompleteProfilePreferencesContent(
        viewModel.uiPreferences,
        { CompleteProfileDismissAction(viewModel, onCancel, 0).invoke() },
        onComplete,
        { CompleteProfileDismissAction(viewModel, onCancel, 1).invoke() },
    )
}

@Composable
fun CompleteProfilePreferencesContent(
    completePreferences: UiCompleteProfilePreferences,
    onCloseClick: () -> Unit,
    onGetStartedClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(FSTheme.dimens.baseScreenHorizontalMargin)) {
        FSCloseButton(modifier = Modifier.align(Alignment.End), onClick = onCloseClick)
        CompleteProfileBottomScreen(completePreferences, onGetStartedClick, onSkipClick)
    }
}

@Composable
fun CompleteProfileBottomScreen(
    completePreferences: UiCompleteProfilePreferences,
    onGetStartedClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        asyncImage(
            modifier = Modifier.fillMaxWidth().height(180.dp),
            imageUrl = completePreferences.imageUrl,
            contentScale = ContentScale.Crop,
        )
        Text(
            text = completePreferences.title,
            style = FSTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp),
        )
        Text(
            text = completePreferences.description,
            style = FSTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(vertical = 8.dp),
        )
        FilledButton(
            modifier = Modifier.fillMaxWidth(),
            text = completePreferences.getStartedText,
            onClick = onGetStartedClick,
        )
        TextButton(onClick = onSkipClick) {
            Text(text = completePreferences.skipText)
        }
    }
}
