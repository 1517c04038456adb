/*
 * Turns app events and screens into tracker payloads and keeps recommendation metadata for later
 * lookup. A call with a property code goes to trackEventWithCode or trackScreenWithCode, and a
 * call with a complete map goes to sendEvent or sendScreen. Every screen method makes its tracker
 * call first and then registers the same name with the screen tracker. The mutable fields
 * propertyType, propertyCode and userType are shared state read by the link methods and
 * getPropertyParams, so they must be set before those calls for their keys to appear.
 */
package com.obvavan.analyticsmodule.analytics

import com.obvavan.analyticsmodule.data.AnalyticsKeys
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Every call casts tracker to TealiumTrackerImpl and screenTracker to PririmexScreenTracker. Any
 * other injected implementation throws ClassCastException.
 */
class AnalyticsManager(
    val tracker: AnalyticsTracker,
    val screenTracker: ScreenTracker
) {
    /**
     * Read by trackEmailLink and trackPhoneLink; while null, property_type is left out of their
     * payloads.
     */
    var propertyType: String? = null
    /**
     * Read only by getPropertyParams; while null, property_code is omitted there.
     */
    var propertyCode: String? = null
    /**
     * Read only by getPropertyParams; while null, user_type is omitted there.
     */
    var userType: String? = null

    /**
     * Keyed by recommendation id. Storing an id again replaces its value but keeps its insertion
     * position. Nothing in this class removes entries, so the map grows with each distinct id.
     */
    val recoMetadataById = LinkedHashMap<String, RecoMetadata>()

    /**
     * An empty context matches any stored entry, while a non-empty one must equal the stored
     * context. For example, with "home" stored, a lookup with "" or "home" returns it, "search"
     * gives null, and an unknown id gives null in every case.
     */
    fun getRecoMetadata(recommendationId: String, context: String): RecoMetadata? {
        val meta = recoMetadataById[recommendationId]
        return if (context.isNotEmpty() && meta != null && meta.context != context) {
            null
        } else {
            meta
        }
    }

    /**
     * Builds a new map on each call. property_type is always PRIVATE_RESIDENCE whatever
     * propertyType holds; property_code and user_type are present only when their fields are
     * non-null.
     */
    fun getPropertyParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        propertyCode?.let { map["property_code"] = it }
        map["property_type"] = "PRIVATE_RESIDENCE"
        userType?.let { map["user_type"] = it }
        return map
    }

    /**
     * Returns an empty string when the tracker has no visitor id.
     */
    fun getVisitorId(): String {
        return (tracker as TealiumTrackerImpl).getVisitorId() ?: ""
    }

    /**
     * Overwrites any earlier entry for the same recommendationId.
     */
    fun storeRecoMetadata(recommendationId: String, datalakeRecoId: String, propertyName: String, context: String) {
        recoMetadataById[recommendationId] = RecoMetadata(datalakeRecoId, propertyName, context)
    }

    /**
     * Passes a null value on to the tracker unchanged.
     */
    fun saveSiteData(key: String, value: String?) = (tracker as TealiumTrackerImpl).saveSiteData(key, value)

    /**
     * Fixed interaction_type and interaction_name under the given code; unlike the link methods,
     * propertyType is not added.
     */
    fun trackDirections(propertyCode: String) {
        (tracker as TealiumTrackerImpl).trackEventWithCode(
            "interaction",
            propertyCode,
            hashMapOf<String, Any?>(
                "interaction_type" to "action",
                "interaction_name" to "get directions"
            )
        )
    }

    /**
     * The event name carries two comma-joined names in one string. screen_title is added only for
     * a non-empty pageName, and property_type only while the propertyType field is set.
     */
    fun trackEmailLink(email: String, propertyCode: String, pageName: String = "") {
        val params = HashMap<String, String>()
        params["interaction_type"] = "MAILTO"
        params["interaction_name"] = email
        if (pageName.isNotEmpty()) params["screen_title"] = pageName
        propertyType?.let { params["property_type"] = it }
        (tracker as TealiumTrackerImpl).trackEventWithCode(
            "interaction,email_link",
            propertyCode,
            HashMap<String, Any?>(params)
        )
    }

    /**
     * data is put after interaction_name, so an interaction_name key in data replaces the email.
     * No interaction_type or property_type is added unless data brings them.
     */
    fun trackEmailLinkWithData(email: String, propertyCode: String, data: HashMap<String, String>) {
        val merged = HashMap<String, String>()
        merged["interaction_name"] = email
        merged.putAll(data)
        (tracker as TealiumTrackerImpl).trackEventWithCode(
            "email_link",
            propertyCode,
            HashMap<String, Any?>(merged)
        )
    }

    /**
     * Goes through sendEvent, so no property code is attached; errorCode becomes
     * interaction_detail.
     */
    fun trackError(errorCode: String) {
        (tracker as TealiumTrackerImpl).sendEvent(
            "interaction",
            hashMapOf(
                "interaction_type" to "error",
                "interaction_name" to "mobile app",
                "interaction_detail" to errorCode
            )
        )
    }

    /**
     * interaction_detail joins node and textId with a dot, so node "home" and textId "title" give
     * "home.title".
     */
    fun trackNodeError(node: String, textId: String) {
        (tracker as TealiumTrackerImpl).sendEvent(
            "interaction",
            hashMapOf(
                "interaction_type" to "error",
                "interaction_name" to "mobile app",
                "interaction_detail" to "$node.$textId"
            )
        )
    }

    /** A completed check-in at the property. */
    fun trackCheckInComplete(propertyCode: String) {
        // Sends an empty payload, so only the event name and the property code describe the
        // check-in.
        trackEvent(AnalyticsKeys.ACTION_CHECKIN, propertyCode, hashMapOf())
    }

    /**
     * The map is copied into a new HashMap<String, Any?>, so later changes to the caller's map do
     * not reach the tracker call.
     */
    fun trackEvent(eventName: String, propertyCode: String, data: HashMap<String, String>) {
        (tracker as TealiumTrackerImpl).trackEventWithCode(eventName, propertyCode, HashMap<String, Any?>(data))
    }

    /** trackEvent for values of any type (lists for per-row fields). */
    fun trackEvent(eventName: String, propertyCode: String, data: Map<String, Any?>) {
        (tracker as TealiumTrackerImpl).trackEventWithCode(eventName, propertyCode, HashMap<String, Any?>(data))
    }

    /**
     * No property code; the map goes to sendEvent as given.
     */
    fun trackEventMap(eventName: String, data: Map<String, String>) {
        (tracker as TealiumTrackerImpl).sendEvent(eventName, data)
    }

    /** trackEventMap for values of any type (strings, arrays, numbers). */
    fun trackEvent(eventName: String, data: Map<String, Any?>) {
        (tracker as TealiumTrackerImpl).sendEvent(eventName, data)
    }

    /**
     * interaction_detail is added only for a non-null, non-empty detail, and the event goes out as
     * "interaction" with no property code.
     */
    fun trackLeadWithCare(name: String, detail: String?) {
        val eventData = HashMap<String, String>()
        eventData["interaction_type"] = "lead_with_care"
        eventData["interaction_name"] = name
        if (!detail.isNullOrEmpty()) eventData["interaction_detail"] = detail
        (tracker as TealiumTrackerImpl).sendEvent("interaction", eventData)
    }

    /**
     * Each screen method reports to Tealium first, then registers the same name as a Pririmex
     * view visit.
     */
    fun trackScreen(screenName: String) {
        (tracker as TealiumTrackerImpl).sendScreen(screenName, null)
        (screenTracker as PririmexScreenTracker).registerScreen(screenName)
    }

    /**
     * Attaches the property code but no extra data.
     */
    fun trackScreenForProperty(screenName: String, propertyCode: String) {
        (tracker as TealiumTrackerImpl).trackScreenWithCode(screenName, propertyCode, null)
        (screenTracker as PririmexScreenTracker).registerScreen(screenName)
    }

    /**
     * The payload has a single key, id, holding itemId.
     */
    fun trackScreenItem(screenName: String, propertyCode: String, itemId: String) {
        val data = HashMap<String, String>()
        data["id"] = itemId
        (tracker as TealiumTrackerImpl).trackScreenWithCode(screenName, propertyCode, HashMap<String, Any?>(data))
        (screenTracker as PririmexScreenTracker).registerScreen(screenName)
    }

    /**
     * The String-valued variant of the overload below; data is copied before it is sent.
     */
    fun trackScreenWithData(screenName: String, propertyCode: String, data: HashMap<String, String>) {
        (tracker as TealiumTrackerImpl).trackScreenWithCode(screenName, propertyCode, HashMap<String, Any?>(data))
        (screenTracker as PririmexScreenTracker).registerScreen(screenName)
    }

    /** trackScreenWithData for values of any type. */
    fun trackScreenWithData(screenName: String, propertyCode: String, data: Map<String, Any?>) {
        (tracker as TealiumTrackerImpl).trackScreenWithCode(screenName, propertyCode, HashMap<String, Any?>(data))
        (screenTracker as PririmexScreenTracker).registerScreen(screenName)
    }

    /**
     * No property code; the map goes to sendScreen and the name is then registered as a view
     * visit.
     */
    fun trackScreenWithMap(screenName: String, data: Map<String, String>) {
        (tracker as TealiumTrackerImpl).sendScreen(screenName, data)
        (screenTracker as PririmexScreenTracker).registerScreen(screenName)
    }

    /** trackScreenWithMap under the name the screens call it by. */
    fun trackPage(pageName: String, data: Map<String, String> = emptyMap()) = trackScreenWithMap(pageName, data)

    /** trackScreenWithMap for values of any type. */
    fun trackScreen(screenName: String, data: Map<String, Any?>) {
        (tracker as TealiumTrackerImpl).sendScreen(screenName, data)
        (screenTracker as PririmexScreenTracker).registerScreen(screenName)
    }

    /**
     * Same shape as trackEmailLink, with TEL as interaction_type and the tel_link event.
     */
    fun trackPhoneLink(phone: String, propertyCode: String, pageName: String = "") {
        val params = HashMap<String, String>()
        params["interaction_type"] = "TEL"
        params["interaction_name"] = phone
        if (pageName.isNotEmpty()) params["screen_title"] = pageName
        propertyType?.let { params["property_type"] = it }
        (tracker as TealiumTrackerImpl).trackEventWithCode(
            "interaction,tel_link",
            propertyCode,
            HashMap<String, Any?>(params)
        )
    }

    /**
     * As in trackEmailLinkWithData, an interaction_name key in data replaces the phone number.
     */
    fun trackPhoneLinkWithData(phone: String, propertyCode: String, data: HashMap<String, String>) {
        val merged = HashMap<String, String>()
        merged["interaction_name"] = phone
        merged.putAll(data)
        (tracker as TealiumTrackerImpl).trackEventWithCode(
            "tel_link",
            propertyCode,
            HashMap<String, Any?>(merged)
        )
    }

    /** An "interaction" event for a button or link of a screen, with the property's params. */
    fun trackGenericAction(interactionName: String, screenTitle: String, interactionType: String, property: DomainProperty?) =
        trackEventMap(
            "interaction", buildPropertyParams(property) + mapOf(
                "interaction_type" to interactionType,
                "interaction_name" to interactionName,
                "screen_title" to screenTitle
            )
        )

    /**
     * Always includes site_template and user_type. A non-null property adds its code and the name
     * of its propertyType. trackGenericAction puts this map on the left of +, so its interaction
     * keys win when keys clash.
     */
    fun buildPropertyParams(property: DomainProperty? = null): HashMap<String, String> = hashMapOf(
        "site_template" to "mobile app rbf",
        "user_type" to "member"
    ).apply {
        property?.let {
            put("property_code", it.propertyCode)
            put("property_type", it.propertyType.name)
        }
    }

    companion object {
        /**
         * A new one-entry map on each call, without the site_template that buildPropertyParams
         * adds, and callable without an instance.
         */
        fun memberParams(): HashMap<String, String> = hashMapOf(
            "user_type" to "member"
        )
    }
}
