/*
 * Only wraps the text repository that the request-status ViewModel reads its strings from.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.requestStatus

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class RequestStatusMapper(
    val textProvider: TextRepository
)
