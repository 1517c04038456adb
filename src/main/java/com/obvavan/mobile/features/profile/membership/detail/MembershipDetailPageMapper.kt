package com.obvavan.mobile.features.profile.membership.detail

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds a DateTimeFormatter and a TextRepository and declares no members.
 */
class MembershipDetailPageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textRepository: TextRepository)
