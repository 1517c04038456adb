package com.obvavan.mobile.features.profile.membership.benefit

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds only the TextRepository it is given and declares no members.
 */
class MembershipBenefitsPageMapper(private val textRepository: TextRepository)
