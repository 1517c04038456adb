/*
 * Holds only the text repository, which supplies the pick-up placeholder text.
 */
package com.obvavan.mobile.features.seamlessArrival.firstStep

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class SeamlessArrivalFirstStepUiMapper(
    val textProvider: TextRepository,
) {

}
