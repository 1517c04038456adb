/*
 * Sends events and screen views to a Tealium instance named "mobileapp", which the init block
 * creates with a prod or dev environment picked by a Koin Boolean. Each send copies the caller's
 * params into an ordered map, normalises "property_code" through the PropertyCodeMapper, passes
 * the map to Tealium, then writes a tree-shaped debug log. The WithCode helpers merge a canonical
 * code into the params before calling sendEvent or sendScreen. Each Tealium call looks the
 * instance up by name and is skipped when the lookup gives null.
 */
package com.obvavan.analyticsmodule.analytics

import android.app.Application
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyCodeMapper
import com.obvavan.mobile.datamodule.isThreeLetterCode
import com.tealium.library.Tealium
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

class TealiumTrackerImpl(
    application: Application,
    private val logger: Logger,
    private val codeMapper: PropertyCodeMapper
) : AnalyticsTracker, KoinComponent {

    /**
     * Resolved through getKoin, so the global Koin context must hold this qualified Boolean before
     * construction, because init reads it at once.
     */
    private val isProductionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Boolean>(qualifier = named("IS_PRODUCTION_ANALYTICS")) }

    companion object {
        /**
         * Produces, for label "eventName", value "tap" and params {a=1, b=[x]}, the text
         * "eventName: tap", "├─ a: 1", "└─ b: [x]" on separate lines; trim removes the trailing
         * newline.
         */
        private fun buildLogMessage(
            label: String,
            value: String,
            params: LinkedHashMap<String, Any?>?
        ): String {
            return buildString {
                append("$label: $value\n")
                if (!params.isNullOrEmpty()) {
                    val entries = params.entries.toList()
                    entries.forEachIndexed { index, entry ->
                        val isLast = index == entries.size - 1
                        val prefix = if (isLast) "└─" else "├─"
                        val formattedValue = formatValue(entry.value)
                        append("$prefix ${entry.key}: $formattedValue\n")
                    }
                }
            }.trim()
        }

        /**
         * Collections show at most their first 10 items, so a 12-item list gives "[1, ..., 10, ...
         * (12 total)]"; arrays become lists first, and items use plain toString.
         */
        private fun formatValue(value: Any?): String {
            return when (value) {
                null -> "null"
                is Collection<*> -> if (value.isEmpty()) "[]" else {
                    val items = value.take(10).joinToString(", ")
                    val suffix = if (value.size > 10) ", ... (${value.size} total)" else ""
                    "[$items$suffix]"
                }
                is Array<*> -> formatValue(value.toList())
                else -> value.toString()
            }
        }
    }

    init {
        val isProduction = isProductionLazy.value
        val tealiumConfig = Tealium.Config.create(
            application,
            "example-account",
            "mobileapp",
            if (isProduction) "prod" else "dev"
        )
        tealiumConfig.setForceOverrideLogLevel(if (isProduction) "silent" else "dev")

        // saveSiteData below finds the instance by this name, so it only works after this call.
        Tealium.createInstance("mobileapp", tealiumConfig)
        saveSiteData("site_prefix", "app")
        saveSiteData("site_template", "mobile app")
    }

    /**
     * Works on a copy, so the caller's map is left unchanged; an empty canonicalCode keeps
     * whatever property_code params already held.
     */
    fun trackEventWithCode(eventName: String, canonicalCode: String, params: HashMap<String, Any?>?) {
        val data = HashMap<String, Any?>()
        params?.let { data.putAll(it) }
        if (canonicalCode.isNotEmpty()) {
            data["property_code"] = canonicalCode
        }
        sendEvent(eventName, data)
    }


    fun sendEvent(eventName: String, params: Map<String, Any?>?) {
        val properties = params?.let { LinkedHashMap(it) }
        if (properties != null && params != null) {
            // A non-String property_code counts as empty and stays in the copy unchanged.
            val rawCode = params["property_code"] as? String ?: ""
            if (rawCode.isNotEmpty()) {
                val is3Letter = rawCode.isThreeLetterCode()
                if (is3Letter) {
                    properties["property_code"] = rawCode
                } else {
                    // Codes that are not three letters are mapped to a short code, and the raw
                    // code is kept when the mapper returns null.
                    properties["property_code"] = codeMapper.mapPropertyCodeToShortCode(rawCode) ?: rawCode
                }
            }
        }
        // With null params, Tealium gets null data and the log holds only the label line.
        Tealium.getInstance("mobileapp")?.trackEvent(eventName, properties)
        val msg = buildLogMessage("eventName", eventName, properties)
        (logger as AndroidLogger).logDebug(this, msg)
    }

    /**
     * Returns null when no "mobileapp" instance exists.
     */
    fun getVisitorId(): String? = Tealium.getInstance("mobileapp")?.dataSources?.visitorId

    fun saveSiteData(key: String, value: String?) {
        Tealium.getInstance("mobileapp")?.dataSources?.persistentDataSources?.edit()
            ?.putString(key, value)
            ?.apply()
    }

    fun trackScreenWithCode(screenName: String, canonicalCode: String, params: HashMap<String, Any?>?) {
        val data = HashMap<String, Any?>()
        params?.let { data.putAll(it) }
        if (canonicalCode.isNotEmpty()) {
            data["property_code"] = canonicalCode
        }
        sendScreen(screenName, data)
    }

    fun sendScreen(screenName: String, params: Map<String, Any?>?) {
        val properties = params?.let { LinkedHashMap(it) }
        if (properties != null && params != null) {
            // Unlike sendEvent, this resolves the whole property: it searches by short code for
            // three-letter codes and by full code otherwise.
            var code = params["property_code"] as? String ?: ""
            if (code.isNotEmpty()) {
                val is3Letter = code.isThreeLetterCode()
                val property = if (is3Letter) codeMapper.findPropertyByShortCode(code) else codeMapper.findProperty(code)
                code = property?.mShortCode ?: code

                properties["property_code"] = code
                // When no property is found, the raw code is kept and type, name and region are
                // sent as empty strings.
                properties["property_type"] = property?.mType?.name ?: ""
                properties["property_name"] = property?.mName ?: ""
                properties["property_region"] = property?.mRegion ?: ""
            }
        }

        Tealium.getInstance("mobileapp")?.trackView(screenName, properties)
        val msg = buildLogMessage("screenName", screenName, properties)
        (logger as AndroidLogger).logDebug(this, msg)
    }

    /**
     * Gives the get call in isProductionLazy the app-wide Koin context.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
