package com.obvavan.mobile.modules.propertyContent

import org.koin.dsl.module

val propertyContentModule = module {

    /**
     * Parsers
     */
    // The two parsers (PropertyContentToModuleContentParser, PropertyContentConfigParser and their
    // Impl classes) are in no file of the program and nothing resolves them; their singles wait for them.
}
