/*
 * Lists two unlocking modes, each with a byte code: standard 0, office 1.
 */
package com.oblevex.justinmobile.sdk.common

enum class UnlockingMode(val type: Byte) {
    STANDARD_MODE(0),
    OFFICE_MODE(1);

    companion object
}
