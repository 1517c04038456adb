/*
 * Holds a text repository as a public constructor property, with no methods.
 */
package com.obvavan.mobile.features.profile.home

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class GetProfileNotificationMessage(
    val textRepository: TextRepository
)
