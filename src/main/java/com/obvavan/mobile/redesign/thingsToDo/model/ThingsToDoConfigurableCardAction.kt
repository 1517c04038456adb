/*
 * Converts a raw string into a card action, returning Unknown, the only declared entry, when
 * nothing matches.
 */
package com.obvavan.mobile.redesign.thingsToDo.model

enum class ThingsToDoConfigurableCardAction(
    val value: String,
) {
    Unknown(""),
    ;

    companion object {

        fun from(findValue: String): ThingsToDoConfigurableCardAction = entries.find { it.value == findValue } ?: Unknown
    }
}
