package com.obvavan.mobile.features.profile.personalInfo.home

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Holds the text repository and declares no members of its own.
 */
class GuestPrefLanguageMapper(private val textRepository: TextRepository)
