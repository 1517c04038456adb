/*
 * Data class with a property's status text and contact details, so instances compare by value and
 * support copy.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

data class BFOfflineProperty(
    val propertyCode: String,
    val statusTitle: String,
    val statusExplanation: String,
    val email: String,
    val phone: String
)
