package com.obvavan.mobile.utilities.compose

/**
 * INVISIBLE and GONE are separate values, so callers must handle each one.
 */
enum class Visibility { VISIBLE, INVISIBLE, GONE }
