/*
 * Records whether launch content is loaded and whether it came from the cache.
 */
package com.obvavan.mobile.datamodule.data.mcm

data class MCMContentState(
    val isLoaded: Boolean,
    val fromCache: Boolean
) {
}
