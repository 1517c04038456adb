package com.obvavan.mobile.features.deleteAccount.presentation.screen.landing

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Only holds the text repository and defines no mapping itself.
 */
class DeleteAccountLandingMapper(val textProvider: TextRepository)
