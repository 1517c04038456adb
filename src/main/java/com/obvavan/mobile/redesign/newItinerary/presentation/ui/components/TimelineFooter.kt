/*
 * Draws the centred footer under the timeline: a caption in the secondary text colour and, beneath
 * it, a tappable continue link made of a label and a right arrow. Only the link row calls onClick;
 * the caption does not respond to taps.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.redesign.newItinerary.model.TimelineFooterModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun TimelineFooter(
    model: TimelineFooterModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier is extended, not replaced, so full width and padding are added after
    // whatever it already sets; stackS spacing separates the caption from the link.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = FSTheme.FSDimens.spacing.stackXs,
                vertical = FSTheme.FSDimens.spacing.sectionMargin
            ),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = model.footerText,
            style = FSTheme.FSTypography.captionMedium.copy(letterSpacing = 0.72.sp),
            textAlign = TextAlign.Center,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
        )

        // wrapContentSize keeps the tap target to the label and arrow instead of the full footer
        // width.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = model.continueText,
                style = FSTheme.FSTypography.labelLargeBold,
                color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
            )
            // The spacer sets the gap between the label and the arrow, which share the primary
            // button colour.
            Spacer(modifier = Modifier.size(FSTheme.FSDimens.spacing.buttonInlineIcon))
            // The icon's description comes from the model, so it is read out together with the
            // link.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_black),
                contentDescription = model.continueIconContentDescription,
                tint = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
            )
        }
    }
}
