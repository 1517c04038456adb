package com.obvavan.mobile.datamodule.domain.userRepository.model

/**
 * The address as shown to the guest: street, "city, state", country name and postal code, one a
 * line; empty parts are left out.
 */
fun DomainUserAddress.fullAddress(): String =
    listOf(streetLine1, listOf(city, stateProvinceCode).filter { it.isNotEmpty() }.joinToString(", "), countryName, postalCode)
        .filter { it.isNotEmpty() }
        .joinToString("\n")
