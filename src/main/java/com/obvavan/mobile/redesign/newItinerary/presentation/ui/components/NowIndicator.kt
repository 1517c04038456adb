/*
 * Draws a full-width row in which two equally weighted divider lines flank a pill-shaped,
 * clickable label. The label holds the ic_time icon and the caller's text in upper case. Taps on
 * the pill go to onDetailsClick, and the component keeps no state.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The text is upper-cased here, so callers may pass it in any case. onDetailsClick fires only for
 * taps on the pill, not on the divider lines.
 */
@Composable
fun NowIndicator(
    modifier: Modifier = Modifier,
    text: String,
    onDetailsClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both dividers take weight 1f, so they split the width left over after the pill evenly
        // and keep the pill centred. For example, a 360dp row with a 100dp pill gives each line
        // (360 − 100 − 2·stackS) / 2.
        Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
        )
        // Clickable comes before padding, so the touch and ripple area includes the padding, and
        // the Button role lets accessibility services announce the pill as a button. The 100dp
        // radius is clamped to half the pill's height, so the ends come out fully round.
        Row(
            modifier = Modifier
                .background(
                    color = FSTheme.customColorsPalette.colorSurfacePalette.base,
                    shape = RoundedCornerShape(100.dp),
                )
                .border(
                    width = 1.dp,
                    color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
                    shape = RoundedCornerShape(100.dp),
                )
                .clickable { onDetailsClick() }
                .padding(
                    horizontal = FSTheme.FSDimens.spacing.stackS,
                    vertical = FSTheme.FSDimens.padding.small,
                )
                .semantics { role = Role.Button },
            horizontalArrangement = Arrangement.spacedBy(
                FSTheme.FSDimens.spacing.stackS, Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // contentDescription is null because the text beside the icon already carries the
            // meaning.
            Icon(
                painter = painterResource(R.drawable.ic_time),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            )
            // Kotlin's uppercase() is locale-invariant, so it applies no language-specific casing
            // rules. The style shrinks labelLargeBold to 10sp with 1.5sp tracking.
            Text(
                text = text.uppercase(),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.labelLargeBold.copy(fontSize = 10.sp, letterSpacing = 1.5.sp),
                textAlign = TextAlign.Center,
            )

        }
        Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
        )
    }
}
