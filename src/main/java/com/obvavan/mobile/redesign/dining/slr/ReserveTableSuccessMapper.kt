package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class ReserveTableSuccessMapper(
    private val textProvider: TextRepository
) {

}
