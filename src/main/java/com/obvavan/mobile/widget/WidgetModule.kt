/*
 * A Koin module that declares no definitions.
 */
package com.obvavan.mobile.widget

import org.koin.dsl.module

val widgetModule = module {

}
