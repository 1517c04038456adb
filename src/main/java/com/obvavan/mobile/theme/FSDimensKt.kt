package com.obvavan.mobile.theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Without a provider, readers get a new FSDimens of default spacing, padding and shapes.
 */
val LocalFSDimens = staticCompositionLocalOf { FSDimens(Spacing(), Padding(), RoundedShape()) }
