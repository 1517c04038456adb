/*
 * Only carries the TextRepository that EditRoomSelectionUpdater uses for row texts.
 */
package com.obvavan.mobile.features.bookingFlow.editSelection

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class GetRoomSelectionsUseCase(val textRepository: TextRepository) {

}
