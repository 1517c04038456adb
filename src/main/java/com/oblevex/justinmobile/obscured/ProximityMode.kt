/*
 * Lists two proximity modes, NEAR and REMOTE, with no data attached.
 */
package com.oblevex.justinmobile.obscured

enum class ProximityMode {
    NEAR,
    REMOTE
}
