/*
 * Defines the app's text styles as fields of one singleton object and hands that object to
 * composables through a composition local. Most styles are a copy of defaultLineHeightStyle with
 * size, family, spacing, weight and line height set. Inverse variants copy a base style and change
 * only the color to white, so later edits to the base style carry over to them. Because the fields
 * are built when the object is first touched, a style that copies another must be declared after
 * it.
 */
package com.obvavan.mobile.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Every style starts from defaultLineHeightStyle through copy, so any field not set here (color, line
 * height, alignment) comes from defaultLineHeightStyle.
 */
object Typography {

    /**
     * Line height 33sp over a 26sp font gives a ratio of about 1.27.
     */
    val displayLarge = defaultLineHeightStyle.copy(
        fontSize = 26.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.1.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 33.sp
    )

    /**
     * Keeps the 33sp line height of displayLarge on a smaller 22sp font, a ratio of 1.5.
     */
    val displayMedium = defaultLineHeightStyle.copy(
        fontSize = 22.sp,
        color = Color.Black,
        fontFamily = garamondFontFamily,
        letterSpacing = 0.5.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 33.sp
    )

    val titleLarge = defaultLineHeightStyle.copy(
        fontSize = 18.sp,
        color = Color.Black,
        fontFamily = garamondFontFamily,
        letterSpacing = 0.5.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 27.sp
    )

    /**
     * Holds the same values as titleLarge, but the two are separate copies, so editing one leaves
     * the other unchanged.
     */
    val titleMedium = defaultLineHeightStyle.copy(
        fontSize = 18.sp,
        color = Color.Black,
        fontFamily = garamondFontFamily,
        letterSpacing = 0.5.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 27.sp
    )

    /**
     * Differs from titleMedium only in its 28sp line height.
     */
    val titleSmall = defaultLineHeightStyle.copy(
        fontSize = 18.sp,
        color = Color.Black,
        fontFamily = garamondFontFamily,
        letterSpacing = 0.5.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 28.sp
    )

    /**
     * Object fields initialize in declaration order, so titleSmall must stay above this line or
     * the copy would read an uninitialized field.
     */
    val plainStyle = titleSmall.copy(color = Color.White)

    /**
     * A 13sp line height on a 12sp font leaves almost no leading, so wrapped lines sit close
     * together.
     */
    val bodyLarge = defaultLineHeightStyle.copy(
        fontSize = 12.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 3.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 13.sp
    )

    val bodyLargeInverse = bodyLarge.copy(color = Color.White)

    /**
     * Matches bodyLarge except for Normal weight and an 18sp line height, which is 1.5 times the
     * font size.
     */
    val bodyMedium = defaultLineHeightStyle.copy(
        fontSize = 12.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 3.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp
    )

    val labelLarge = defaultLineHeightStyle.copy(
        fontSize = 10.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 3.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 13.sp
    )

    val labelLargeInverse = labelLarge.copy(color = Color.White)

    /**
     * Matches labelLarge except for Normal weight.
     */
    val labelMedium = defaultLineHeightStyle.copy(
        fontSize = 10.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 3.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 13.sp
    )

    /**
     * Matches bodyLarge except for Bold weight and a 16sp line height.
     */
    val labelSmall = defaultLineHeightStyle.copy(
        fontSize = 12.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 3.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 16.sp
    )

    val labelSmallInverse = labelSmall.copy(color = Color.White)

    val captionLarge = defaultLineHeightStyle.copy(
        fontSize = 18.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 26.sp
    )

    val captionLargeInverse = captionLarge.copy(color = Color.White)

    /**
     * Holds the same values as captionLarge as an independent copy.
     */
    val captionMedium = defaultLineHeightStyle.copy(
        fontSize = 18.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 26.sp
    )

    val captionMediumInverse = captionMedium.copy(color = Color.White)

    val subtitleLarge = defaultLineHeightStyle.copy(
        fontSize = 22.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.85.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 30.sp
    )

    /**
     * A 37sp line height on a 26sp font gives a ratio of about 1.42.
     */
    val subtitleMedium = defaultLineHeightStyle.copy(
        fontSize = 26.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.81.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 37.sp
    )

    val subtitleMediumInverse = subtitleMedium.copy(color = Color.White)

    /**
     * No color is set here or in the next four styles, so they show whatever color defaultLineHeightStyle
     * carries unless the caller overrides it.
     */
    val buttonLabel = defaultLineHeightStyle.copy(
        fontSize = 16.sp,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight(700),
        lineHeight = 24.sp
    )

    /**
     * The centered alignment set here applies wherever this style is used unless the caller
     * overrides textAlign. FontWeight(700) is the same weight as FontWeight.Bold.
     */
    val legalText = defaultLineHeightStyle.copy(
        fontSize = 10.sp,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 2.sp,
        fontWeight = FontWeight(700),
        lineHeight = 15.sp,
        textAlign = TextAlign.Center
    )

    /**
     * FontWeight(500) is the same weight as FontWeight.Medium.
     */
    val tabLabel = defaultLineHeightStyle.copy(
        fontSize = 13.sp,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight(500),
        lineHeight = 20.sp
    )

    /**
     * FontWeight(300) is the same weight as FontWeight.Light.
     */
    val lightHeading = defaultLineHeightStyle.copy(
        fontSize = 24.sp,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight(300),
        lineHeight = 32.sp
    )

    /**
     * FontWeight(400) is the same weight as FontWeight.Normal.
     */
    val bodyHeading = defaultLineHeightStyle.copy(
        fontSize = 21.sp,
        fontFamily = garamondFontFamily,
        letterSpacing = 0.35.sp,
        fontWeight = FontWeight(400),
        lineHeight = 32.sp
    )

    /**
     * The second copy only sets the color to white. The result equals a single copy that also
     * passes color.
     */
    val linkText = defaultLineHeightStyle.copy(
        fontSize = 12.sp,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 1.2.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 15.sp
    ).copy(color = Color.White)

    /**
     * Pairs wide 5sp letter spacing with ExtraLight weight at 32sp.
     */
    val heroText = defaultLineHeightStyle.copy(
        fontSize = 32.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 5.sp,
        fontWeight = FontWeight.ExtraLight,
        lineHeight = 42.sp
    )

    /**
     * The em values scale with font size: at 12sp, 0.1em spacing is 1.2sp and a 1.15em line height
     * is 13.8sp. Font family and weight come from defaultLineHeightStyle.
     */
    val accentText = defaultLineHeightStyle.copy(
        fontSize = 12.sp,
        color = Color.Unspecified,
        letterSpacing = 0.1.em,
        lineHeight = 1.15.em,
        textAlign = TextAlign.Center
    )

    /**
     * No line height is set, so it comes from defaultLineHeightStyle. 0.05em at 14sp gives 0.7sp spacing.
     */
    val accentLarge = defaultLineHeightStyle.copy(
        fontSize = 14.sp,
        color = Color.Unspecified,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.05.em,
        fontWeight = FontWeight.Light
    )

    /**
     * No line height is set, so it comes from defaultLineHeightStyle. 0.05em at 16sp gives 0.8sp
     * of spacing.
     */
    val emphasisLarge = defaultLineHeightStyle.copy(
        fontSize = 16.sp,
        color = Color.Black,
        fontFamily = helveticaNeueFontFamily,
        letterSpacing = 0.05.em,
        fontWeight = FontWeight.Light
    )

}

/**
 * Defaults to the Typography object, so a read with no provider above it still gets these styles.
 * With a static local, providing a new value recomposes the whole subtree under the provider, not
 * only the composables that read it.
 */
val LocalTypography = staticCompositionLocalOf { Typography }
