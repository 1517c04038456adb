package com.obvavan.mobile.datamodule.utilities.jwt

/**
 * Includes the trailing "=", so the token value follows it directly.
 */
const val tRetailTokenPrefix = "UserToken="
