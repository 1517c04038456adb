/*
 * Wraps the Material3 Switch with black-and-white theme colours, an optional round black outline
 * and a fixed track size. The checked state is owned by the caller.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.Dimens
import com.obvavan.mobile.theme.FSTheme

/**
 * The default colours swap black and white between the two states. They keep the switch's own
 * border transparent, so any outline comes only from hasBorders.
 */
@Composable
fun FSSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    hasBorders: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = FSTheme.colors.colorWhite,
        checkedTrackColor = FSTheme.colors.colorBlack,
        checkedBorderColor = Color.Transparent,
        uncheckedThumbColor = FSTheme.colors.colorBlack,
        uncheckedTrackColor = FSTheme.colors.colorWhite,
        uncheckedBorderColor = Color.Transparent
    )
) {
    // An empty but non-null thumbContent makes Material3 draw the thumb at full size in both
    // states, rather than shrinking it when unchecked.
    Switch(
        checked = checked,
        onCheckedChange = { onCheckedChange?.invoke(it) },
        modifier = modifier
            .then(
                if (hasBorders) Modifier.border(1.dp, FSTheme.colors.colorBlack, CircleShape) else Modifier
            )
            .size(Dimens.SwitchTrackInnerPadding, Dimens.SwitchTrackHeight),
        colors = colors,
        thumbContent = {}
    )
}
