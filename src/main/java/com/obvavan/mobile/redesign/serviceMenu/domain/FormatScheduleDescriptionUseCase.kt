package com.obvavan.mobile.redesign.serviceMenu.domain

/**
 * Use case to format the schedule description text for amenity services.
 */
class FormatScheduleDescriptionUseCase
