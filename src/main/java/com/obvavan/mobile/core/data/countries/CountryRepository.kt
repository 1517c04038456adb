package com.obvavan.mobile.core.data.countries

import com.obvavan.mobile.datamodule.data.db.model.Country
import io.reactivex.Single

/**
 * Country lookups of the device.
 */
interface CountryRepository {
    /** The device's country (its SIM's), or a Country holding fallbackCode when the SIM gives none. */
    fun defaultCountryCode(fallbackCode: String): Single<Country>

    /** The countries the phone number utilities support (code and display name). */
    val countries: Single<List<Country>>
}
