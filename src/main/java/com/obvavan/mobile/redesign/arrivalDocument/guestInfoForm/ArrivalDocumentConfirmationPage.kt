/*
 * Shows a confirmation screen: a scrolling block with a checkmark, a centred subtitle, a divider,
 * a bordered info banner and a second centred text, with an action button below it. Pressing the
 * button passes the given action to the callback. All spacing, colours and type styles come from
 * FSTheme, so the layout follows the app theme.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The caller supplies all texts and the action. The composable holds no state, so it shows exactly
 * what it is given and only reports the button press through callback.onAction.
 */
@Composable
fun ConfirmationContent(
    modifier: Modifier,
    subtitle: String,
    description: String,
    secondDescription: String,
    buttonText: String,
    action: OnContinueToNextGuestAction,
    callback: ActivityActionCallback
) {
    // The outer column stacks the scrolling content over the button. The caller's modifier decides
    // how much space the whole screen takes.
    Column(
        modifier = modifier
    ) {
        // weight(1f) gives this column all the height left after ActionButton is measured, so the
        // button stays at the bottom while long text scrolls above it. Without the weight the
        // content could push the button off screen. The padding comes after verticalScroll, so the
        // side margin belongs to the scrolled content.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
        ) {
            Icon(
                modifier = Modifier
                    .padding(top = FSTheme.FSDimens.spacing.sectionMargin)
                    .size(32.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_white_checkmark),
                contentDescription = "checkmark",
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            )

            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = FSTheme.FSDimens.spacing.stackS),
                style = FSTheme.FSTypography.bodyMediumRegular,
                textAlign = TextAlign.Center
            )

            HorizontalDivider(
                color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
            )

            // The banner gets its own vertical padding, which separates it from the divider above
            // and the second text below.
            InfoBanner(
                modifier = Modifier.padding(vertical = FSTheme.FSDimens.spacing.stackS),
                text = description
            )

            Text(
                text = secondDescription,
                modifier = Modifier.fillMaxWidth(),
                style = FSTheme.FSTypography.bodyMediumRegular,
                textAlign = TextAlign.Center
            )
        }

        // The lambda runs on every press, so each tap sends the same action object to the callback
        // again.
        ActionButton(buttonText) {
            callback.onAction(action)
        }
    }
}

/**
 * Draws a full-width bordered card with an info icon and the given text in a row, both in the
 * primary text colour.
 */
@Composable
fun InfoBanner(
    modifier: Modifier,
    text: String
) {
    // The order of modifiers matters here. clip comes before background so the surface colour
    // follows the rounded shape, and the border uses the same shape to match it. The padding comes
    // last, so it spaces the icon and text inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(FSTheme.shapes.smallShape)
            .border(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary, FSTheme.shapes.smallShape)
            .background(FSTheme.customColorsPalette.colorSurfacePalette.secondary)
            .padding(FSTheme.FSDimens.spacing.cardPaddingS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_information),
            contentDescription = "info icon",
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        // The start padding separates the text from the icon. A long text wraps inside the row and
        // stays centred vertically against the icon.
        Text(
            modifier = Modifier.padding(start = FSTheme.FSDimens.spacing.stackS),
            text = text,
            style = FSTheme.FSTypography.bodySmallRegular,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
    }
}
