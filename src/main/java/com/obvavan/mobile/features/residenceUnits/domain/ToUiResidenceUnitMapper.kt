package com.obvavan.mobile.features.residenceUnits.domain

/**
 * Declares no members or state, so every instance behaves the same.
 */
class ToUiResidenceUnitMapper
