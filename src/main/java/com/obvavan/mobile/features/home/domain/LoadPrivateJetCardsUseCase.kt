/*
 * Builds the home screen's private jet destination cards, but only when a displayed reservation
 * has a PJ rate code available. It takes the first reservation list and keeps the qualifying
 * entries. If any remain, it fetches the journeys and maps each one to a card that shares one
 * localized title. Any failure or missing data ends as an empty list, delivered on the main
 * thread.
 */
package com.obvavan.mobile.features.home.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.domain.privateJetRepository.PrivateJetRepository
import com.obvavan.mobile.core.domain.privateJetRepository.model.DomainPjJourney
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import io.reactivex.Single

class LoadPrivateJetCardsUseCase(
    private val privateJetRepository: PrivateJetRepository,
    private val reservationRepository: ReservationRepository,
    private val textRepository: TextRepository,
    private val schedulersProvider: SchedulersProvider,
) {
    fun execute(): Single<List<UiPrivateJetDestination>> {
        return reservationRepository
            .getAllReservationForDisplay()
            .firstElement()
            .toSingle()
            .map { it.filter { it.isPJRateCodeAvailable } }
            .filter { it.isNotEmpty() }
            .flatMapSingle {
                privateJetRepository.getPrivateJetJourneys()
                    .map {
                        mapToUiModels(
                            it,
                            textRepository.getText("home", "uncoverJourney"),
                        )
                    }
                    .subscribeOn(schedulersProvider.ioScheduler())
            }
            .onErrorReturnItem(emptyList())
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
    }

    private fun mapToUiModels(
        from: List<DomainPjJourney>,
        title: String,
    ): List<UiPrivateJetDestination> {
        // Ids come from list position, so the third journey gets "UiPrivateJetDestination2"; they
        // are unique within one result.
        return from.mapIndexed { index, it ->
            UiPrivateJetDestination(
                id = "UiPrivateJetDestination${index}",
                title = title,
                description = it.description,
                dateRange = it.name,
                webUrl = it.contentUrl,
                cardBackgroundImageUrl = it.imageUrl,
            )
        }
    }
}
