/*
 * Declares an empty Koin module, so it registers no definitions.
 */
package com.obvavan.mobile.features.findReservation

import org.koin.dsl.module

val findReservationModule = module {

}
