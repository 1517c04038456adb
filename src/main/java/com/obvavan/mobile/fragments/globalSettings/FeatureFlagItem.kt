/*
 * Pairs a flag's preference key, also shown as its label, with its current value.
 */
package com.obvavan.mobile.fragments.globalSettings

data class FeatureFlagItem(
    val key: String,
    val value: Boolean
)
