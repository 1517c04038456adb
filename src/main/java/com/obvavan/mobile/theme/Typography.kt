package com.obvavan.mobile.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Every style starts from baseTextStyle through copy, so any field not set here (color, line
 * height, alignment) comes from baseTextStyle.
 */
object Typography {

    val displayLarge = baseTextStyle.copy(
        fontSize = 26.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.1.sp,
        fontWeight = FontWeight.f,
        lineHeight = 33.sp
    )

    val displayMedium = baseTextStyle.copy(
        fontSize = 22.sp,
        color = Color.b_3,
        fontFamily = garamondFontFamily,
        letterSpacing = 0.5.sp,
        fontWeight = FontWeight.g,
        lineHeight = 33.sp
    )

    val titleLarge = baseTextStyle.copy(
        fontSize = 18.sp,
        color = Color.b_3,
        fontFamily = garamondFontFamily,
        letterSpacing = 0.5.sp,
        fontWeight = FontWeight.g,
        lineHeight = 27.sp
    )

    /**
     * Same values as titleLarge. They are separate objects, so editing one does not change the
     * other.
     */
    val titleMedium = baseTextStyle.copy(
        fontSize = 18.sp,
        color = Color.b_3,
        fontFamily = garamondFontFamily,
        letterSpacing = 0.5.sp,
        fontWeight = FontWeight.g,
        lineHeight = 27.sp
    )

    /**
     * Differs from titleMedium only in line height, 28sp instead of 27sp.
     */
    val titleSmall = baseTextStyle.copy(
        fontSize = 18.sp,
        color = Color.b_3,
        fontFamily = garamondFontFamily,
        letterSpacing = 0.5.sp,
        fontWeight = FontWeight.g,
        lineHeight = 28.sp
    )

    /**
     * Built from titleSmall, so any change to titleSmall also reaches this style. Only the color
     * differs.
     */
    val plainStyle = titleSmall.copy(color = Color.f)

    /**
     * Letter spacing is a fixed 3sp and does not scale with font size, unlike the em-based styles
     * below.
     */
    val bodyLarge = baseTextStyle.copy(
        fontSize = 12.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 3.sp,
        fontWeight = FontWeight.h,
        lineHeight = 13.sp
    )

    /**
     * The Inverse variants copy their base style and change only the color, so edit the base style
     * to change both.
     */
    val bodyLargeInverse = bodyLarge.copy(color = Color.f)

    val bodyMedium = baseTextStyle.copy(
        fontSize = 12.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 3.sp,
        fontWeight = FontWeight.g,
        lineHeight = 18.sp
    )

    val labelLarge = baseTextStyle.copy(
        fontSize = 10.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 3.sp,
        fontWeight = FontWeight.j,
        lineHeight = 13.sp
    )

    val labelLargeInverse = labelLarge.copy(color = Color.f)

    val labelMedium = baseTextStyle.copy(
        fontSize = 10.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 3.sp,
        fontWeight = FontWeight.g,
        lineHeight = 13.sp
    )

    val labelSmall = baseTextStyle.copy(
        fontSize = 12.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 3.sp,
        fontWeight = FontWeight.j,
        lineHeight = 16.sp
    )

    val labelSmallInverse = labelSmall.copy(color = Color.f)

    val captionLarge = baseTextStyle.copy(
        fontSize = 18.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight.f,
        lineHeight = 26.sp
    )

    val captionLargeInverse = captionLarge.copy(color = Color.f)

    val captionMedium = baseTextStyle.copy(
        fontSize = 18.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight.f,
        lineHeight = 26.sp
    )

    val captionMediumInverse = captionMedium.copy(color = Color.f)

    val subtitleLarge = baseTextStyle.copy(
        fontSize = 22.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.85.sp,
        fontWeight = FontWeight.f,
        lineHeight = 30.sp
    )

    val subtitleMedium = baseTextStyle.copy(
        fontSize = 26.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.81.sp,
        fontWeight = FontWeight.f,
        lineHeight = 37.sp
    )

    val subtitleMediumInverse = subtitleMedium.copy(color = Color.f)

    /**
     * No color is set here or in the next four styles, so they show whatever color baseTextStyle
     * carries unless the caller overrides it.
     */
    val buttonLabel = baseTextStyle.copy(
        fontSize = 16.sp,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight(700),
        lineHeight = 24.sp
    )

    val legalText = baseTextStyle.copy(
        fontSize = 10.sp,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 2.sp,
        fontWeight = FontWeight(700),
        lineHeight = 15.sp,
        textAlign = TextAlign.Center
    )

    val tabLabel = baseTextStyle.copy(
        fontSize = 13.sp,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight(500),
        lineHeight = 20.sp
    )

    val lightHeading = baseTextStyle.copy(
        fontSize = 24.sp,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight(300),
        lineHeight = 32.sp
    )

    val bodyHeading = baseTextStyle.copy(
        fontSize = 21.sp,
        fontFamily = garamondFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight(400),
        lineHeight = 32.sp
    )

    /**
     * The second copy only sets the color. The result is the same as passing color in the first
     * copy.
     */
    val linkText = baseTextStyle.copy(
        fontSize = 12.sp,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 1.2.sp,
        fontWeight = FontWeight.g,
        lineHeight = 15.sp
    ).copy(color = Color.f)

    val heroText = baseTextStyle.copy(
        fontSize = 32.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 5.sp,
        fontWeight = FontWeight.e,
        lineHeight = 42.sp
    )

    /**
     * The em values scale with font size: at 12sp, 0.1em spacing is 1.2sp and a 1.15em line height
     * is 13.8sp. Font family and weight come from baseTextStyle.
     */
    val accentText = baseTextStyle.copy(
        fontSize = 12.sp,
        color = Color.j,
        letterSpacing = 0.1.em,
        lineHeight = 1.15.em,
        textAlign = TextAlign.Center
    )

    /**
     * No line height is set, so it comes from baseTextStyle. 0.05em at 14sp gives 0.7sp spacing.
     */
    val accentLarge = baseTextStyle.copy(
        fontSize = 14.sp,
        color = Color.j,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.05.em,
        fontWeight = FontWeight.f
    )

    val emphasisLarge = baseTextStyle.copy(
        fontSize = 16.sp,
        color = Color.b_3,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.05.em,
        fontWeight = FontWeight.f
    )

}

/**
 * Readers with no provider above them get the Typography object. Providing a new value recomposes
 * the whole subtree under the provider, not only the readers.
 */
val LocalTypography = staticCompositionLocalOf { Typography }
