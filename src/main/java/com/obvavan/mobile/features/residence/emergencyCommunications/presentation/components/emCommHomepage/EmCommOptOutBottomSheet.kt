/*
 * Builds the content of a bottom sheet that asks the user to confirm opting out. It is laid out
 * top to bottom as a close icon, an alert icon, two centred texts, two buttons and a small bar at
 * the end. Each callback is wired to one control: onCancel to the close icon, onOptOut to the
 * filled button and onConfirm to the white button. The composable only reports taps and never
 * hides itself, so the caller must close the sheet.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FilledWhiteButton
import com.obvavan.mobileapp.R

/**
 * Kotlin lets the title default refer to the earlier content parameter, so it falls back to
 * confirmOptOutMessage, or to an empty string when that is null. cornerRadius is never used as a
 * shape radius here; it only sets the top and horizontal padding.
 */
@Composable
fun EmCommOptOutBottomSheet(
    content: UiEmCommResidenceInformationContent?,
    title: String = content?.confirmOptOutMessage?:"",
    onOptOut:() -> Unit,
    onConfirm:() -> Unit,
    onCancel:() -> Unit,
    cornerRadius: Dp = FSTheme.FSDimens.spacing.cardPaddingS
) {
    Column(
        Modifier.fillMaxWidth(1f).padding(
            top = cornerRadius
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The weighted Spacer after the icon fills the rest of the row, which keeps the close icon
        // at the start edge.
        Row(
            Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = cornerRadius,
                    end = cornerRadius
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier
                    .size(FSTheme.dimens.iconSize)
                    .clickable(onClick = onCancel),
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close Icon",
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )

            Spacer(modifier = Modifier.weight(1f))
        }

        // The two positional arguments are verticalArrangement and horizontalAlignment, in that
        // order.
        Column(
            Modifier
                .fillMaxWidth(1f)
                .padding(start = cornerRadius, end = cornerRadius),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier.size(45.dp),
                painter = painterResource(R.drawable.ic_alert2),
                contentDescription = "Alert Icon",
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )

            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.buttonInlineIcon))

            // confirmOptOut is the heading, and the title parameter below is the explanatory line.
            Text(
                text = content?.confirmOptOut?:"",
                style = FSTheme.FSTypography.titleMedium,
                modifier = Modifier.fillMaxWidth(1f),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.stackXs))

            // The copy keeps the titleMedium style and changes only the letter spacing.
            Text(
                text = title,
                style = FSTheme.FSTypography.titleMedium.copy(letterSpacing = 0.48.sp),
                modifier = Modifier.fillMaxWidth(1f),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.buttonStack))

            // Button labels are uppercased after the null fallback, so missing text gives an empty
            // label rather than a crash.
            FSFilledButton(
                text = (content?.proceedOptOut?:"").uppercase(),
                onClick = onOptOut
            )

            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.buttonStack))

            // onConfirm is attached to the stay-opted-in button, so confirming here means keeping
            // the subscription.
            FilledWhiteButton(
                modifier = Modifier,
                text = (content?.stayOptedIn?:"").uppercase(),
                onClick = onConfirm
            )

            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.cardPaddingS))

            // RoundedCornerShape(5) uses percent. On this 130 by 4 dp bar that gives 5% of the 4
            // dp side, which is 0.2 dp corners.
            Box(
                Modifier
                    .width(130.dp)
                    .height(4.dp)
                    .background(FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary, RoundedCornerShape(5))
            )

            // Fixed 12 dp margin below the bar, independent of the theme spacing used elsewhere.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
