/*
 * Builds the app's named text styles from one color palette. Each style copies
 * defaultLineHeightStyle and sets a palette text color, size, weight, font family, letter spacing
 * and line height. Because every color comes from the palette passed in, the theme composables
 * create a new instance for each palette and provide it through LocalFSTypography. Equality,
 * hashing and the string form rest on the palette alone, since every style is derived from it.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class FSTypography(fsCustomColorsPalette: FSCustomColorsPalette) {
    /**
     * Kept as a public property so equals and hashCode can compare it across instances.
     */
    val fsCustomColorsPalette: FSCustomColorsPalette = fsCustomColorsPalette

    /**
     * Each style is fixed at construction; a palette change needs a new FSTypography rather than a
     * mutation.
     */
    val headlineLarge = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextHeading,
        fontSize = 28.sp,
        fontWeight = FontWeight(400),
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        lineHeight = 34.sp
    )

    val headlineMedium = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextHeading,
        fontSize = 24.sp,
        fontWeight = FontWeight(300),
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        lineHeight = 30.sp
    )

    val titleLarge = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextHeading,
        fontSize = 20.sp,
        fontWeight = FontWeight(500),
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 1.sp,
        lineHeight = 26.sp
    )

    val titleMedium = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextHeading,
        fontSize = 18.sp,
        fontWeight = FontWeight(300),
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        lineHeight = 24.sp
    )

    /**
     * Bold body styles use a 1.4 line-height ratio and letter spacing of 3% of the font size: 16
     * sp gives 22.4 sp and 0.48 sp, and 14 sp gives 19.6 sp and 0.42 sp.
     */
    val bodyLargeBold = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight(500),
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.48.sp,
        lineHeight = 22.4.sp
    )

    val bodyMediumBold = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight(500),
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.42.sp,
        lineHeight = 19.6.sp
    )

    /**
     * Accent and regular body styles switch to the Garamond family with a 1.5 line-height ratio:
     * 18 sp gives 27 sp, and 14 sp gives 21 sp.
     */
    val bodyLargeAccent = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextPrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight(400),
        fontFamily = garamondFontFamily,
        letterSpacing = 0.35.sp,
        lineHeight = 27.sp
    )

    val bodyLargeRegular = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        fontFamily = garamondFontFamily,
        letterSpacing = 0.35.sp,
        lineHeight = 24.sp
    )

    /**
     * Unlike the surrounding body styles, this one takes the heading color.
     */
    val bodyMediumRegular = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextHeading,
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
        fontFamily = garamondFontFamily,
        letterSpacing = 0.35.sp,
        lineHeight = 21.sp
    )

    val bodySmallRegular = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        fontFamily = garamondFontFamily,
        letterSpacing = 0.35.sp,
        lineHeight = 24.sp
    )

    /**
     * Label styles space letters at 20% of the font size, so 12 sp gives 2.4 sp and 10 sp gives 2
     * sp, with a 1.5 line-height ratio.
     */
    val labelLargeBold = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight(700),
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 2.4.sp,
        lineHeight = 18.sp
    )

    val labelSmallBold = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextPrimary,
        fontSize = 10.sp,
        fontWeight = FontWeight(700),
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 2.sp,
        lineHeight = 15.sp
    )

    val captionMedium = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextSecondary,
        fontSize = 10.sp,
        fontWeight = FontWeight(500),
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 1.5.sp,
        lineHeight = 15.sp
    )

    /**
     * The only style that sets FontStyle.Italic; the others keep the font style from
     * defaultLineHeightStyle.
     */
    val bodyItalic = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.Italic,
        fontFamily = garamondFontFamily,
        letterSpacing = 0.35.sp,
        lineHeight = 22.sp
    )

    val captionLight = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight(300),
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        lineHeight = 18.sp
    )

    /**
     * No letterSpacing is set, so it keeps the base style's value; line height equals font size at
     * 42 sp.
     */
    val displayLight = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextSecondary,
        fontSize = 42.sp,
        fontWeight = FontWeight(300),
        fontFamily = saolFontFamily,
        lineHeight = 42.sp
    )

    /**
     * FontWeight.Light is weight 300, the same as the numeric FontWeight(300) used elsewhere.
     */
    val titleLightAccent = defaultLineHeightStyle.copy(
        color = fsCustomColorsPalette.colorTextPalette.colorTextSecondary,
        fontSize = 22.sp,
        fontWeight = FontWeight.Light,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.85.sp,
        lineHeight = 30.sp
    )

    /**
     * Two instances are equal when their palettes are equal, even if built separately; the
     * identity check short-circuits the same-instance case.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FSTypography) return false
        if (fsCustomColorsPalette != other.fsCustomColorsPalette) return false
        return true
    }

    /**
     * Matches equals by hashing only the palette, so equal instances share a hash.
     */
    override fun hashCode(): Int {
        return fsCustomColorsPalette.hashCode()
    }

    override fun toString(): String {
        return "FSTypography(fsCustomColorsPalette=$fsCustomColorsPalette)"
    }
}
