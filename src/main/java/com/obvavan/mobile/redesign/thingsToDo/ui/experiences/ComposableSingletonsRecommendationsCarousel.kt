/*
 * Holds a composable lambda that draws a recommendations carousel with hard-coded data on the
 * theme's default surface colour. One UiItineraryRecommendationsItems value carries the header
 * strings, the timing fields and six sample experience cards. An OnItemActionListener whose click
 * handler is empty goes with it, so the carousel renders but taps lead nowhere.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.experiences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsItems
import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.style.paintcode.icons.ContentIconType
import org.joda.time.DateTime

/**
 * Kept as a lambda value, so the content is built only when something invokes it.
 */
internal val recommendationsCarouselLambda = @Composable {
    Box(
        modifier = Modifier
            .background(
                color = FSTheme.fsColorsPalette.colorSurfacePalette.colorSurfaceDefault,
            )
            .fillMaxSize(),
    ) {
        // DateTime.now() runs inside the composable body, so startDate is read again on each
        // composition of this lambda and is not fixed once.
        RecommendationsCarousel(
            data = UiItineraryRecommendationsItems(
                id = "id",
                startDate = DateTime.now(),
                inSameDay = true,
                currency = "",
                timeId = "hampshire",
                restHeader = "res",
                contentId = "tag",
                addToDayPartHeader = "name",
                recommendationHeader = "We also recommend",
                experiences = List(6) {
                    // The cards differ only by id, which is the list index "0" to "5". Each one
                    // has a ClickAction with no overrides.
                    UiExperiencesCard(
                        id = "$it",
                        imageUrl = "https://picsum.photos/200/300",
                        title = "Hawk walk falconry",
                        availability = "Available",
                        availabilityColor = SAIconColorType.GREEN,
                        availabilityIcon = ContentIconType.Time,
                        duration = "120 mins",
                        minPriceTagName = "from",
                        minPriceValue = "USD 300",
                        isVendor = false,
                        vendorName = "",
                        onAction = object : ClickAction {},
                    )
                },
            ),
            onItemActionListener = object : OnItemActionListener {
                // The empty body makes every item click a no-op.
                override fun onClick(clickedItem: ClickedRecyclerItem) {
                }
            },
        )
    }
}
