/*
 * Enumerates the key issue states, from NotAvailable through Deactivated, plus Unknown.
 */
package com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model

enum class KeyIssueState {
    NotAvailable,
    NotRequested,
    Requesting,
    Pending,
    Ready,
    TokenDelivered,
    KeyDelivered,
    Deactivated,
    Unknown
}
