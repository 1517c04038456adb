/*
 * Pairs a country code with its title, and both default to empty strings.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

data class DomainUserCountry(
    val code: String = "",
    val title: String = ""
)
