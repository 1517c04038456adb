package com.obvavan.mobile.widget.splitphoneview

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.data.countries.CountryRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

/**
 * Country codes for SplitPhoneView: loadCountries fills [countriesSubject] with every region the
 * phone number library knows ("+1", "United States", "US"), sorted by country name.
 */
class SplitPhoneViewUtils(
    private val schedulersProvider: SchedulersProvider,
    private val countryRepository: CountryRepository,
    private val countriesSubject: BehaviorSubject<List<CountrySpinnerOption>>,
) {
    fun loadCountries() {
        Single.fromCallable {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            phoneNumberUtil.supportedRegions.map { region ->
                CountrySpinnerOption(
                    "+${phoneNumberUtil.getCountryCodeForRegion(region)}",
                    Locale("", region).displayCountry,
                    region
                )
            }.sortedBy { it.country }
        }
            .subscribeOn(schedulersProvider.ioScheduler())
            .subscribe(countriesSubject::onNext, countriesSubject::onError)
    }

    /** The loaded countries; the empty start value is not emitted. */
    fun countries(): Observable<List<CountrySpinnerOption>> = countriesSubject.filter { it.isNotEmpty() }

    /** Index of the device's country in the loaded list, or 0 when it is not there. */
    val defaultSelectedCountryIndex: Single<Int>
        get() = countries().firstOrError().map { countries ->
            countries.indexOfFirst { it.regionCode == Locale.getDefault().country }.coerceAtLeast(0)
        }
}
