/*
 * Defines two opt-in states, each keyed by the label string stored for it.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

public enum class ProfileMailSubscriptionOptInOption(public val value: String) {
  OptedIn("Explicit Opt In"), OptedOut("Opted Out");

  public companion object {
    /**
     * Matches the label exactly. Null or any unrecognized label is treated as OptedOut.
     */
    public fun from(findValue: String?): ProfileMailSubscriptionOptInOption = values().firstOrNull { it.value == findValue } ?: OptedOut
  }
}
