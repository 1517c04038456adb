package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

/**
 * Result of one room search, holding room categories, messages and exchange rates under one
 * resultSetId.
 */
data class BookingSearchResult(
    val resultSetId: String,
    val allInPrice: Boolean,
    val accessibleOnly: Boolean,
    val propertyName: String,
    val bookingMessages: List<BookingMessage>,
    val roomCategory: List<BookingRoomCategory>,
    val currencyCode: String,
    val propertySortBy: BookingSortByType,
    val exchangeRates: List<BookingExchangeRate>
)
