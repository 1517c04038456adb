/*
 * Maps address types to display labels from the "profile" text group. It also gives the type
 * options in a fixed order, which the address page mapper uses for both the type dropdown's
 * options and its preselected position.
 */
package com.obvavan.mobile.features.profile.personalInfo.address

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserAddressType

class AddressTypeMapper(private val textRepository: TextRepository) {
    fun getTypeOptions(): List<Pair<DomainUserAddressType, String>> {
        // The order is Other, HO, BU. The page mapper takes dropdown positions from this list, so
        // BU is position 2, and reordering it changes which option gets preselected.
        return listOf(
            DomainUserAddressType.Other to getTypeLabel(DomainUserAddressType.Other),
            DomainUserAddressType.HO to getTypeLabel(DomainUserAddressType.HO),
            DomainUserAddressType.BU to getTypeLabel(DomainUserAddressType.BU),
        )
    }

    fun getTypeLabel(type: DomainUserAddressType): String =
        when (type) {
            DomainUserAddressType.HO -> textRepository.getText("profile", "home")
            DomainUserAddressType.BU -> textRepository.getText("profile", "business")
            // Other has no text key and shows an empty label.
            DomainUserAddressType.Other -> ""
        }
}
