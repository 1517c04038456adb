/*
 * Draws a full-screen black page with a white close icon at the top-left and, while the model
 * reports loading, a centred spinner with a message beneath it. The function keeps no state of its
 * own. It reads only the passed RetrieveUnfinishedBookingUiModel and forwards close taps to
 * onCloseClicked, so the caller decides what closing does.
 */
package com.obvavan.mobile.features.bookingFlow.localNotification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme

@Composable
fun RetrieveUnfinishedBookingScreen(
    uiModel: RetrieveUnfinishedBookingUiModel,
    onCloseClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each tap calls the caller's onCloseClicked, and nothing else happens here.
        IconButton(onClick = { onCloseClicked() }) {
            Icon(
                painter = painterResource(id = com.obvavan.mobile.R.drawable.close_32),
                contentDescription = null,
                tint = Color.White
            )
        }
        // This column fills the width but wraps its height, so the spinner and text stack directly
        // under the close button, with 100dp kept clear below them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 100.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When isLoading is false, nothing is drawn in this column, leaving only the close
            // icon on black.
            if (uiModel.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = Color.White,
                    strokeWidth = FSTheme.dimens.progressStrokeWidth
                )
                // With the view model's initial empty loadingMessage, this shows no characters but
                // still takes up its 20dp padding.
                Text(
                    text = uiModel.loadingMessage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    color = Color.White,
                    style = FSTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
