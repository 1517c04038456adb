/*
 * Draws a full-width, tappable call-to-action row. The row holds the caller's drawable icon, a
 * label that takes the free width, and a fixed trailing arrow. Both icons and the label share one
 * inverse text tint over a bold surface colour at 60% opacity. The caller's modifier is applied
 * first, so its constraints come before the row's own sizing.
 */
package com.obvavan.mobile.widget.compose.cta

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import coil.compose.rememberAsyncImagePainter
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

@Composable
fun CTAButtonWithDrawableIcon(
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Clipping before background and clickable makes the medium-large shape round both the fill
    // and the touch ripple. The background can therefore use RectangleShape. Padding comes after
    // clickable, so the padded area is still tappable. heightIn sets only a minimum, so a wrapping
    // label makes the row taller.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = FSTheme.dimens.buttonHeight)
            .clip(FSTheme.shapes.mediumLargeShape)
            .background(
                color = FSTheme.customColorsPalette.colorSurfacePalette.bold.copy(alpha = 0.6f),
                shape = RectangleShape,
            )
            .clickable(
                onClick = onClick
            )
            .padding(
                horizontal = FSTheme.FSDimens.spacing.buttonPaddingX,
                vertical = FSTheme.FSDimens.spacing.sectionMargin
            ),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The resource id goes through Coil's async painter. A null contentDescription marks the
        // icon as decorative, so accessibility services announce only the label.
        Image(
            painter = rememberAsyncImagePainter(icon),
            contentDescription = null,
            modifier = Modifier.size(FSTheme.dimens.iconSize),
            colorFilter = ColorFilter.tint(FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary)
        )
        // weight(1f) stretches the label between the two icons, which pins the arrow to the
        // trailing edge.
        Text(
            text = text,
            style = FSTheme.FSTypography.bodyMediumRegular,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary,
            modifier = Modifier.weight(1f)
        )
        // The arrow is always shown, at the smaller icon size, whatever icon the caller passes.
        Image(
            painter = rememberAsyncImagePainter(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(FSTheme.dimens.iconSizeSmall),
            colorFilter = ColorFilter.tint(FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary)
        )
    }
}
