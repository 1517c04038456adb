/*
 * Compose pieces for the residence switch card. ResidenceSwitchButton draws a clickable, bordered
 * Surface whose colours follow selected, and it lays out a ResidenceRow holding a weighted
 * ResidenceLabelColumn and a trailing SwitchIcon. The selected flag is passed down to each child,
 * so text styles and icon tint change together with the background. The JvmName annotation fixes
 * the name of the JVM class generated for these top-level functions.
 */
@file:JvmName("SwitchFromResidenceToTripViewHolderKt")

package com.obvavan.mobile.features.residence.adapter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The Material Surface overload that takes onClick is experimental, hence the opt-in. selected
 * defaults to true, which gives a navy background, white content and a silver border. false gives
 * cream, black and stone. Elevation comes from the item.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ResidenceSwitchButton(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    item: UiResidenceSwitchView,
    onClick: () -> Unit
) {
    val backgroundColor = if (selected) FSTheme.colors.colorNavy
    else FSTheme.colors.colorCream

    val contentColor = if (selected) FSTheme.colors.colorWhite
    else FSTheme.colors.colorBlack

    val borderColor = if (selected) FSTheme.colors.colorSilver
    else FSTheme.colors.colorStone

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = FSTheme.shapes.smallShape,
        color = backgroundColor,
        contentColor = contentColor,
        border = BorderStroke(0.5.dp, borderColor),
        onClick = onClick,
        elevation = item.elevation
    ) {
        // The label column has weight 1f, so it fills the width left over after the fixed-size
        // icon and keeps the icon at the end.
        ResidenceRow {
            ResidenceLabelColumn(
                modifier = Modifier.weight(1f),
                selected = selected,
                topLabel = item.title,
                bottomLabel = item.description
            )
            SwitchIcon(selected = selected)
        }
    }
}

@Composable
fun ResidenceRow(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // The caller's modifier comes first, and the full-width, wrap-height and medium-padding
    // modifiers are chained after it.
    Row(
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(FSTheme.FSDimens.padding.medium),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

@Composable
fun ResidenceLabelColumn(
    modifier: Modifier,
    selected: Boolean,
    topLabel: String,
    bottomLabel: String
) {
    // The styles for both labels are picked by the selected state so the text contrasts with the
    // background chosen above.
    val topLabelStyle =
        if (selected) FSTheme.typography.labelLargeInverse
        else FSTheme.typography.labelLarge

    val bottomLabelStyle =
        if (selected) FSTheme.typography.plainStyle
        else FSTheme.typography.titleSmall

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // uppercase() with no locale uses invariant rules, so the label does not change with the
        // device language.
        Text(
            text = topLabel.uppercase(),
            style = topLabelStyle
        )

        Text(
            text = bottomLabel,
            style = bottomLabelStyle
        )
    }
}

@Composable
fun SwitchIcon(modifier: Modifier = Modifier, selected: Boolean) {
    // A null contentDescription marks the icon as decorative for accessibility. The tint is white
    // when selected and black otherwise, matching the contentColor of the button.
    Image(
        painter = painterResource(id = R.drawable.ic_switch_view),
        contentDescription = null,
        modifier = modifier.size(FSTheme.dimens.iconSize),
        colorFilter = ColorFilter.tint(if (selected) Color.White else Color.Black)
    )
}
