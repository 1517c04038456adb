package com.obvavan.mobile.core.data.countries

import android.content.Context

/**
 * Implements the member-less CountryRepository and keeps the given Context privately.
 */
class CountryRepositoryImpl(val context: Context) : CountryRepository
