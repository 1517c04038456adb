/*
 * Immutable value describing one mail subscription; only mailingList may be null, and every other
 * field, including the active flag and opt-in option, must be set.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

data class DomainMailSubscription(
    val id: String,
    val active: Boolean,
    val patron: String,
    val optInOption: ProfileMailSubscriptionOptInOption,
    val mailingList: MailingType?,
    val consentSource: String,
    val recordTypeName: String,
    val recordTypeId: String,
    val name: String,
    val propertyName: String
)
