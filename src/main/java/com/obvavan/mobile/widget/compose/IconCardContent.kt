/*
 * Renders one card row from an FSIconCardUiModel, reading the model's flags and resources and
 * writing nothing back. The row holds a leading drawable, text that takes the leftover width, an
 * optional expiry badge showing subtitle, and then either a radio indicator or an optional
 * trailing icon. Theme spacers separate these parts. The class is a composable function of
 * ColumnScope, so an instance can be passed to a card as its content lambda.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/** Card content for an [FSIconCardUiModel]. */
internal class IconCardContent(
    private val model: FSIconCardUiModel,
    private val textColor: Color,
    private val subtitle: String,
) : @Composable (ColumnScope) -> Unit {

    /**
     * The ColumnScope argument is not used. The Row fills the full width itself and centres every
     * child vertically.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This leading gap always comes first, before the icon is drawn.
            Spacer(Modifier.width(FSTheme.FSDimens.padding.small))

            // Image keeps the drawable's own colours, while Icon tints it with the primary text
            // colour. The useImageForLeadingIcon flag therefore decides whether a multicolour
            // drawable keeps its colours.
            if (model.useImageForLeadingIcon) {
                Image(
                    painter = painterResource(id = model.leadingIconRes),
                    contentDescription = model.contentDescriptionLeading,
                    modifier = Modifier,
                )
            } else {
                Icon(
                    painter = painterResource(id = model.leadingIconRes),
                    contentDescription = model.contentDescriptionLeading,
                    modifier = Modifier,
                    tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
            }

            Spacer(Modifier.width(FSTheme.FSDimens.padding.medium))

            // weight(1f) makes the Row measure the fixed-width siblings first, so the text gets
            // only the remaining width. Text longer than two lines is cut off with an ellipsis.
            Text(
                text = model.text,
                color = textColor,
                style = FSTheme.FSTypography.bodyMediumRegular,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            Spacer(Modifier.width(FSTheme.FSDimens.padding.medium))

            // The badge appears only when isExpired is true. Its border uses the primary border
            // colour at 15% alpha, and the same cardPaddingS sits on all four sides.
            if (model.isExpired) {
                Box(
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary.copy(alpha = 0.15f),
                            shape = FSTheme.shapes.mediumShape,
                        )
                        .padding(
                            horizontal = FSTheme.FSDimens.spacing.cardPaddingS,
                            vertical = FSTheme.FSDimens.spacing.cardPaddingS,
                        ),
                ) {
                    Text(
                        text = subtitle,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        style = FSTheme.FSTypography.labelLargeBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
                // This gap sits inside the isExpired branch, so it exists only when the badge is
                // shown.
                Spacer(Modifier.width(FSTheme.FSDimens.padding.medium))
            }

            // When isRadioButton is true, the radio indicator replaces the trailing icon entirely.
            // Each colour left null in the model falls back to a theme colour.
            if (model.isRadioButton) {
                val selectedBorder = model.radioButtonBorderColorSelected
                    ?: FSTheme.customColorsPalette.colorBorderPalette.borderPrimary.copy(alpha = 0.45f)
                val unselectedBorder = model.radioButtonBorderColorUnselected
                    ?: FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                val dot = model.radioButtonDotColor
                    ?: FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                // The corner radius equals the box side of iconSize, which is more than half the
                // side, so the ring is drawn as a circle. The dot reuses this shape and is also
                // round.
                val shape = RoundedCornerShape(FSTheme.dimens.iconSize)
                // The ring colour switches between the selected and unselected border colours. The
                // ring is drawn in both states.
                val ringColor = if (model.isRadioButtonSelected) selectedBorder else unselectedBorder
                Box(
                    modifier = Modifier
                        .size(FSTheme.dimens.iconSize)
                        .border(1.dp, ringColor, shape)
                        .padding(1.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The inner dot appears only when the button is selected. It is padding.medium
                    // across and is centred by contentAlignment inside the 1dp-padded ring.
                    if (model.isRadioButtonSelected) {
                        Box(
                            modifier = Modifier
                                .size(FSTheme.FSDimens.padding.medium)
                                .background(dot, shape)
                        )
                    }
                }
            } else {
                // When trailingIconRes is null nothing is drawn here, but the final spacer still
                // follows.
                model.trailingIconRes?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = model.contentDescriptionTrailing,
                        modifier = Modifier.size(FSTheme.dimens.iconSizeSmall),
                        tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    )
                }
            }

            // This closing gap is always added, whichever trailing element was shown or skipped.
            Spacer(Modifier.width(FSTheme.FSDimens.padding.medium))
        }
    }
}
