package com.obvavan.mobile.search.domain

import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import io.reactivex.Single

internal class PropertyFilter(
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
) {
    /**
     * The emitted user value is never read. It only decides which branch runs: normal filtering
     * when a user is emitted, TNP always hidden on error.
     */
    operator fun invoke(properties: List<Property>): Single<List<Property>> {
        val excludedCodes = settingsRepository.residenceSearchHiddenPropertyCodes
        // "TNP" is matched against mApiCode through includeTnp, not against mCode, so it is taken
        // out of the code list.
        val filteredExcludedCodes = excludedCodes.filter { it != "TNP" }
        // If the user source completes without emitting, the result is the empty default, not a
        // filtered list.
        return userRepository.getUser().map {
            // Settings are read again when the user emits. TNP is shown only if the hidden list
            // lacks "TNP".
            val includeTnp = settingsRepository.residenceSearchHiddenPropertyCodes.none { it == "TNP" }
            properties.filter {
                PropertyFilter.isVisible(property = it,
                    excludedCodes = filteredExcludedCodes,
                    includeTnp = includeTnp)
            }
        }.first(emptyList()).onErrorReturnItem(properties
            // without a user, TNP properties stay hidden
            .filter {
                // This fallback list is built eagerly on every call, even when no error occurs.
                PropertyFilter.isVisible(
                    property = it,
                    excludedCodes = filteredExcludedCodes,
                    includeTnp = false,
                )
            })

    }

    companion object {
        /**
         * Determines if a property is visible based on various filters.
         *
         * @param property The property to check.
         * @param excludedCodes A list of codes to exclude.
         * @param includeTnp A boolean indicating if "TNP" should be included.
         * @return True if the property is visible, false otherwise.
         */
        fun isVisible(property: Property, excludedCodes: List<String>, includeTnp: Boolean): Boolean {
            // PRIJET, FSWRO and yachts are hidden whatever the inputs are. For example, mApiCode
            // "TNP" with includeTnp false hides the property even when its mCode is not excluded.
            return property.mCode != "PRIJET" &&
                property.mCode != "FSWRO" &&
                property.mCode !in excludedCodes &&
                (property.mApiCode != "TNP" || includeTnp) &&
                property.mType != PropertyType.YACHT
        }
    }
}
