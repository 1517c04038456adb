/*
 * Fills the screen with an error message and a retry button on the secondary surface colour,
 * grouped in the vertical centre. Both texts start as fixed placeholder strings. Outside
 * inspection mode, such as previews, they are replaced by entries that a Koin-injected
 * TextRepository returns, so previews render without any injection. Tapping the button calls
 * onRetry, which does nothing by default.
 */
package com.obvavan.mobile.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.widget.compose.FilledButton

import org.koin.compose.koinInject

@Composable
fun FullScreenError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {}
) {

    val errorMessage = remember { mutableStateOf("Test Error Msg") }
    val retryMessage = remember { mutableStateOf("Test Retry Msg") }

    // The lookup runs on each composition and writes into the remembered state before the Column
    // reads it.
    if (!LocalInspectionMode.current) {
        val textRepository = koinInject<TextRepository>()
        errorMessage.value = textRepository.getText("global", "requestError")
        retryMessage.value = textRepository.getText("global", "retry")
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.secondary, RectangleShape),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.large, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = errorMessage.value,
            modifier = Modifier.padding(start = FSTheme.FSDimens.padding.medium, end = FSTheme.FSDimens.padding.medium),
            style = FSTheme.FSTypography.bodyMediumRegular.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary),
            textAlign = TextAlign.Center
        )
        // The button container uses the same secondary colour as the background, with its label in
        // the inverse primary text colour.
        FilledButton(
            text = retryMessage.value,
            textStyle = FSTheme.FSTypography.labelLargeBold.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary),
            colors = ButtonDefaults.buttonColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary),
            onClick = onRetry
        )
    }
}
