/*
 * Supplies onboarding cards to the domain layer by fetching them through the API service, mapping
 * them, sorting them by ascending order and keeping the result in memory for later calls.
 */
package com.obvavan.mobile.datamodule.data.onBoarding

import com.obvavan.mobile.datamodule.data.mcm.McmDataApiService
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.OnBoardingRepository
import com.obvavan.mobile.datamodule.domain.onBoardingRepository.model.OnBoardingCard

import io.reactivex.Single

class OnBoardingRepoImpl(
    private val apiService: McmDataApiService,
    private val mapper: OnBoardingCardMapper,
) : OnBoardingRepository {

    private var boardingCards: List<OnBoardingCard> = emptyList()

    override fun getOnBoardingContent(): Single<List<OnBoardingCard>> {
        // An empty cached list counts as not loaded, so a reply with no cards leads to a new
        // request on every call.
        return if (boardingCards.isNotEmpty()) {
            Single.just(boardingCards)
        } else {
            apiService.onBoardingContent()
                .map { mapper.map(it) }
                .map { it.sortedBy { card -> card.order } }
                .map {
                    // The cache is set only when the returned Single is subscribed and succeeds; a
                    // failed request leaves it empty.
                    boardingCards = it
                    boardingCards
                }
        }
    }
}
