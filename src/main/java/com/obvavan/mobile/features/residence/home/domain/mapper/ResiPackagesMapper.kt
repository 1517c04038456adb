/*
 * Empty mapper class that has only an empty companion object.
 */
package com.obvavan.mobile.features.residence.home.domain.mapper

class ResiPackagesMapper {
    companion object
}
