/*
 * Immutable value holding an id, a master code and an active flag; data-class equality compares
 * all three.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

data class DomainPrefInterest(
        val id: String,
        val masterCode: String,
        val active: Boolean,
)
