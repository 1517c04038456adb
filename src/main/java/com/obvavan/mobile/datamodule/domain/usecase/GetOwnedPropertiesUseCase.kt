package com.obvavan.mobile.datamodule.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case for getting owned properties with their units.
 * Groups owned properties by property code and wraps each group with its Property data.
 */
class GetOwnedPropertiesUseCase(
	private val getDomainUserUseCase: GetDomainUserUseCase,
	private val getDomainPropertyUseCase: GetDomainPropertyUseCase,
	private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
	/**
	 * Get all owned properties with their units.
	 * Properties are grouped by propertyCode; units without an owned id are skipped.
	 */
	suspend fun getOwnedProperties(): List<OwnedPropertyWrapper> =
		withContext(dispatcher) {
			val user = getDomainUserUseCase.getUser()
			// LinkedHashMap keeps properties in the order their first owned unit appears.
			val propertiesByCode = LinkedHashMap<String, OwnedPropertyWrapper>()

			user.ownedProperties
				.filter { it.propertyOwnedId.isNotEmpty() }
				.forEach { owned ->
					if (propertiesByCode.containsKey(owned.propertyCode)) {
						propertiesByCode[owned.propertyCode]?.ownedUnits?.add(owned)
					} else {
						// Each property is fetched once, on the first unit seen with its code;
						// later units with that code join the same wrapper.
						val property = getDomainPropertyUseCase.execute(owned.propertyCode).blockingGet()
						propertiesByCode[owned.propertyCode] =
							OwnedPropertyWrapper(
								domainProperty = property!!,
								ownedUnits = mutableListOf(owned),
							)
					}
				}

			propertiesByCode.map { it.value }
		}

	/**
	 * Get the owned property for a specific property code with its units.
	 */
	suspend fun getOwnedPropertyWithUnits(propertyCode: String): OwnedPropertyWrapper =
		withContext(dispatcher) {
			val user = getDomainUserUseCase.getUser()
			// The property is fetched even if the user owns nothing there, so ownedUnits may be
			// empty.
			val property = getDomainPropertyUseCase.execute(propertyCode).blockingGet()!!

			OwnedPropertyWrapper(
				domainProperty = property,
				ownedUnits =
					user.ownedProperties
						.filter { it.propertyCode == propertyCode }
						.toMutableList(),
			)
		}
}
