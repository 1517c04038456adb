package com.obvavan.mobile.features.leadWithCare.brand.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds the TextRepository it is given and has no members of its own.
 */
class BrandCarePageMapper(private val textProvider: TextRepository) {

}
