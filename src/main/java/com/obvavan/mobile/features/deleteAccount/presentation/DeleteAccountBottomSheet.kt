/*
 * Fills the sheet with a white, full-size box that holds the delete-account navigation, with a
 * close button pinned to its bottom centre.
 */
package com.obvavan.mobile.features.deleteAccount.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.obvavan.mobile.features.deleteAccount.presentation.navigation.DeleteAccountNavHost
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSCloseButton

@Composable
fun DeleteAccountBottomSheet(
    modifier: Modifier = Modifier,
    onCloseButtonClicked: () -> Unit,
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.colors.colorWhite, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        DeleteAccountNavHost(
            onCloseButtonClicked = onCloseButtonClicked
        )
        // Declared after the nav host, so it is drawn on top of whichever screen is showing. It
        // and the nav host share one close callback, so closing from the button or from a screen
        // action goes through the same path.
        FSCloseButton(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = FSTheme.FSDimens.spacing.buttonPaddingX),
            onClick = onCloseButtonClicked,
        )
    }
}
