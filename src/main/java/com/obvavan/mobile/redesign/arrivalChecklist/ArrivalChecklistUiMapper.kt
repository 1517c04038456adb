/*
 * Returns TextRepository.getText for the given text, always with "arrivalChecklist" as the first
 * argument.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class ArrivalChecklistUiMapper(private val textRepository: TextRepository) {
    fun localize(text: String): String = textRepository.getText("arrivalChecklist", text)
}
