package com.obvavan.mobile.theme

/**
 * The fixed dimensions that LocalDimens gives by default and the themes provide.
 */
object Dimens
