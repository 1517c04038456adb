package com.obvavan.mobile.features.profile.membership.landing

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class MembershipLandingPageMapper(
    private val dateTimeFormatter: DateTimeFormatter,
    private val textRepository: TextRepository,
) {

}
