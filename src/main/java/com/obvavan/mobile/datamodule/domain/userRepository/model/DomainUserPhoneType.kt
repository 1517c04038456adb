/*
 * Lists the phone kinds a user phone can carry, and offers a lenient lookup from stored strings.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

public enum class DomainUserPhoneType {
  H, M, B, Other;

  public companion object {
    /**
     * Matches the exact, case-sensitive constant name. Null or unknown input falls back to Other,
     * so "h" gives Other.
     */
    public fun from(findValue: String?): DomainUserPhoneType = values().firstOrNull { it.name == findValue } ?: Other

    public fun getAllTypes(): List<DomainUserPhoneType> = DomainUserPhoneType.values().toList()
  }
}
