package com.obvavan.mobile.features.profile.membership.vouchers

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds a formatter and a text repository but declares no members.
 */
class MembershipVouchersPageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textProvider: TextRepository
)
