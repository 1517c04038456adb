package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

import kotlinx.datetime.TimeZone

/**
 * Factory for creating Resi Service forms
 */
class ResiServiceFormFactory(
    private val textRepository: TextRepository,
    timeZone: TimeZone
) {
}
