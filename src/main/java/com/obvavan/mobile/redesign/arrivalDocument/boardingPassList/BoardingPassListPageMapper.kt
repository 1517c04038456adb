/*
 * Holds the TextRepository that the view model reads page texts through.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPassList

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class BoardingPassListPageMapper(val textRepository: TextRepository) {

}
