/*
 * Draws a segmented switch: a rounded, padded container holding a 48dp-high BoxWithConstraints,
 * whose scope is handed to stepIndicatorContent. The selection is not stored here. The caller must
 * pass the new index from onSelectionChange back in as selectedIndex.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Suppress("LongParameterList")
@Composable
@JvmName("FsAnimatedSwitch")
fun FsAnimatedSwitch(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    items: List<String>,
    itemWidth: Dp = 10.dp,
    itemHeight: Dp = 5.dp,
    activeColor: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
    inactiveColor: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
    textColor: Color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
    borderColor: Color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
    onSelectionChange: (Int) -> Unit,
) {
    // itemHeight and itemWidth are used here only as corner radii, not as sizes. itemHeight
    // (default 5dp) rounds the item shape, and itemWidth (default 10dp) rounds the outer
    // background.
    val shape = RoundedCornerShape(itemHeight)

    Column(
        modifier = modifier
            .background(borderColor, shape = RoundedCornerShape(itemWidth))
            .padding(8.dp),
    ) {
        BoxWithConstraints(modifier = Modifier.height(48.dp)) {
            // The colours are remapped: activeColor becomes backgroundColor, textColor becomes
            // highlightColor, and inactiveColor becomes labelColor. indicatorAlpha is fixed at 1F.
            // Clicks go straight to onSelectionChange.
            stepIndicatorContent(
                items = items,
                selectedIndex = selectedIndex,
                shape = shape,
                indicatorAlpha = 1F,
                backgroundColor = activeColor,
                highlightColor = textColor,
                onItemClick = onSelectionChange,
                labelColor = inactiveColor,
            )(this)
        }
    }
}
