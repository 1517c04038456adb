package com.obvavan.inroomdining.providers

/**
 * IRIS is the only value, so a when over this enum has one branch.
 */
enum class IrdProvider {
    IRIS
}
