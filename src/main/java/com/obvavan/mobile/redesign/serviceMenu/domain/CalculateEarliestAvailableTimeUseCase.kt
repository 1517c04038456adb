package com.obvavan.mobile.redesign.serviceMenu.domain

/**
 * Use case to calculate the earliest available time for an amenity.
 */
class CalculateEarliestAvailableTimeUseCase
