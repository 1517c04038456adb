package com.obvavan.inroomdining.providers

/**
 * IRIS is the hotel menu (the vendored Iris SDK); OTALIO is the yacht menu (BFF yacht IRD menu).
 */
enum class IrdProvider {
    IRIS,
    OTALIO
}
