/*
 * Koin module that registers both property-content parsers as singletons, each bound to its
 * interface; the config parser also receives the Android context.
 */
package com.obvavan.mobile.modules.propertyContent

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val propertyContentModule = module {

    /**
     * Parsers
     */
    single { PropertyContentToModuleContentParserImpl() } bind PropertyContentToModuleContentParser::class

    single { PropertyContentConfigParserImpl(context = androidContext()) } bind PropertyContentConfigParser::class
}
