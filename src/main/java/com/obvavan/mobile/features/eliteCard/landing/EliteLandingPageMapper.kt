/*
 * Holds a TextRepository and only exposes it through a read-only getter.
 */
package com.obvavan.mobile.features.eliteCard.landing

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class EliteLandingPageMapper(
    private val textRepo: TextRepository
) {
    val textRepository: TextRepository get() = textRepo

}
