/*
 * Resolves a property's resi request types by reading the in-memory cache first, then mapping the
 * request types from MCMPropertyRepository, and falling back to FSResiRequestType.defaultTypes on
 * error.
 */
package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.redesign.serviceMenu.model.FSResiRequestType

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class GetResiServicesUseCase(
    private val mcmPropertyRepository: MCMPropertyRepository,
    private val cache: ResiServicesCache
) {

    /**
     * Fetches resi-services for a property.
     * Returns cached data if available, otherwise loads from MCM and caches.
     * Falls back to default types on error.
     */
    suspend fun getResiServices(propertyCode: String): List<FSResiRequestType> {
        // This cast is outside the try, so any ResiServicesCache other than
        // InMemoryResiServicesCache throws ClassCastException to the caller.
        val inMemoryCache = cache as InMemoryResiServicesCache

        inMemoryCache.entries[propertyCode]?.let { return it }

        return try {
            val details = mcmPropertyRepository.getData(propertyCode).first()!!
            val types = if (details.requestTypes.isNotEmpty()) {
                // The id is the value lowercased, with spaces and slashes turned into underscores;
                // for example, "Dry Cleaning/Laundry" becomes "dry_cleaning_laundry".
                details.requestTypes.map { requestType ->
                    FSResiRequestType(
                        id = requestType.value.lowercase()
                            .replace(" ", "_")
                            .replace("/", "_"),
                        label = requestType.label,
                        apiValue = requestType.value
                    )
                }
            } else {
                // Defaults chosen here are cached like mapped types.
                FSResiRequestType.defaultTypes
            }

            inMemoryCache.entries[propertyCode] = types
            types
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed as a load failure by the
            // catch below.
            throw e
        } catch (_: Exception) {
            // Also reached when the repository's first value is null, through the !! above; this
            // fallback is not cached, so the next call tries again.
            FSResiRequestType.defaultTypes
        }
    }
}
