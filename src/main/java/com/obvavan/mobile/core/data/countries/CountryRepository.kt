package com.obvavan.mobile.core.data.countries

/**
 * Declares no members, so it only serves as a type.
 */
interface CountryRepository
