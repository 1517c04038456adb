/*
 * Lists the address kinds, and from matches a string by exact, case-sensitive name, returning
 * Other for null or no match.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

enum class DomainUserAddressType {
    HO,

    BU,

    Other;

    companion object {
        fun from(findValue: String?): DomainUserAddressType {

            val enumValue = DomainUserAddressType.entries
                .find { it.name == findValue }
            return enumValue ?: Other
        }
    }
}
