/*
 * Holds an McmString built from the given text repository and exposes it publicly.
 */
package com.obvavan.mobile.redesign.newItinerary.domain

import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class ItineraryTextResolver(
    textRepository: TextRepository,
) {
    val text = McmString(textRepository)
}
