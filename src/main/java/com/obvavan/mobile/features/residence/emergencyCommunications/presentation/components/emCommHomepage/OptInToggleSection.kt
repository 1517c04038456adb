/*
 * Draws one full-width row with a text label on the left and, pinned to the right, an icon slot
 * followed by a switch. The composable holds no state of its own. The switch shows the caller's
 * checked value and reports each tap through onToggle, so the caller must pass the new value back
 * in for the switch to move. When enabled is false, the switch takes no input, the lock appears in
 * the slot and the disabled colours below apply.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommHomepage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Labelled opt-in switch. A lock icon is shown in front of the switch while it is disabled.
 */
@Composable
internal fun optInToggleSection(
    content: UiEmCommResidenceInformationContent?,
    enabled: Boolean,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    // SpaceBetween together with the weighted label keeps the inner switch group against the right
    // edge, whatever the length of the label.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the label all the width left after the spacer and switch group are
        // measured, so a long label wraps instead of pushing the switch off screen. A null content
        // or missing field gives an empty label.
        Text(
            text = content?.optInToggle.orEmpty(),
            modifier = Modifier.weight(1f),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.labelLargeBold
        )
        // Keeps a minimum gap between the label and the icon slot, even when the label uses all of
        // its width.
        Spacer(Modifier.width(FSTheme.FSDimens.spacing.stackXs))
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Lock icon slot — always present to keep switches horizontally aligned.
            if (!enabled) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_lock),
                    contentDescription = null,
                    modifier = Modifier.size(FSTheme.dimens.iconSize),
                    tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
            } else {
                // An empty box of the icon's size holds the slot while enabled, so switches in
                // stacked rows line up whether or not they show the lock.
                Box(modifier = Modifier.size(FSTheme.dimens.iconSize))
            }
            // An empty but non-null thumbContent makes Material3 draw the unchecked thumb at the
            // same size as the checked one. Disabled tracks use the inactive colour at half alpha.
            // The disabled unchecked border is fully transparent, while the disabled checked
            // border keeps the SwitchDefaults value.
            Switch(
                checked = checked,
                onCheckedChange = onToggle,
                modifier = Modifier.padding(start = FSTheme.FSDimens.padding.small),
                thumbContent = {},
                enabled = enabled,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInverse,
                    checkedTrackColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                    checkedBorderColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                    uncheckedThumbColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInverse,
                    uncheckedTrackColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInactive,
                    uncheckedBorderColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInactive,
                    disabledCheckedThumbColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInverse,
                    disabledCheckedTrackColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInactive.copy(alpha = 0.5f),
                    disabledUncheckedThumbColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInverse,
                    disabledUncheckedTrackColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInactive.copy(alpha = 0.5f),
                    disabledUncheckedBorderColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInactive.copy(alpha = 0f),
                )
            )
        }
    }
}
