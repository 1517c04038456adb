/*
 * Holds key constants; EncryptedSharedPrefManager.clearUp keeps DARK_MODE_ENABLED across a wipe.
 */
package com.obvavan.mobile.datamodule.data.cache

object EncryptedKeys {
    const val RESI_AUTH_COOKIE = "RESI_AUTH_COOKIE"
    const val T_RETAIL_COOKIE = "T_RETAIL_COOKIE"
    const val DARK_MODE_ENABLED = "DARK_MODE_ENABLED"
    const val PENDING_PRIRIMEX_SURVEY_PUSH_EXTRA = "PENDING_PRIRIMEX_SURVEY_PUSH_EXTRA"
}
