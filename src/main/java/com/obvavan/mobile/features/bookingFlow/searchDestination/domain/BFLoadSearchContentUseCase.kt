/*
 * Builds the destination search model and filters it for display. loadContent reads the user and
 * all properties, precomputes stripped search fields, and assembles a sorted property list, an
 * alphabetic region list, and a header followed by random featured properties. filterContent then
 * chooses the display list from that model without loading again: featured items, regions or
 * matching properties, depending on focus and query.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.extensions.data.stripDiacriticsAndSymbols
import com.obvavan.mobile.features.bookingFlow.searchDestination.SearchBookingDestinationUiModel
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFDestination
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFFeaturedProperty
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiBFRegion
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.UiLeftItalicHeader
import kotlinx.coroutines.rx2.await

class BFLoadSearchContentUseCase(
    private val propertyRepo: PropertyRepository,
    private val mapper: BFSearchDestinationMapper,
    private val textRepository: TextRepository,
    internal val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository
) {

    fun filterContent(
        query: String,
        hasFocus: Boolean,
        uiModel: SearchBookingDestinationUiModel
    ): SearchBookingDestinationUiModel {
        // With no focus and no query, the featured list is shown; with focus but no query, the
        // region list is shown.
        return if (!hasFocus && query.isEmpty()) {
            uiModel.withDisplayList(uiModel.featured)
        } else if (query.isEmpty()) {
            uiModel.withDisplayList(uiModel.regionList)
        } else {
            val searchResult: MutableList<UiBFDestination> = mutableListOf()

            uiModel.propertyList.forEach {
                // A property matches when the stripped query appears, ignoring case, in any of its
                // four pre-stripped fields; each property is added at most once, in list order,
                // even when several fields match.
                if (it.nameForSearch.contains(query.stripDiacriticsAndSymbols(), ignoreCase = true) ||
                    it.cityForSearch.contains(query.stripDiacriticsAndSymbols(), ignoreCase = true) ||
                    it.stateForSearch.contains(query.stripDiacriticsAndSymbols(), ignoreCase = true) ||
                    it.regionForSearch.contains(query.stripDiacriticsAndSymbols(), ignoreCase = true)
                ) {
                    searchResult.add(it)
                }
            }
            // The sort key is the Int from comparing the destination with the raw, unstripped
            // query, ignoring case, and ties are broken by destination text; a destination equal
            // to the query gives 0, so it comes after any destination that compares lower.
            val searchSort = { item: UiBFDestination ->
                item.destination.compareTo(
                    query,
                    ignoreCase = true
                )
            }
            uiModel.withDisplayList(mapper.arrangeDestinations(searchResult.sortedWith(compareBy<UiBFDestination>(searchSort, { it.destination }))))
        }
    }

    suspend fun loadContent(forceRefresh: Boolean): SearchBookingDestinationUiModel {

        val isAuthenticated =
            userRepository.getUser().firstElement().toSingle().map { it != null }.onErrorReturnItem(
                false).await()

        val allProperties: List<DomainProperty> =
            propertyRepo.getAllDomainProperties()
                .map { list ->
                    list.map {
                        // Hyphens become spaces only for an authenticated user when forceRefresh
                        // is false, for example "Bay-View" becomes "Bay View"; otherwise each
                        // property passes through unchanged.
                        if (isAuthenticated && !forceRefresh) {
                            it.copy(
                                name = it.name.replace("-", " "))
                        } else {
                            it
                        }
                    }
                }.await()

        val propertyItems: List<UiBFDestination> =
            allProperties.map {
                UiBFDestination(
                    it.propertyCode,
                    it.name,
                    it.country,
                    it.propertyCode,
                    it.name.stripDiacriticsAndSymbols(),
                    it.city.stripDiacriticsAndSymbols(),
                    it.state.stripDiacriticsAndSymbols(),
                    it.region.stripDiacriticsAndSymbols(),
                    it
                )
            }

        val sortedDestinations = mapper.arrangeDestinations(propertyItems)

        val regions = allProperties.map {
            // Regions are deduplicated, stripped of empty entries and sorted, and ids come from
            // the sorted position: "South", "", "North", "South" become North as "0region" and
            // South as "1region".
            it.region
        }.toSet().filter { item -> item.isNotEmpty() }.sortedBy { it }.mapIndexed { index: Int, s: String ->
            UiBFRegion("${index}region", s)
        }

        val featuredDestinations =
            allProperties.shuffled().take(3).map {
                UiBFFeaturedProperty(
                    it.propertyCode,
                    it.propertyCode,
                    it.name,
                    it.landscapeBackgroundImage.ifEmpty { it.backgroundImage },
                    it
                )
            }

        val featuredHeader =
            UiLeftItalicHeader(title = textRepository.getText(
                "bookingFlow",
                "featuredProperties"))

        val featuredList = listOf(featuredHeader)

        // The header is placed before the featured cards in the list.
        val featuredItems = featuredList + (featuredDestinations)

        return SearchBookingDestinationUiModel(
            featured = featuredItems,
            propertyList = sortedDestinations,
            regionList = regions,
            displayList = featuredItems
        )
    }
}
