package com.obvavan.mobile.core.data.mcm.mobileApi.mapper

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * JSON helpers.
 *
 * - copyField         same-key copy of a non-null value (no rename, no type-cast)
 * - copyFieldAs       copy under another key, skipped when the target key is already set
 * - getArray          array fetch, empty when missing or not an array
 * - mapObjects        transforms each object element, skipping non-objects
 */
object ProfileBffToLegacyUserJsonMapper {

    fun copyField(to: JsonObject, from: JsonObject, field: String) {
        // A JSON null counts as missing, so it never lands in the target.
        if (from.has(field) && !from[field].isJsonNull) {
            to.add(field, from[field])
        }
    }

    fun copyFieldAs(to: JsonObject, from: JsonObject, sourceField: String, targetField: String) {
        // The first source to fill targetField wins, so chained calls act as fallbacks from most
        // to least preferred.
        if (!to.has(targetField) && from.has(sourceField) && !from[sourceField].isJsonNull) {
            to.add(targetField, from[sourceField])
        }
    }

    fun getArray(obj: JsonObject, field: String): JsonArray {
        // A null, primitive or object value also yields an empty array.
        return if (obj.has(field) && obj[field].isJsonArray) obj.getAsJsonArray(field) else JsonArray()
    }

    fun mapObjects(
        source: JsonArray,
        transform: (JsonObject) -> JsonElement
    ): JsonArray {
        val target = JsonArray()
        // Kept elements stay in order. Non-objects are dropped, so the result can be shorter.
        source.forEach { element ->
            if (element.isJsonObject) target.add(transform(element.asJsonObject))
        }
        return target
    }

    /** A BFF owned property in the legacy user JSON's shape (digitalAccess becomes a Boolean). */
    fun mapPropertyBffToLegacy(property: JsonObject): JsonElement = JsonObject().apply {
        listOf(
            "salesForceId", "contact", "propertyType", "propertyCode", "propertyName", "propertyId", "unitNumber",
            "hotSOSUnitNumber", "unitId", "customerType", "unitUsageType", "propertyCodeMaster", "preferredEmail",
        ).forEach { copyField(this, property, it) }
        if (property.has("digitalAccess") && !property["digitalAccess"].isJsonNull) {
            addProperty("digitalAccess", property["digitalAccess"].asString.equals("true", ignoreCase = true))
        }
    }

    /** A BFF email entry in the legacy email_list shape. */
    fun mapEmailListBffToLegacy(email: JsonObject): JsonElement = JsonObject().apply {
        listOf("id", "email", "default", "validated", "type").forEach { copyField(this, email, it) }
        copyFieldAs(this, email, "loginEmail", "default")
    }

    /** A BFF membership in the legacy memberships shape. */
    fun mapMembershipBffToLegacy(membership: JsonObject): JsonElement = JsonObject().apply {
        copyFieldAs(this, membership, "membershipType", "type")
        copyFieldAs(this, membership, "membershipCardNumberForORS", "cardNumberForOrs")
        copyField(this, membership, "eliteContact")
        copyField(this, membership, "eliteContactPhone")
    }

    /** A BFF mail subscription in the legacy mail_subscriptions shape. */
    fun mapMailSubscriptionBffToLegacy(subscription: JsonObject): JsonElement = JsonObject().apply {
        copyFieldAs(this, subscription, "salesForceId", "id")
        copyField(this, subscription, "active")
        copyField(this, subscription, "patron")
        copyField(this, subscription, "name")
        copyFieldAs(this, subscription, "optInOption", "opt_in_option")
        copyFieldAs(this, subscription, "mailingList", "mailing_list")
        copyFieldAs(this, subscription, "consentSource", "consent_source")
        copyFieldAs(this, subscription, "recordTypeName", "record_type_name")
        copyFieldAs(this, subscription, "recordTypeId", "record_type_id")
        copyFieldAs(this, subscription, "sourceHotel", "property_name")
    }
}
