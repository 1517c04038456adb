/*
 * Groups spacing, padding and rounded corner shapes into one immutable dimension set.
 */
package com.obvavan.mobile.theme

import androidx.compose.runtime.Immutable

@Immutable
data class FSDimens(
    val spacing: Spacing,
    val padding: Padding,
    val roundedShape: RoundedShape
)
