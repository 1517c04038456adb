/*
 * Pairs a device's push token with its type string, and both are required.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

data class DomainUserDevice(
    val pushToken: String,
    val type: String
)
