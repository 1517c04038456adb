/*
 * Pairs an optional drawable id with two names used for sorting.
 */
package com.obvavan.mobile.fragments.global.icon

data class IconItem(val icon: Int?, val iconName: String, val contentIconName: String)
