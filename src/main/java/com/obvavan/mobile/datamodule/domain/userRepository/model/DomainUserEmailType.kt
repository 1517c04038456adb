/*
 * Lists the email kinds, and from matches by exact name, returning Unknown for null or no match.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

enum class DomainUserEmailType {
    HO,

    BU,

    TP,

    Unknown;

    companion object {
        fun from(findValue: String?): DomainUserEmailType {
            val enumValue = entries.find { it.name == findValue }
            return enumValue ?: Unknown
        }

        /**
         * Builds a new list on each access and leaves out Unknown.
         */
        val allTypes: List<DomainUserEmailType>
            get() = listOf(HO, BU, TP)
    }
}
