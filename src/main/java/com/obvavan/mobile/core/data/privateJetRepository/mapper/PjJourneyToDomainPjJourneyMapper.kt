/*
 * Converts API journeys to domain journeys one to one, keeping their order; a null name,
 * description, content url or image url becomes an empty string.
 */
package com.obvavan.mobile.core.data.privateJetRepository.mapper

import com.obvavan.mobile.core.domain.privateJetRepository.model.DomainPjJourney
import com.obvavan.mobile.datamodule.data.privateJet.PJJourney

class PjJourneyToDomainPjJourneyMapper {
    fun map(journeys: List<PJJourney>): List<DomainPjJourney> = journeys.map {
        DomainPjJourney(it.name.orEmpty(), it.description.orEmpty(), it.contentUrl.orEmpty(), it.imageUrl.orEmpty())
    }
}
