package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetAllJourneysResponse
import com.obvavan.mobile.kmp.features.bff.model.PrivateJetSummaryResponse
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedTripsSection
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.HeroWithSearchBar
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.JourneySection
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.SectionHeader
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.toAbsoluteUrl

/**
 * Items of the landing page: the hero with its search bar, the intro, the primary (enquire) and
 * secondary (contact us) calls to action, each opening its web page, the learn-more section's entry by its title, which
 * opens the learn-more page, the journeys row and the featured trips row, each
 * row under its header whose link opens the full list. Journeys open by id, trips by their url.
 */
fun PrivateJetLandingListContent(
    journeyData: PrivateJetAllJourneysResponse,
    data: PrivateJetSummaryResponse,
    onClick: () -> Unit,
    onContactUs: (String) -> Unit,
    onLearnMore: () -> Unit,
    onAllJourney: () -> Unit,
    onJourneyClick: (String) -> Unit,
    onFeaturedTrips: () -> Unit,
    labels: AvailabilityLabels,
    onTripClick: (String) -> Unit
): LazyListScope.() -> Unit = {
    val global = data.global
    item {
        HeroWithSearchBar(
            imageUrl = (global?.hero?.url ?: "").toAbsoluteUrl(),
            searchText = global?.search?.title.orEmpty(),
            onClick = onClick
        )
    }
    global?.intro?.takeIf { it.isNotEmpty() }?.let { intro ->
        item {
            Text(
                text = intro,
                modifier = Modifier.padding(FSTheme.FSDimens.padding.large),
                style = FSTheme.FSTypography.bodyMediumRegular,
                textAlign = TextAlign.Center
            )
        }
    }
    global?.primaryClickToAction?.let { cta ->
        item {
            OutlinedButton(onClick = { onContactUs(cta.action?.destination.orEmpty()) }) { Text(cta.title.orEmpty().uppercase()) }
        }
    }
    global?.secondaryClickToAction?.let { cta ->
        item {
            OutlinedButton(onClick = { onContactUs(cta.action?.destination.orEmpty()) }) {
                Text(cta.title.orEmpty().uppercase())
            }
        }
    }
    data.learnMore?.title?.takeIf { it.isNotEmpty() }?.let { title ->
        item {
            OutlinedButton(onClick = onLearnMore) { Text(title.uppercase()) }
        }
    }
    item {
        Spacer(Modifier.height(FSTheme.FSDimens.padding.large))
        SectionHeader(
            title = global?.journeysSection?.title.orEmpty(),
            label = global?.journeysSection?.headerCTA?.title.orEmpty(),
            onLabelClick = onAllJourney
        )
        JourneySection(journeyData.journeys.orEmpty()) { journey -> journey.id?.let(onJourneyClick) }
    }
    item {
        Spacer(Modifier.height(FSTheme.FSDimens.padding.large))
        SectionHeader(
            title = global?.tripsSection?.title.orEmpty(),
            label = global?.tripsSection?.headerCTA?.title.orEmpty(),
            onLabelClick = onFeaturedTrips
        )
        FeaturedTripsSection(global?.tripsSection?.entries.orEmpty(), labels) { trip ->
            trip.journeyUrl?.let(onTripClick)
        }
    }
}
