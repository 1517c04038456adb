/*
 * Builds a highlight card from an Entry: a square-cornered surface holding a full-width remote
 * image with a title and description beneath it. HighlightCard unpacks the Entry's nullable fields
 * and hands them to HighlightImage, which loads the URL asynchronously, and to HighlightText,
 * which draws the two text blocks. Both children take plain values and can be used on their own.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.obvavan.mobile.kmp.features.bff.model.Entry
import com.obvavan.mobile.theme.FSTheme

@Composable
fun HighlightCard(
    entry: Entry,
    modifier: Modifier,
) {
    // The caller's modifier is extended with fillMaxWidth, so the card always spans its parent's
    // width. ZeroCornerSize gives it square corners.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ZeroCornerSize),
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
        )
    ) {
        Column(
            modifier = Modifier
                .padding(FSTheme.FSDimens.padding.xLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A missing featured image or URL becomes an empty string. The raw nullable
            // description is passed on, so the image can have no content description at all.
            HighlightImage(
                imageUrl = entry.featuredImage?.url.orEmpty(),
                description = entry.description,
            )
            HighlightText(
                title = entry.title.orEmpty(),
                description = entry.description.orEmpty(),
            )
        }
    }
}

@Composable
fun HighlightImage(
    imageUrl: String,
    description: String?,
    modifier: Modifier = Modifier
) {
    // While the request is in flight, a CircularProgressIndicator is subcomposed in the slot. The
    // result is cropped to the full width at a fixed 325.dp height, so every image ends up the
    // same size whatever its aspect ratio.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = description,
        modifier = modifier
            .fillMaxWidth()
            .height(325.dp),
        loading = { CircularProgressIndicator() },
        contentScale = ContentScale.Crop
    )
}

@Composable
fun HighlightText(title: String, description: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Titles are capped at two lines with an ellipsis, whereas the description below has no
        // line limit and grows the card.
        Text(
            text = title,
            style = FSTheme.typography.titleMedium,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = description, style = FSTheme.typography.bodyMedium, textAlign = TextAlign.Start)
    }
}
