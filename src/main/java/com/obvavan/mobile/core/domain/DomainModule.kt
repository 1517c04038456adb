package com.obvavan.mobile.core.domain

import org.koin.dsl.module

/**
 * Koin module that holds the domain-layer dependency definitions.
 */
val domainModule = module {


}
