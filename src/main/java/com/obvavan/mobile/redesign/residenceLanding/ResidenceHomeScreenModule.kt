package com.obvavan.mobile.redesign.residenceLanding

import org.koin.dsl.module

/**
 * Koin module with no definitions; loading it registers nothing.
 */
val residenceHomeScreenModule = module {

}
