/*
 * Shows one communication option as a checkbox beside a title and a caption. checked is passed
 * straight through to FSCheckBox. enabled gates both the box's click and the forwarded callback.
 * required makes the box read-only and tints both texts with the accent color. When choosing
 * colors, required takes priority over disabled.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommPhonePage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun CommunicationMethodCheckbox(
    modifier: Modifier,
    text: String,
    description: String,
    checked: Boolean, // Controls checkbox visual
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean, // Controls user interaction ability
    required: Boolean,

) {
    Row(
        modifier = modifier.padding(vertical = FSTheme.FSDimens.padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FSCheckBox(
            modifier = Modifier.padding(0.dp).size(FSTheme.dimens.iconSize).align(Alignment.CenterVertically).semantics { contentDescription = text },
            checked = checked,
            onCheckedChange = { if (enabled) onCheckedChange(it) },
            enabled = enabled,
            readOnly = required
        )

        Column(
            modifier = Modifier
                .padding(start = FSTheme.FSDimens.spacing.buttonInlineIcon)
                .align(Alignment.CenterVertically)
        ) {
            // required is tested first, so a required option shows accent text even when it is
            // disabled; required=true with enabled=false gives the accent color.
            val textColor = when {
                required -> FSTheme.customColorsPalette.colorSurfacePalette.accent
                !enabled -> FSTheme.customColorsPalette.colorTextPalette.colorTextDisabled
                else -> FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            }
            Text(
                text = text,
                style = FSTheme.FSTypography.bodyMediumRegular.copy(color = textColor)
            )
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.stackXs))
            // The branches follow the same order as the title's, so the title and the description
            // always share one color.
            val descriptionColor = when {
                required -> FSTheme.customColorsPalette.colorSurfacePalette.accent
                !enabled -> FSTheme.customColorsPalette.colorTextPalette.colorTextDisabled
                else -> FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            }
            Text(
                text = description,
                style = FSTheme.FSTypography.captionMedium.copy(color = descriptionColor, letterSpacing = 0.72.sp)
            )
        }
    }
}
