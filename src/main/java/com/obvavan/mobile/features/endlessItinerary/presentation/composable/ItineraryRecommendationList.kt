package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobileapp.R
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryClickAction
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationItem
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.asyncImage

/**
 * The property's recommendations row of the itinerary (what ItineraryRecommendationsViewHolder shows in the
 * RecyclerView list): title, a horizontal row of recommendation cards, and the explore-property button while
 * the recommendations are not loaded or empty.
 */
@Composable
fun ItineraryRecommendationList(
    recommendations: UiItineraryRecommendations,
    listener: OnItemActionListener?
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Text(
            text = recommendations.title,
            style = FSTheme.FSTypography.titleMedium
        )
        LazyRow(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(recommendations.recommendations, key = { it.id }) { item ->
                ItineraryRecommendationItem(item = item, listener = listener)
            }
        }
        if (!recommendations.isLoaded || recommendations.recommendations.isEmpty()) {
            FSFilledButton(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                text = recommendations.ctaTitle,
                onClick = {
                    listener?.onItemAction(ClickedRecyclerItem(EndlessItineraryClickAction.OpenExploreProperty, recommendations))
                }
            )
        }
    }
}

/** One recommendation card (ItineraryRecommendationItemViewHolder's row): icon, image and title; a tap opens it. */
@Composable
fun ItineraryRecommendationItem(
    item: UiItineraryRecommendationItem,
    listener: OnItemActionListener?
) {
    Column(
        modifier = Modifier
            .width(160.dp)
            .clickable { listener?.onItemAction(ClickedRecyclerItem(EndlessItineraryClickAction.OpenRecommendation, item)) }
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = item.iconType.drawable),
            contentDescription = null,
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        asyncImage(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).padding(top = 4.dp),
            imageUrl = item.imageUrl,
            contentScale = ContentScale.Crop,
            fallbackRes = R.drawable.background_transparent
        )
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = item.title,
            style = FSTheme.FSTypography.bodyMediumRegular
        )
    }
}
