/*
 * Renders the success screen from a FindReservationSuccessUiModel. A padded inner column stacks a
 * centred checkmark, the title, the description and an outlined secondary button. A weighted
 * spacer then pushes the primary bottom button to the foot of the outer column. The composable
 * holds no state of its own. Each button passes its matching action from the model to the
 * ActivityActionCallback, so the caller decides what a tap does.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.ArrivalDocumentBottomButton
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSOutlinedButton
import com.obvavan.mobileapp.R

/**
 * Success screen. Both buttons hand their model action to the callback.
 */
@Composable
internal fun FindReservationSuccessContent(
    modifier: Modifier,
    data: FindReservationSuccessUiModel,
    callback: ActivityActionCallback,
) {
    // The outer column fills whatever space the caller's modifier allows, which gives the weighted
    // Spacer below room to grow.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this inner column carries the screen margins, so the bottom button, which sits
        // outside it, gets no padding from it.
        Column(
            modifier = Modifier.padding(
                horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                vertical = FSTheme.FSDimens.spacing.sectionMargin
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column aligns its children to Start, so the icon sets its own CenterHorizontally
            // alignment to sit in the middle.
            Image(
                painter = painterResource(R.drawable.ic_checkmark_fill),
                contentDescription = "check icon",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = FSTheme.FSDimens.spacing.stackS)
            )
            // The title fills the width so that TextAlign.Center has room to act; without
            // fillMaxWidth, short text would hug the start edge.
            Text(
                data.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FSTheme.FSDimens.spacing.stackS),
                style = FSTheme.FSTypography.titleMedium,
                textAlign = TextAlign.Center,
            )
            // The description uses the same centred, full-width layout in body style, and its
            // bottom padding separates it from the outlined button.
            Text(
                data.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FSTheme.FSDimens.spacing.stackS),
                style = FSTheme.FSTypography.bodyMediumRegular,
                textAlign = TextAlign.Center,
            )

            // The border takes the outline primary colour, the label the button's own. Tapping
            // opens a call through the callback.
            FSOutlinedButton(
                text = data.secondaryButtonText,
                modifier = Modifier.fillMaxWidth(),
                borderColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                onClick = {
                    callback.onAction(data.secondaryButtonAction)
                }
            )
        }
        // Pushes the bottom section to the end of the outer column
        Spacer(Modifier.weight(1f))
        // This button is laid out last and sends primaryButtonAction, an OnSuccessPrimaryAction,
        // rather than the contact action.
        ArrivalDocumentBottomButton(
            buttonText = data.primaryButtonText,
            onClick = {
                callback.onAction(data.primaryButtonAction)
            }
        )
    }
}
