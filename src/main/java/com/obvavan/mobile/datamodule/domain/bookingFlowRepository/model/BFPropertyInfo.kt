/*
 * Identifies a property by id and official name, with its accepted cards and header image URL.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

class BFPropertyInfo(
    val id: String,
    val officialName: String,
    val acceptedCards: List<BFAcceptedCard>,
    val headerImageUrl: String
)
