/*
 * Declares three font families that map weights and styles to bundled font resources, so a
 * TextStyle asking for a given FontWeight and FontStyle is drawn with the matching file.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.obvavan.mobileapp.R

/**
 * Has only the Normal weight, in upright and italic.
 */
val garamondFontFamily = FontFamily(
    Font(R.font.garamond_regular, FontWeight.Normal),
    Font(R.font.garamond_italic, FontWeight.Normal, FontStyle.Italic)
)

val helveticaNeueFontFamily = FontFamily(
    Font(R.font.helvetica_neue_thin, FontWeight.Thin),
    Font(R.font.helvetica_neue_light, FontWeight.Light),
    Font(R.font.helvetica_neue_regular, FontWeight.Normal),
    Font(R.font.helvetica_neue_medium, FontWeight.Medium),
    Font(R.font.helvetica_neue_bold, FontWeight.Bold)
)

/**
 * Has a Light upright face and a Normal-weight italic.
 */
val saolFontFamily = FontFamily(
    Font(R.font.saol_light, FontWeight.Light),
    Font(R.font.saol_italic, FontWeight.Normal, FontStyle.Italic)
)
