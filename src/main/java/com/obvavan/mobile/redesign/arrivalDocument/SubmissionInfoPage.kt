/*
 * Builds an informational submission screen in Jetpack Compose: a centered column with an icon, a
 * title, an optional divider, a description and an optional underlined link, with an outlined
 * button held at the bottom. SubmissionInfoContent lays out the content and hands the bottom
 * button to SubmissionInfoButton, passing onCloseClick through. The caller's modifier applies only
 * to the outer column, and each callback runs only when its button is tapped.
 */
package com.obvavan.mobile.redesign.arrivalDocument

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.UnderlineButton
import com.obvavan.mobile.widget.compose.OutlinedButton
import com.obvavan.mobileapp.R

/**
 * The default icon is resolved with painterResource when the screen is composed, so callers can
 * leave icon unset and get the information drawable.
 */
@Composable
internal fun SubmissionInfoContent(
    modifier: Modifier,
    icon: Painter = painterResource(id = R.drawable.ic_information),
    title: String,
    description: String,
    detail: String? = null,
    bottomButtonText: String,
    enabled: Boolean = true,
    onContactClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        // Content fills the remaining height so the bottom button stays at the bottom
        Column(
            modifier = Modifier
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = icon,
                contentDescription = "info icon",
                modifier = Modifier
                    .padding(top = FSTheme.FSDimens.padding.large)
                    .size(32.dp),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )
            Text(
                text = title,
                modifier = Modifier.padding(vertical = FSTheme.FSDimens.padding.small),
                textAlign = TextAlign.Center,
                style = FSTheme.FSTypography.titleMedium
            )
            // The divider is shown only when enabled is true; in this layout enabled changes
            // nothing else, and both buttons stay clickable either way.
            if (enabled) {
                Divider(
                    modifier = Modifier.width(50.dp),
                    color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
                )
            }
            Text(
                text = description,
                modifier = Modifier.padding(vertical = FSTheme.FSDimens.padding.small),
                textAlign = TextAlign.Center,
                style = FSTheme.FSTypography.bodyMediumRegular
            )
            // With a null detail, no link is drawn and onContactClick is never called from here;
            // any non-null detail, even an empty string, still draws the underlined button.
            detail?.let {
                UnderlineButton(
                    text = it,
                    onClick = onContactClick
                )
            }
        }

        // This gets a plain Modifier, so its look comes only from the page background and card
        // padding set inside SubmissionInfoButton.
        SubmissionInfoButton(
            modifier = Modifier,
            text = bottomButtonText,
            onClick = onCloseClick,
        )
    }
}

@Composable
private fun SubmissionInfoButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // The background is applied before the padding, so the page colour also fills the padded
    // margin around the button.
    Box(
        modifier = modifier
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, shape = RectangleShape)
            .padding(FSTheme.FSDimens.spacing.cardPaddingS),
        contentAlignment = Alignment.Center
    ) {
        OutlinedButton(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            borderStroke = BorderStroke(
                FSTheme.dimens.progressStrokeWidth,
                FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
            )
        ) {
            // Tapping the outlined button forwards the tap to the onClick passed in, which here is
            // onCloseClick.
            onClick.invoke()
        }
    }
}
