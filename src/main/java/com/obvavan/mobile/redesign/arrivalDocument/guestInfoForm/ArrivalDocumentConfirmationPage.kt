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
 * Confirmation step: a scrollable body with a pinned action button. Tapping the button forwards
 * the given action to the callback unchanged.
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
    Column(
        modifier = modifier
    ) {
        // weight(1f) gives this column only the height the button leaves over. That bounds
        // verticalScroll and keeps the button at the bottom however long the text runs.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = FSTheme.dimensions.spacing.pageHorizontal),
        ) {
            // align centers only the icon. The texts below are centered by fillMaxWidth plus
            // TextAlign.Center.
            Icon(
                modifier = Modifier
                    .padding(top = FSTheme.dimensions.spacing.iconTop)
                    .size(32.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_white_checkmark),
                contentDescription = "checkmark",
                tint = FSTheme.colors.primary.iconTint,
            )

            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = FSTheme.dimensions.spacing.sectionVertical),
                style = FSTheme.typography.body,
                textAlign = TextAlign.Center
            )

            HorizontalDivider(
                color = FSTheme.colors.border.divider
            )

            InfoBanner(
                modifier = Modifier.padding(vertical = FSTheme.dimensions.spacing.sectionVertical),
                text = description
            )

            Text(
                text = secondDescription,
                style = FSTheme.typography.body,
                textAlign = TextAlign.Center
            )
        }

        ActionButton(buttonText, false) {
            callback.onAction(action)
        }
    }
}

@Composable
fun InfoBanner(
    modifier: Modifier,
    text: String
) {
    // clip comes before background so the fill follows the card corners. Padding comes last so the
    // inner spacing sits inside the border and fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(FSTheme.shapes.card)
            .border(1.dp, FSTheme.colors.info.border, FSTheme.shapes.card)
            .background(FSTheme.colors.info.background)
            .padding(FSTheme.dimensions.spacing.bannerInner),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_information),
            contentDescription = "info icon",
            tint = FSTheme.colors.info.icon
        )
        Text(
            modifier = Modifier.padding(start = FSTheme.dimensions.spacing.iconToText),
            text = text,
            style = FSTheme.typography.bodySmall,
            color = FSTheme.colors.info.text
        )
    }
}
