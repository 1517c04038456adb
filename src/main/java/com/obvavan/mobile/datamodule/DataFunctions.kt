package com.obvavan.mobile.datamodule

import java.util.Locale
import org.koin.core.definition.Definition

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

/**
 * A case of a definition dispatcher (a `(Scope, ParametersHolder) -> Any` class) as the Koin
 * definition of the type that it is registered under.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Function2<*, *, *>.asDefinition(): Definition<T> = this as Definition<T>
