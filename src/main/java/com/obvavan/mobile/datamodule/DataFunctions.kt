package com.obvavan.mobile.datamodule

import java.util.Locale
import org.koin.core.definition.Definition

/**
 * Exact Locale match: the app sets Locale("zh") for Chinese, while Traditional Chinese
 * (Locale.TRADITIONAL_CHINESE, zh_TW) is not counted.
 */
fun isChineseLocale(): Boolean {
    return Locale.CHINESE == Locale.getDefault()
}

/**
 * Language match, so a default with a country, such as en_US, also matches.
 */
fun isEnglishLocale(): Boolean {
    return Locale.ENGLISH.language == Locale.getDefault().language
}

fun String.isThreeLetterCode() = length == 3

/**
 * A case of a definition dispatcher (a `(Scope, ParametersHolder) -> Any` class) as the Koin
 * definition of the type that it is registered under.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Function2<*, *, *>.asDefinition(): Definition<T> = this as Definition<T>
