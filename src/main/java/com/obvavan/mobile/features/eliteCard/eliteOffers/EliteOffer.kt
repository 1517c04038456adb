/*
 * Draws one elite offer as a tappable column of a cropped image above its title, sized from the
 * current screen width. The item composable passes the offer's image URL and title to the two
 * smaller composables, and each of them applies its own modifier parameter first.
 */
package com.obvavan.mobile.features.eliteCard.eliteOffers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.datamodule.domain.elite.EliteOffer
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.asyncImage

@Composable
fun EliteOfferItem(modifier: Modifier = Modifier, item: EliteOffer, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .width((LocalConfiguration.current.screenWidthDp * 0.4).dp)
            .clickable(onClick = onClick)
    ) {
        EliteOfferImage(
            imageUrl = item.imageUrl
        )
        EliteOfferTitle(
            title = item.title
        )
    }
}

@Composable
fun EliteOfferImage(modifier: Modifier = Modifier, imageUrl: String) {
    asyncImage(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(0.8f)
            .clip(FSTheme.shapes.mediumShape),
        imageUrl = imageUrl,
        contentDescription = "experienceImage",
        contentScale = ContentScale.Crop
    )
}

@Composable
fun EliteOfferTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier.padding(top = FSTheme.FSDimens.spacing.headingS),
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        overflow = TextOverflow.Ellipsis,
        style = FSTheme.FSTypography.titleMedium
    )
}
