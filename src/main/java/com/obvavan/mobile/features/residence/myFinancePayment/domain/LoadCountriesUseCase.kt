/*
 * Loads the country list and resolves the default country's display name, falling back to empty
 * values when either step fails. The countries feed both the names list and the default lookup.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.domain

import com.obvavan.mobile.core.data.countries.CountryRepository
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import io.reactivex.Single
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.await

class LoadCountriesUseCase(
    private val countryRepository: CountryRepository
) {
    suspend operator fun invoke(): CountriesResult {
        val countries = try {
            // Any exception while getting countries yields an empty list.
            Single.just(FSPhoneNumberUtil.getCountries()).await()
        } catch (_: Exception) {
            emptyList()
        }

        // countryNames keeps the same order and size as countries.
        val countryNames = countries.map { it.mName }

        val defaultCountryName = try {
            val defaultCountry = countryRepository.defaultCountryCode("").await()
            // Matches by mCode and yields an empty name when nothing matches or the default is
            // null.
            countries.find { it.mCode == defaultCountry?.mCode }?.mName ?: ""
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            ""
        }

        return CountriesResult(
            defaultCountryName = defaultCountryName,
            countries = countries,
            countryNames = countryNames,
        )
    }
}
