package com.obvavan.mobile.datamodule

import java.util.Locale

/**
 * Exact Locale match, so a default with a country, such as zh_CN, fails.
 */
fun isChineseLocale(): Boolean {
    return Locale.CHINESE == Locale.getDefault()
}

fun isEnglishLocale(): Boolean {
    return Locale.ENGLISH == Locale.getDefault()
}

fun String.isThreeLetterCode() = length == 3
