/*
 * Keeps one shared list of resi request types and folds it into service menu data.
 * mergeResiServices stores the list it is given in companion state, then builds the result by flow
 * type. In HOTEL the data is returned unchanged. In RESIDENCE the resi services go into one
 * service category. findResiServiceById searches that stored list, so until the first merge it
 * searches FSResiRequestType.defaultTypes.
 */
package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.kmp.features.bff.model.Service
import com.obvavan.mobile.kmp.features.bff.model.ServiceCategory
import com.obvavan.mobile.kmp.features.bff.model.ServiceMenuData
import com.obvavan.mobile.redesign.serviceMenu.model.FSResiRequestType
import com.obvavan.mobile.redesign.serviceMenu.model.ServiceMenuFlowType

abstract class ResiServicesDataProvider {

    companion object {

        // ---------------------------------------------------------------------------
        // Mutable holder for live resi service types
        // ---------------------------------------------------------------------------
        private var resiServices: List<FSResiRequestType> = FSResiRequestType.defaultTypes

        /**
         * Returns the resi service type with the given [serviceId] from the currently active list, or null.
         */
        fun findResiServiceById(serviceId: String): FSResiRequestType? =
            resiServices.firstOrNull { it.resiKey() == serviceId }

        /**
         * Merges the given [resiServices] into [data], decided by [flowType].
         */
        fun mergeResiServices(
            data: ServiceMenuData?,
            flowType: ServiceMenuFlowType,
            resiServices: List<FSResiRequestType>
        ): ServiceMenuData {
            // Overwritten on every call, even in the HOTEL flow. It lives in the companion
            // object and is shared by all callers, so findResiServiceById sees whichever list was
            // merged last.
            this.resiServices = resiServices
            // The when is exhaustive over ServiceMenuFlowType, so adding a flow type forces a
            // decision here.
            return when (flowType) {
                // A null input becomes empty amenity and service lists rather than null, so
                // callers always get a non-null menu.
                ServiceMenuFlowType.HOTEL -> data ?: ServiceMenuData(emptyList(), emptyList())
                ServiceMenuFlowType.RESIDENCE -> {
                    // Each resi type becomes a Service whose id is its resiKey(), the same key
                    // findResiServiceById matches on.
                    val otherCategory = ServiceCategory(
                        id = "resi_services",
                        name = "",
                        services = resiServices.map { Service(it.resiKey(), it.label, null) }
                    )

                    val existingCategories = data?.serviceCategories.orEmpty()
                    // The first category whose id is "resi_services" or whose name is empty is
                    // chosen, so a blank-named category with any id counts as the target.
                    val otherIndex = existingCategories.indexOfFirst { category ->
                        category.id == otherCategory.id || category.name == ""
                    }

                    // Existing services come first, so distinctBy keeps the existing entry on an
                    // id clash; existing [a, b] plus resi [b, c] gives [a, b (existing), c]. The
                    // category keeps its position, id and name.
                    val updatedCategories = if (otherIndex >= 0) {
                        existingCategories.toMutableList().also { categories ->
                            val existingCategory = categories[otherIndex]
                            categories[otherIndex] = ServiceCategory(
                                existingCategory.id, existingCategory.name,
                                services = (existingCategory.services.orEmpty() + otherCategory.services.orEmpty())
                                    .distinctBy { it.id }
                            )
                        }
                    } else {
                        // With no target category, resi ids are removed from every other category
                        // so each shows once, then the new category is appended last. For example,
                        // [x, a] with resi [a] becomes [x] plus a resi category [a]. Null service
                        // lists stay null.
                        val resiServiceIds = otherCategory.services.orEmpty().map { it.id }.toSet()
                        existingCategories
                            .map { category ->
                                ServiceCategory(
                                    category.id, category.name,
                                    services = category.services?.filterNot { service ->
                                        service.id in resiServiceIds
                                    }
                                )
                            } + otherCategory
                    }

                    // Amenity categories pass through untouched, or as an empty list when data is
                    // null.
                    ServiceMenuData(
                        amenityCategories = data?.amenityCategories.orEmpty(),
                        serviceCategories = updatedCategories
                    )
                }
            }
        }
    }
}
