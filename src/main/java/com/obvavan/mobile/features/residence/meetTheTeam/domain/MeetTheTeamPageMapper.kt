package com.obvavan.mobile.features.residence.meetTheTeam.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Receives text lookups through the TextRepository passed in at construction.
 */
class MeetTheTeamPageMapper(private val textProvider: TextRepository) {
}
