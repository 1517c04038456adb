/*
 * Available day status; the mapper sets count from a non-zero status digit.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class AvailableDay(val count: Int) : DayAvailability()
