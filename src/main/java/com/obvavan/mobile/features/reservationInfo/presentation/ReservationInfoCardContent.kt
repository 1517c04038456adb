/*
 * Renders reservation info as one of three card bodies, chosen by a variant: a detail row with the
 * title and subtitle beside a chevron, a one-line header that joins the title and subtitle, or a
 * grey block with a one-line subtitle and arrow above a title of up to three lines. The card data
 * and its Content composable live in one private data class, so only code in this file can build
 * or draw it. Content is an extension on ColumnScope, so it must be called inside a Column, and
 * each branch then lays out its own Row or Column within that scope.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R
import androidx.compose.material.Text as MaterialText

/**
 * Each variant maps to exactly one branch of the when in Content, which decides the whole layout
 * of the card.
 */
private enum class CardVariant { DETAIL, HEADER, GREY }

private data class ReservationInfoCardContent(
    val title: String,
    val subtitle: String,
    val variant: CardVariant,
) {
    /**
     * Draws the fields according to variant; title and subtitle are shown as given, except that
     * the header variant trims the title.
     */
    @Composable
    fun ColumnScope.Content() {
        when (variant) {

            CardVariant.DETAIL -> {
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With weights 4 and 0.5 and no unweighted siblings, the row's width is split
                    // eight ninths to this text column and one ninth to the chevron slot (320dp
                    // and 40dp of a 360dp row), so SpaceEvenly has no spare space left to spread.
                    Column(
                        modifier = Modifier
                            .weight(4f)
                            .padding(FSTheme.FSDimens.spacing.cardPaddingS),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    )
                    {
                        Text(
                            text = title,
                            style = FSTheme.FSTypography.titleMedium
                        )
                        // The subtitle sits below the title with a medium top gap, in the same
                        // style as the title.
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = FSTheme.FSDimens.padding.medium),
                            style = FSTheme.FSTypography.titleMedium
                        )
                    }
                    // Tinted with the primary text colour so the chevron matches the surrounding
                    // text.
                    Icon(
                        painter = painterResource(R.drawable.ic_home_chevron),
                        contentDescription = "chevron",
                        modifier = Modifier
                            .weight(0.5f)
                            .size(20.dp),
                        tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                    )
                }
            }

            CardVariant.HEADER -> {

                // Title and subtitle share one text, and only the title is trimmed at both ends,
                // so title "  Room " and subtitle "101" render as "Room 101", while an empty
                // subtitle leaves a trailing space.
                Text(
                    text = "${title.trim()} $subtitle",
                    modifier = Modifier.padding(
                        vertical = FSTheme.FSDimens.padding.xSmall,
                        horizontal = FSTheme.FSDimens.padding.small
                    ),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    style = FSTheme.FSTypography.titleMedium
                )
            }


            CardVariant.GREY -> {
                // The grey variant reverses the order: the subtitle becomes the bold one-line
                // heading and the title becomes the body text below it, separated by the medium
                // padding.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            FSTheme.FSDimens.padding.large
                        ),
                    verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1 lets the subtitle take all the width that the fixed 12dp arrow
                        // leaves, so long text ends in an ellipsis on its single line instead of
                        // pushing the arrow out of the row.
                        MaterialText(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = FSTheme.FSDimens.padding.medium),
                            text = subtitle,
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                            style = FSTheme.FSTypography.labelLargeBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right_black),
                            contentDescription = "End icon",
                            modifier = Modifier
                                .size(12.dp),
                            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                        )

                    }

                    // The body shows at most three lines and ends in an ellipsis after that; like
                    // the subtitle above, it uses the Text imported under the MaterialText alias
                    // rather than the material3 Text.
                    MaterialText(
                        text = title,
                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                        style = FSTheme.FSTypography.bodyMediumRegular,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
            }
        }
    }
}
