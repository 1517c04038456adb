/*
 * Wraps a TextRepository in a class that declares no methods.
 */
package com.obvavan.mobile.redesign.voyage

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class VoyageThingsToDoCardsMapper(
    val textRepository: TextRepository
)
