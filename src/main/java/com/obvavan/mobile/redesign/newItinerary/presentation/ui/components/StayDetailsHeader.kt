/*
 * Builds a stay header: an optional 210dp cropped image loaded from the model's URL, followed by
 * an elevated, clickable card showing the model's explore text and a right arrow. Whether the
 * image is shown decides the card's vertical offset. With an image, the card is shifted up by the
 * screen margin so it overlaps the image's lower edge. Without one, it is shifted down by
 * cardStackXs. Taps anywhere on the card go to onExploreClick.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.redesign.newItinerary.model.StayDetailsUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobileapp.R

@Composable
fun StayDetailsHeader(
    model: StayDetailsUiModel,
    modifier: Modifier = Modifier,
    onExploreClick: () -> Unit,
) {
    val imageUrl = model.imageUrl
    // A null URL and a blank URL are treated the same: no image area is laid out at all.
    val showImage = !imageUrl.isNullOrBlank()
    val cardShape = FSTheme.shapes.mediumShape
    val imageHeight = 210.dp
    // The overlap reuses the horizontal screen margin, so the card rises into the image by the
    // same distance it is inset from the sides.
    val cardOverlap = FSTheme.dimens.baseScreenHorizontalMargin

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.base, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // When this is false, the 210dp box is left out entirely rather than shown empty.
        if (showImage) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight),
                contentAlignment = Alignment.TopStart,
            ) {
                // showImage already guarantees a non-blank URL here. Because that check lives in a
                // separate val, the compiler cannot smart-cast, so orEmpty() supplies the non-null
                // String. propertyName serves as the image's accessibility description.
                asyncImage(
                    imageUrl = imageUrl.orEmpty(),
                    contentDescription = model.propertyName,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    fallbackRes = R.drawable.promo_card_fallback,
                )

            }
        }
        // offset moves only where the card is drawn, not the slot the Column measures for it. With
        // an image, the card draws cardOverlap higher, but its full slot is still reserved,
        // leaving a gap of cardOverlap beneath it. Without an image, it draws cardStackXs lower
        // and can extend past the Column's bottom edge. Clickable follows padding, so the side
        // margins do not respond to taps.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)
                // With an image the card is pulled up to overlap its bottom edge.
                .offset(
                    x = 0.dp, y = if (showImage) {
                        -cardOverlap
                    } else {
                        // With no image there is nothing to overlap, so the card is nudged down
                        // instead of up.
                        FSTheme.FSDimens.spacing.cardStackXs
                    },
                )
                .clickable { onExploreClick() },
            shape = cardShape,
            colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base),
            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = FSTheme.FSDimens.spacing.stackS,
                        vertical = FSTheme.FSDimens.padding.small,
                    ),
                horizontalArrangement = Arrangement.spacedBy(
                    FSTheme.FSDimens.spacing.stackS,
                    Alignment.CenterHorizontally,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text all the width the arrow does not use, which pushes the
                // 18dp arrow to the right edge. Since no space is left over, the
                // CenterHorizontally arrangement has nothing to centre.
                Text(
                    text = model.explorePropertyText,
                    modifier = Modifier.weight(1f),
                    style = FSTheme.FSTypography.titleMedium.copy(
                        letterSpacing = (-0.25).sp,
                    ),
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                )
                // The arrow is decorative, so it has no content description; the card's click
                // carries the action.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = FSTheme.customColorsPalette.colorSurfacePalette.accent,
                )
            }
        }
    }
}
