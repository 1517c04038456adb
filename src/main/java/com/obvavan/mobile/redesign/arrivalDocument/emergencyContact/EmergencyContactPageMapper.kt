package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds a TextRepository and declares no members of its own.
 */
internal class EmergencyContactPageMapper(
    private val textRepository: TextRepository,
)
