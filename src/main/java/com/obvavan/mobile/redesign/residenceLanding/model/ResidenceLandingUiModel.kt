/*
 * UI models for the residence landing screen, built from domain data by the mapper.
 */
package com.obvavan.mobile.redesign.residenceLanding.model

import com.obvavan.mobile.redesign.bottomSheet.model.ResidenceNavArgs

sealed class ResidenceLandingUiModel {
    /**
     * unitNames and residenceNavArgs hold one entry per owned unit in matching order;
     * stayAtPropertyDateString is empty without matching reservations.
     */
    data class ResidenceCard(
        val residenceTitle: String,
        val residenceSubtitle: String,
        val imageUrl: String,
        val unitNames: List<String>,
        val stayAtPropertyDateString: String,
        val residenceNavArgs: List<ResidenceNavArgs>
    ) : ResidenceLandingUiModel()
}
