package com.obvavan.mobile.core.data.privateJetRepository.mapper

/**
 * Holds no state, so one instance can be shared freely.
 */
class PjJourneyToDomainPjJourneyMapper {

}
