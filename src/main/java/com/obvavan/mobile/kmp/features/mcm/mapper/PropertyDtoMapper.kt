/*
 * Declares an empty class that has no members or behaviour.
 */
package com.obvavan.mobile.kmp.features.mcm.mapper

class PropertyDtoMapper
