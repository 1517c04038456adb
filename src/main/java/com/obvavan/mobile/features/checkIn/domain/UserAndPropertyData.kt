/*
 * Groups a user's email and phone with the property, chat availability and push token as one
 * immutable value.
 */
package com.obvavan.mobile.features.checkIn.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class UserAndPropertyData(
    val email: String,
    val phoneNumber: String,
    val domainProperty: DomainProperty,
    val isChatEnabled: Boolean,
    val pushToken: String,
)
