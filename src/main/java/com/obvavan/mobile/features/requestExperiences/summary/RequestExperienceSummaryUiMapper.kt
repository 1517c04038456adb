/*
 * Holds the text repository that the summary view model reads its labels from.
 */
package com.obvavan.mobile.features.requestExperiences.summary

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class RequestExperienceSummaryUiMapper(val textProvider: TextRepository)
