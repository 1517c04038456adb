/*
 * Draws a loading placeholder for a titled recommendations carousel on a black background: a real
 * title, then one large card placeholder with three caption bars, then a row of five square tiles
 * that cannot be scrolled. TitledCarouselSkeleton stacks CarouselCardSkeleton and
 * CarouselRowSkeleton in one column. Both build every shape from ShimmerBox, which rounds the
 * corners, fills the shape with the theme's secondary surface color and applies the shimmer
 * modifier. Sizes come from theme dimensions, from fractions of the available width, and from the
 * screen width for the row tiles.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.shimmer

@Composable
fun TitledCarouselSkeleton(modifier: Modifier = Modifier, title: String) {
    Column(
        modifier = modifier
            .background(Color.Black)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is the only real content and is limited to one ellipsized line, so a long
        // title cannot push the placeholders further down.
        Text(
            text = title,
            style = FSTheme.FSTypography.titleMedium,
            color = FSTheme.colors.colorWhite,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .padding(
                    start = FSTheme.dimens.baseScreenHorizontalMargin,
                    top = FSTheme.FSDimens.padding.large,
                    end = FSTheme.dimens.baseScreenHorizontalMargin
                )
                .fillMaxWidth()
        )
        // The card is placed above the row, and the row's trailing spacer closes the column with a
        // bottom gap.
        CarouselCardSkeleton()
        CarouselRowSkeleton()
    }
}

@Composable
fun ShimmerBox(
    modifier: Modifier,
    shimmerColor: Color
) {
    // The same 5 dp radius goes to the clip and, as the Float 5f, to shimmer, so both use one
    // value.
    val cornerRadiusDp = 5.dp
    // Modifiers apply in order, so clipping before background makes the fill itself rounded.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadiusDp))
            .background(shimmerColor)
            .shimmer(cornerRadiusDp.value)
    )
}

@Composable
fun CarouselCardSkeleton() {
    val shimmerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = FSTheme.dimens.baseScreenHorizontalMargin,
                top = FSTheme.FSDimens.padding.large,
                end = FSTheme.dimens.baseScreenHorizontalMargin,
                bottom = FSTheme.FSDimens.padding.large
            ),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The hero placeholder keeps a width-to-height ratio of 1.7, so a width of 340 dp gives a
        // height of 200 dp.
        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1.7f),
            shimmerColor
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // These bars are 60%, 40% and 30% of the inner column's maximum width, with heights of
            // 16, 12 and 12 dp.
            ShimmerBox(
                Modifier
                    .fillMaxWidth(0.6f)
                    .height(16.dp),
                shimmerColor
            )
            ShimmerBox(
                Modifier
                    .fillMaxWidth(0.4f)
                    .height(12.dp),
                shimmerColor
            )
            ShimmerBox(
                Modifier
                    .fillMaxWidth(0.3f)
                    .height(12.dp),
                shimmerColor
            )
        }
    }
}

@Composable
fun CarouselRowSkeleton() {
    val shimmerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary
    val configuration = LocalConfiguration.current
    // screenWidthDp is an Int in dp. For example, 400 gives 400 × 0.35 = 140, so each square tile
    // is 140 × 140 dp.
    val screenWidth = configuration.screenWidthDp
    // Each placeholder item takes 35% of the screen width
    val itemWidth = (screenWidth * 0.35).dp
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.inlineS),
        contentPadding = PaddingValues(
            horizontal = FSTheme.dimens.baseScreenHorizontalMargin
        ),
        userScrollEnabled = false,
    ) {
        items(
            count = 5,
        ) {
            ShimmerBox(
                Modifier.size(itemWidth),
                shimmerColor
            )
        }
    }
    // Because the spacer is emitted after the LazyRow, it adds a vertical gap below the row inside
    // the caller's layout.
    Spacer(
        modifier = Modifier
            .height(FSTheme.FSDimens.padding.large)
            .background(Color.Black)
    )
}
