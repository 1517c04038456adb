/*
 * Shows terms and conditions text in a modal bottom sheet on the page surface colour. Its content
 * column holds a dismiss button, a centred title and the text in a scrolling area. Dismissing the
 * sheet and pressing the button both call the same onDismiss.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TermsAndConditionsBottomSheet(
    termsAndConditionsText: String,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) {
        // The title is passed empty, but its Text still takes its 30 dp bottom padding above the
        // text.
        TermsAndConditionsContent(
            title = "",
            text = termsAndConditionsText,
            onDismiss = onDismiss
        )
    }
}

/**
 * The given modifier applies only to the outer column, and the inner parts start from fresh
 * modifiers.
 */
@Composable
fun TermsAndConditionsContent(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    onDismiss: () -> Unit
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(bottom = FSTheme.FSDimens.spacing.cardPaddingS),
    ) {
        IconButton(
            modifier = Modifier.padding(8.dp),
            onClick = onDismiss,
        ) {
        }
        Text(
            text = title,
            modifier = Modifier
                .padding(bottom = 30.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = FSTheme.FSTypography.titleMedium,
        )
        // With fill set to false, the weight lets this column shrink to its text yet never grow
        // past the space left in the sheet, where it scrolls instead.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = FSTheme.FSDimens.spacing.cardPaddingS)
        ) {
            Text(
                text = text,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.bodyMediumRegular
            )
        }
    }
}
