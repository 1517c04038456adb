/*
 * Wraps a TextRepository in a class whose companion object is empty.
 */
package com.obvavan.mobile.redesign.voyage

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class VoyageExploreCardsMapper(
    val textProvider: TextRepository
) {
    companion object {
    }
}
