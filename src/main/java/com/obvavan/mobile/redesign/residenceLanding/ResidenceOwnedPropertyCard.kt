/*
 * Draws one owned-property card. The top is an image section: a cropped 2.3:1 photo with a
 * darkening gradient, plus title text pinned to its bottom edge. Below it sits a stack of tappable
 * rows. OwnedPropertyCard passes the model to ResidenceCardImage, then pairs the unit names with
 * the caller's callbacks by index in ClickableLinkRows. The image and the gradient share the 2.3
 * aspect ratio, so the overlay covers exactly the photo area.
 */
package com.obvavan.mobile.redesign.residenceLanding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.redesign.bottomSheet.model.ResidenceNavArgs
import com.obvavan.mobile.redesign.residenceLanding.model.ResidenceLandingUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.surfaceInverse
import com.obvavan.mobile.utilities.compose.showShadow
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobileapp.R

@Composable
fun OwnedPropertyCard(
    modifier: Modifier = Modifier,
    uiModel: ResidenceLandingUiModel.ResidenceCard,
    listOfOnClick: List<() -> Unit>
) {
    // The card takes the caller's modifier, then fills the width and wraps its height, so it grows
    // with every row added.
    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        shape = FSTheme.shapes.mediumShape,
        colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page),
        elevation = CardDefaults.cardElevation(defaultElevation = FSTheme.FSDimens.padding.small),
        border = BorderStroke(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary),
    ) {
        // Card content lays out as a column, so the image section always sits above the rows.
        ResidenceCardImage(uiModel)
        ClickableLinkRows(uiModel.unitNames, listOfOnClick)
    }
}

@Composable
private fun ClickableLinkRows(
    names: List<String>,
    listOfOnClick: List<() -> Unit>
) {
    // zip pairs items by position and stops at the shorter list. With three names and two
    // callbacks, only two rows appear and the third name is dropped.
    names.zip(listOfOnClick).forEach { (name, onClick) ->
        ClickableLinkRow(
            text = name,
            onClick = onClick
        )
    }
}

@Composable
fun ClickableLinkRow(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // clickable is on the whole column, so the divider and the padded row both respond to taps.
    // The background is drawn before it, so the ripple shows on top of the page colour.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top
    ) {
        // A divider leads every row, which separates the first row from the image and each later
        // row from the one above it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
        )
        // The first padding argument is the horizontal inset, and vertical gets the smaller value.
        // SpaceBetween pushes the chevron to the far end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(FSTheme.FSDimens.padding.medium, vertical = FSTheme.FSDimens.padding.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One line with an ellipsis keeps a long unit name from wrapping or crowding the
            // chevron.
            Text(
                text = text,
                style = FSTheme.FSTypography.labelLargeBold,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Icon(
                painter = painterResource(R.drawable.ic_home_chevron),
                contentDescription = "chevron",
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary)
        }
    }
}

@Composable
fun ResidenceCardImage(card: ResidenceLandingUiModel.ResidenceCard) {
    // Box children are drawn in order, so the header sits on the gradient and the gradient sits on
    // the photo.
    Box (
        modifier = Modifier.fillMaxWidth()
    ) {
        // Crop fills the fixed-ratio box without letterboxing. A card 345dp wide gives an image
        // 345 / 2.3 = 150dp tall.
        asyncImage(
            imageUrl = card.imageUrl,
            contentDescription = "residenceOwnedProperty",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.3f)
        )
        // The overlay has no width modifier of its own and relies on aspectRatio to take the
        // available width at the same 2.3 ratio as the image.
        ImageGradientOverlay()
        ResidenceCardHeader(card)
    }
}

@Composable
private fun ImageGradientOverlay(modifier: Modifier = Modifier) {
    // The three colour stops are spread evenly, so alpha goes 0 at the top, 0.5 at mid-height and
    // 0.8 at the bottom, darkening the area behind the header text.
    val elementColor = surfaceInverse
    Spacer(
        modifier = modifier
            .aspectRatio(2.3f)
            .background(
                Brush.verticalGradient(
                    listOf(
                        elementColor.copy(alpha = 0f),
                        elementColor.copy(alpha = 0.5f),
                        elementColor.copy(alpha = 0.8f)
                    )
                )
            )
    )
}

/**
 * The BoxScope receiver is what allows align(BottomCenter), which anchors the text block to the
 * bottom of the image rather than the top.
 */
@Composable
private fun BoxScope.ResidenceCardHeader(
    card: ResidenceLandingUiModel.ResidenceCard,
    modifier: Modifier = Modifier
) {
    Column (
        modifier.fillMaxWidth().padding(FSTheme.FSDimens.padding.medium).align(Alignment.BottomCenter),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.xSmall),
        horizontalAlignment = Alignment.Start
        ) {
        Text(
            text = card.residenceSubtitle,
            style = FSTheme.FSTypography.titleMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        )
        // The title may wrap to two lines before it is cut off with an ellipsis, while the
        // subtitle above it has no line limit.
        Text(
            text = card.residenceTitle,
            style = FSTheme.FSTypography.titleMedium,
            color = Color.White,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // When the date string is empty, the line is skipped entirely, so no blank gap or extra
        // spacing appears under the title.
        if (card.stayAtPropertyDateString.isNotEmpty()) {
            Text(
                text = card.stayAtPropertyDateString,
                style = FSTheme.FSTypography.captionMedium,
                color = Color.White,
            )
        }
    }
}

/**
 * This fixed sample card has three unit names and three navigation arguments, so the counts line
 * up and zipping their callbacks would give three rows.
 */
private val sampleCard = ResidenceLandingUiModel.ResidenceCard(
    residenceTitle = "Jackson Hole Residences and Residence Club",
    residenceSubtitle = "Northwind Estates",
    unitNames = listOf("WREG-24", "UNIT 1015", "N-1013"),
    imageUrl = "https://fastly.picsum.photos/id/211/1920/1280.jpg?hmac=5feWJpfa59_r1yi4NCuTxY9IWrNWZqEUDIAwrtKId9s",
    stayAtPropertyDateString = "FEB 05 - FEB 15",
    residenceNavArgs = List(3){ResidenceNavArgs.SingleResidenceNavArgsWithoutDigitalAccess()}
)
