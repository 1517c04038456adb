/*
 * Holds a serializable service category whose nullable id, name and service list drive value-style
 * equals and hashCode; withServices builds a new category that keeps the id and name but replaces
 * the list.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
class ServiceCategory(
    val id: String?,
    val name: String?,
    val services: List<Service>?,
) {
    override fun toString(): String =
        "ServiceCategory(id=$id, name=$name, services=$services)"

    /**
     * Null fields hash as 0, so a category with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + services.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceCategory) return false
        return java.util.Objects.equals(id, other.id) &&
            java.util.Objects.equals(name, other.name) &&
            java.util.Objects.equals(services, other.services)
    }

    companion object {
        /**
         * Passing a null list gives a category with a null services field.
         */
        fun withServices(
            category: ServiceCategory,
            services: java.util.ArrayList<Service>?,
        ): ServiceCategory = ServiceCategory(
            id = category.id,
            name = category.name,
            services = services,
        )
    }
}
