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
import com.obvavan.mobile.widget.compose.outlinedButton
import com.obvavan.mobileapp.R

/**
 * Success screen. The bottom button takes the action from the model, while the outlined button
 * always opens a call.
 */
@Composable
fun FindReservationSuccessContent(
    modifier: Modifier,
    data: FindReservationSuccessUiModel,
    callback: ActivityActionCallback,
) {
    // fillMaxSize gives the weighted Spacer room to grow. Without it the bottom button would sit
    // right under the content.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = modifier.padding(
                horizontal = FSTheme.FSDimens.spacing.pageHorizontal,
                vertical = FSTheme.FSDimens.spacing.pageVertical
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column aligns children to Start, so the icon has to override that to sit
            // centred.
            Image(
                painter = painterResource(R.drawable.ic_checkmark_fill),
                contentDescription = "check icon",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = FSTheme.FSDimens.spacing.itemGap)
            )
            // fillMaxWidth lets TextAlign.Center centre the text across the page, not just within
            // its own width.
            Text(
                data.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FSTheme.FSDimens.spacing.itemGap),
                style = FSTheme.FSTypography.titleStyle,
                textAlign = TextAlign.Center,
            )
            Text(
                data.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FSTheme.FSDimens.spacing.itemGap),
                style = FSTheme.FSTypography.bodyStyle,
                textAlign = TextAlign.Center,
            )

            // Border and label share the outline primary colour. Tapping opens a call through the
            // callback.
            outlinedButton(
                text = data.secondaryButtonText,
                modifier = Modifier.fillMaxWidth(),
                border = BorderStroke(1.dp, FSTheme.customColorsPalette.outline.primary),
                textStyle = FSTheme.FSTypography.buttonStyle.copy(color = FSTheme.customColorsPalette.outline.primary),
                onClick = {
                    callback.openCallIntent()
                }
            )
        }
        // Pushes the bottom section to the end of the outer column
        Spacer(Modifier.weight(1f))
        // The callback receives primaryButtonAction and decides what the tap does.
        ArrivalDocumentBottomButton(
            text = data.primaryButtonText,
            onClick = {
                callback.onSuccessPrimaryAction(data.primaryButtonAction)
            }
        )
    }
}
