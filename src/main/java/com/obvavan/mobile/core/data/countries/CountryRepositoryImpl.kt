/*
 * Supplies country data for the device: the SIM's country or a fallback, and the phone utility's
 * list of countries. Both are computed only when the Single is subscribed.
 */
package com.obvavan.mobile.core.data.countries

import android.content.Context
import android.telephony.TelephonyManager
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import io.reactivex.Single
import java.util.Locale

/**
 * Implements CountryRepository through the given Context.
 */
class CountryRepositoryImpl(val context: Context) : CountryRepository {
    override fun defaultCountryCode(fallbackCode: String): Single<Country> = Single.fromCallable {
        val iso = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simCountryIso
        // Example: a SIM ISO of " us " becomes "US". A blank or null ISO, or a missing
        // TelephonyManager, yields fallbackCode.
        Country().apply { mCode = iso?.trim()?.uppercase(Locale.ROOT)?.ifEmpty { null } ?: fallbackCode }
    }

    override val countries: Single<List<Country>>
        get() = Single.fromCallable<List<Country>> { FSPhoneNumberUtil.getCountries() }
}
