/*
 * Picks whether the progress top bar shows back or close navigation.
 */
package com.obvavan.mobile.widget.compose

enum class FsTopBarWithProgressStyle { BACK_NAVIGATION_TYPE, CLOSE_NAVIGATION_TYPE }
