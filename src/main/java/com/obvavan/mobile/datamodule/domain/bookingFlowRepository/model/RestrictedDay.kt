/*
 * Singleton status marking a restricted day, usable as a getDaysByType filter.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

object RestrictedDay : DayAvailability()
