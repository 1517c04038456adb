/*
 * Singleton status marking an unavailable day, usable as a getDaysByType filter.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

object UnavailableDay : DayAvailability()
