/*
 * Pairs an unlocking mode with a technology version; Builder carries the same two values as
 * mutable fields.
 */
package com.oblevex.justinmobile.sdk.common

class UnlockingParams(
    val unlockingMode: UnlockingMode,
    val technologyVersion: TechnologyVersion
) {
    data class Builder(
        var unlockingMode: UnlockingMode,
        var technologyVersion: TechnologyVersion
    )
}
