/*
 * Empty mapper class with no members and no constructor arguments.
 */
package com.obvavan.mobile.features.residence.home.domain.mapper

class ResiRequestCountMapper {
}
