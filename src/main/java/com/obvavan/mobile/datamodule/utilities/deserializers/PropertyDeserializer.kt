/*
 * Turns a property JSON object into a Property by binding fields with Gson and then correcting
 * some of them from the raw JSON. It fills a blank time zone with the device default and copies
 * the country name and code. It keeps only the API code's first dash-separated part, drops SMS
 * chat channels on devices without telephony, and drops disabled information pages. The Context is
 * fetched lazily from Koin on every call, so Koin must hold a Context before deserialization runs.
 */
package com.obvavan.mobile.datamodule.utilities.deserializers

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.reflect.Type
import java.util.TimeZone

class PropertyDeserializer : JsonDeserializer<Any>, KoinComponent {

    private val contextLazy = inject<Context>()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        // A plain Gson has no adapters registered, so this base binding does not call back into
        // this deserializer.
        val property = Gson().fromJson<Property>(json, typeOfT)

        val jsonObject = json.asJsonObject
        if (TextUtils.isEmpty(property.mTimeZone)) {
            property.mTimeZone = TimeZone.getDefault().id
        }

        val countryObject = jsonObject.getAsJsonObject("country")
        // Unlike the code field, the country object and its name are read without null checks, so
        // both must be present.
        property.mCountry = countryObject.get("name").asString
        val mCountryCode = countryObject.get("code")
        if (mCountryCode != null && !mCountryCode.isJsonNull) {
            property.mCountryCode = mCountryCode.asString
        }

        val apiCode = jsonObject.get("code").asString
        val words =
            apiCode.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // For example, "ABC-12" keeps "ABC", and a code without a dash is kept whole.
        property.mApiCode = words[0]

        // SMS channels are only kept on devices that support telephony
        val ctx: Context = contextLazy.value
        val filteredChatChannels = property.chatChannels.filter { channel ->
            if (channel.isSMSChannel()) {
                // Either telephony feature is enough to keep an SMS channel, and non-SMS channels
                // are always kept.
                ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) ||
                        ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA)
            } else {
                true
            }
        }
        property.chatChannels = filteredChatChannels

        // filter disabled information pages
        val profiles = property.propertyInformationPages
        val filteredProfiles = profiles.filter { it.mIsEnabled }
        property.setPropertyInformationPage(filteredProfiles)

        return property
    }
}
