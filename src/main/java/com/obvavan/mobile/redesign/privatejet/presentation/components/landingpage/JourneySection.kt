/*
 * Renders journey entries as tappable cards, either in a horizontally scrolling row or in a
 * two-column vertical grid, and draws a category-and-title section header. JourneyCard stacks a
 * JourneyImage over optional text and hands its own entry back through the click callback. Both
 * section layouts only arrange cards and pass the caller's callback down. The composables keep no
 * state of their own: all data arrives as parameters on each recomposition.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.obvavan.mobile.kmp.features.bff.model.Journey
import com.obvavan.mobile.theme.FSTheme

/**
 * The card is 160dp wide to match JourneyImage's default width, and at least 271dp tall. Each
 * optional field adds its text and trailing spacer only when the field is non-null, so missing
 * fields leave no gaps.
 */
@Composable
fun JourneyCard(entry: Journey, onJourneyClick: (Journey) -> Unit) {
    Card(
        onClick = { onJourneyClick(entry) },
        modifier = Modifier
            .width(160.dp)
            .heightIn(min = 271.dp),
        shape = RoundedCornerShape(ZeroCornerSize),
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = FSTheme.FSDimens.spacing.s10),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A missing image object or URL becomes an empty string so the non-null parameter is
            // satisfied. A null title gives the image a null content description.
            JourneyImage(imageUrl = entry.featuredImage?.url.orEmpty(), contentDescription = entry.title)
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s15))

            // Journey number text (only if number is not null)
            entry.category?.let { number ->
                Text(
                    text = number,
                    style = FSTheme.FSTypography.captionMedium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Clip,
                )
                // This spacer sits inside the let block, so the gap below the category exists only
                // when the category is shown.
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s8))
            }

            // Title text (only if title is not null)
            entry.title?.let { title ->
                Text(
                    text = title,
                    style = FSTheme.FSTypography.titleMedium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Clip,
                )
                Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s4))
            }

            // Feature description text (only if description is not null)
            entry.allDestinations?.joinToString(", ")?.let { description ->
                if (description.isNotEmpty()) {
                    // Joining an empty destination list yields an empty string, which the
                    // isNotEmpty check skips; for example, ["A", "B"] shows "A, B". No spacer
                    // follows the description because it is the last element.
                    Text(
                        text = description,
                        style = FSTheme.FSTypography.bodySmallRegular,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Clip,
                    )
                }
            }
        }
    }
}

/**
 * The default modifier supplies the 160x200dp size and the rounded clip. A caller that passes its
 * own modifier replaces all of it and must set size and clipping again.
 */
@Composable
fun JourneyImage(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier = Modifier
        .width(160.dp)
        .height(200.dp)
        .clip(FSTheme.shapes.smallShape)
) {
    // While the image loads, the spinner fills the image's bounds. Crop scales the image to cover
    // the whole box and trims the overflow around the centre.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        alignment = Alignment.Center,
        loading = {
            CircularProgressIndicator(strokeWidth = 2.dp, modifier = Modifier.fillMaxSize())
        }
    )
}

@Composable
fun JourneySection(entries: List<Journey>, onJourneyClick: (Journey) -> Unit) {
    // The row has a fixed 306dp height, which leaves room for cards of at least 271dp. The edges
    // get 15-step padding and cards are 12 steps apart.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(306.dp),
        contentPadding = PaddingValues(horizontal = FSTheme.FSDimens.spacing.s15),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s12),
    ) {
        // Items are emitted in list order without keys, so a card's identity in the row follows
        // its position.
        items(entries) { entry ->
            JourneyCard(entry, onJourneyClick)
        }
    }
}

/**
 * Shows journey cards in a two-column grid, laid out row by row.
 * A single card in the last row gets the card width instead of the full cell width.
 */
@Composable
fun JourneySectionGrid(
    entries: List<Journey>,
    onJourneyClick: (Journey) -> Unit
) {
    // Splits the entries into pairs; five entries become [[a, b], [c, d], [e]], and only the last
    // chunk can hold a single item.
    val rows = entries.chunked(2)
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = FSTheme.FSDimens.spacing.s15,
            top = FSTheme.FSDimens.spacing.s10,
            end = FSTheme.FSDimens.spacing.s15,
            bottom = FSTheme.FSDimens.spacing.s15
        ),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s15),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.s12)
    ) {
        // Each pair is added as its own itemsIndexed block. itemIndex is the position within the
        // pair (0 or 1) and index is the row number. Because every chunk before the last holds two
        // items, the sequential fill of the two fixed columns lines each pair up with one grid
        // row.
        rows.forEachIndexed { index, rowItem ->
            itemsIndexed(rowItem) { itemIndex, item ->
                JourneyGridCell(item, itemIndex, rowItem, index, rows) { onJourneyClick(it as Journey) }
            }
        }
    }
}

@Composable
fun SectionHeader(category: String, title: String, modifier: Modifier = Modifier.fillMaxWidth()) {
    Column(modifier = modifier.padding(horizontal = 0.dp)) {
        // The category is uppercased and, like the title, is capped at two lines with an ellipsis.
        Text(
            text = category.uppercase(),
            style = FSTheme.FSTypography.captionMedium,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(modifier = Modifier.height(6.dp)) // This creates the 6dp gap
        // The title reserves at least s24 of height and adds s4 of top padding on top of the fixed
        // 6dp spacer above it.
        Text(
            text = title,
            modifier = Modifier
                .heightIn(min = FSTheme.FSDimens.spacing.s24)
                .padding(top = FSTheme.FSDimens.spacing.s4),
            style = FSTheme.FSTypography.titleLarge,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
