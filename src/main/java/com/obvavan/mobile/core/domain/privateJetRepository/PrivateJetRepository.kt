package com.obvavan.mobile.core.domain.privateJetRepository

import com.obvavan.mobile.core.domain.privateJetRepository.model.DomainPjJourney
import io.reactivex.Single

/**
 * The private jet journeys of the content service, in the app's language.
 */
interface PrivateJetRepository {
    fun getPrivateJetJourneys(): Single<List<DomainPjJourney>>
}
