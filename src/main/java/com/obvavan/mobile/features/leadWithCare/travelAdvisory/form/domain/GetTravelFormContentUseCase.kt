package com.obvavan.mobile.features.leadWithCare.travelAdvisory.form.domain

/**
 * Declares no members, so instances carry no state or behaviour.
 */
class GetTravelFormContentUseCase
