package com.obvavan.mobile.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing tokens.
 *
 * The numbered values are named by their size in dp (s = space).
 */
data class Spacing(
    val s0: Dp = 0.dp,
    val s1: Dp = 1.dp,
    val s2: Dp = 2.dp,
    val s4: Dp = 4.dp,
    val s6: Dp = 6.dp,
    val s8: Dp = 8.dp,
    val s10: Dp = 10.dp,
    val s12: Dp = 12.dp,
    val s15: Dp = 15.dp,
    val s16: Dp = 16.dp,
    val s20: Dp = 20.dp,
    val s24: Dp = 24.dp,
    val s25: Dp = 25.dp,
    val s30: Dp = 30.dp,
    val s40: Dp = 40.dp,
    val s50: Dp = 50.dp,
    val s60: Dp = 60.dp,
    val s70: Dp = 70.dp,
    val s80: Dp = 80.dp,
    val s100: Dp = 100.dp,
    val body: Dp = 40.dp,

    // --- Semantic spacing ---

    // Grid
    val gridGutter: Dp = 15.dp,
    val sectionMargin: Dp = 40.dp,
    // Side margin of a form's content
    val formHorizontal: Dp = 16.dp,

    // Inline
    val inline2xs: Dp = 4.dp,
    val inlineXs: Dp = 6.dp,
    val inlineS: Dp = 10.dp,
    val inlineM: Dp = 15.dp,
    val inlineL: Dp = 20.dp,
    val inlineXl: Dp = 30.dp,
    val inline2xl: Dp = 50.dp,

    // Stack
    val stack2xs: Dp = 4.dp,
    val stackXs: Dp = 6.dp,
    val stackS: Dp = 10.dp,
    val stackM: Dp = 15.dp,
    val stackL: Dp = 20.dp,
    val stackXl: Dp = 30.dp,
    val stack2xl: Dp = 40.dp,
    val stack3xl: Dp = 60.dp,

    // Heading gaps
    val headingXs: Dp = 10.dp,
    val headingS: Dp = 15.dp,
    val headingM: Dp = 20.dp,
    val headingL: Dp = 25.dp,
    val headingXl: Dp = 40.dp,

    // Button layout
    val buttonPaddingX: Dp = 20.dp,
    val buttonStack: Dp = 15.dp,
    val buttonInline: Dp = 15.dp,
    val buttonInlineIcon: Dp = 10.dp,

    // --- Component-specific spacing ---

    // Card padding
    val cardPaddingXs: Dp = 15.dp,
    val cardPaddingS: Dp = 20.dp,
    val cardPaddingM: Dp = 25.dp,
    val cardPaddingL: Dp = 30.dp,

    // Card stack
    val cardStackXs: Dp = 15.dp,
    val cardStackS: Dp = 25.dp,
    val cardStackM: Dp = 30.dp,
    val cardStackL: Dp = 40.dp,

    // Tag internals
    val tagPaddingX: Dp = 8.dp,
    val tagPaddingY: Dp = 4.dp,
)
