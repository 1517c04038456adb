/*
 * Gathers the default cards, private residences, private jet destinations, reservation cards and
 * the optional mobile key and elite cards of a HomeUiModel into a single list, then orders it by
 * card type. Reservation cards that allow check-in or are already checked in are then moved to sit
 * directly after the first card. All of this runs inside one Single built from the model. The map
 * steps run in order: combine, sort, then promote.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.home.presentation.model.HomeUiModel

import io.reactivex.Single

class HomeCardsSorter {
    /**
     * The position of a class in this list is its priority, so lower indexes come first.
     */
    private val homeCardsOrder = listOf(
        UiBooking::class,
        UiMobileKeyCard::class,
        UiPrivateResidence::class,
        UiEliteCard::class,
        UiReservationCard::class,
        UiPrivateJetDestination::class,
        UiAllHotels::class,
        UiPrivateRetreats::class,
        UiLeadWithCareCard::class,
        UiFeaturedProperty::class,
        UiShopCard::class,
        UiAllResidences::class,
        UiFitness::class,
        UiPrivateJet::class
    )

    fun sort(
        uiModel: HomeUiModel
    ): Single<List<StringIdRecyclerItem>> {

        return Single.just(uiModel)
            .map {
                // The mobile key and elite cards are nullable, so they are wrapped as lists of
                // zero or one element before being appended.
                it.defaultCards
                    .plus(uiModel.privateResidences)
                    .plus(uiModel.privateJetDestinations)
                    .plus(uiModel.reservationCards)
                    .plus(getMobileKeyCard(it))
                    .plus(getEliteCard(it))
            }.map {
                // Kotlin's sortedWith is stable, so cards of the same class keep their combined
                // order. For example, UiAllHotels (6), UiBooking (0) and UiReservationCard (4)
                // become UiBooking, UiReservationCard, UiAllHotels.
                it.sortedWith { item1, item2 -> getCardPriority(item1).compareTo(getCardPriority(item2)) }
            }.map {
                // it is the sorted list, and list is the mutable copy that gets returned.
                it.toMutableList().also { list ->
                    val newPriorityCards = it.filter {
                        it is UiReservationCard &&
                                (it.domainReservation.canCheckIn || it.domainReservation.isCheckedIn)
                    }
                    if (newPriorityCards.isNotEmpty()) {
                        // Eligible reservations are removed first so that reinserting them does
                        // not duplicate them.
                        list.removeAll(newPriorityCards)
                        // add cards to the list after the first element
                        val startIndex = if (list.isNotEmpty()) 1 else 0
                        list.addAll(startIndex, newPriorityCards)
                    }

                }
            }
    }

    /**
     * indexOfFirst returns -1 for a class not in homeCardsOrder, so such cards sort ahead of
     * UiBooking.
     */
    private fun <T : StringIdRecyclerItem> getCardPriority(model: T) =
        homeCardsOrder.indexOfFirst { it == model::class }

    internal fun getMobileKeyCard(uiModel: HomeUiModel): List<UiMobileKeyCard> {
        return uiModel.uiMobileKeyCard?.let { listOf(it) } ?: listOf()
    }

    internal fun getEliteCard(uiModel: HomeUiModel): List<UiEliteCard> {
        return uiModel.uiEliteCard?.let { listOf(it) } ?: listOf()
    }
}
