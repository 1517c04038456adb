/*
 * Holds only a TextRepository, which Koin resolves lazily on first access.
 */
package com.obvavan.mobile.viewmodels.hotelInfo

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HotelInfoViewModel : KoinComponent {

    val textRepository: TextRepository by inject()
}
