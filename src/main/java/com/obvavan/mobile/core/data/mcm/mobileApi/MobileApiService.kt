/*
 * Wraps the MCM user API for profile, reservation and transfer-token calls, and turns HTTP
 * failures into MobileApiError values. getProfileFromBff fetches the typed BFF profile, turns it
 * into a Gson tree, and builds a JSON object keyed in the legacy user shape before modelParser
 * parses it as User. toMobileApiError reads an HttpException's error body through the same
 * modelParser into ErrorResponse and maps its code to an ErrorCode, with UNKNOWN as the fallback.
 * createTransferToken and handleError send their HTTP errors through it. The dependencies are
 * public, and OtpRepositoryImpl uses mcmUserApiService, schedulersProvider and settingRepository
 * directly.
 */
package com.obvavan.mobile.core.data.mcm.mobileApi

import com.obvavan.analyticsmodule.events.EventsTracker
import com.obvavan.core.data.parser.ModelParser
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.core.data.mcm.mobileApi.mapper.ProfileBffToLegacyUserJsonMapper
import com.obvavan.mobile.core.data.mcm.model.ErrorResponse
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.datamodule.data.db.model.User
import com.obvavan.mobile.datamodule.data.mcm.McmUserApiService
import com.obvavan.mobile.datamodule.data.mcm.otp.AccessToken
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.MobileCreateProfileFromReservationRequest
import com.obvavan.mobile.kmp.features.bff.usecase.GetProfileUseCase
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.io.readText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class MobileApiService(
    val mcmUserApiService: McmUserApiService,
    val eventsTracker: EventsTracker,
    val schedulersProvider: SchedulersProvider,
    val modelParser: ModelParser,
    val settingRepository: SettingsRepository,
    val getProfileUseCase: GetProfileUseCase,
    val profileBffToLegacyUserJsonMapper: ProfileBffToLegacyUserJsonMapper
) {
    // Loads the profile from the BFF, rebuilds it in the legacy user JSON shape and parses it as a User
    suspend fun getProfileFromBff(): User = run {
        // getProfileUseCase is used only for its bffApi, and the call runs in the caller's
        // coroutine context with no dispatcher switch here.
        val bffProfile = getProfileUseCase.bffApi.getProfile()
        // Gson leaves out null fields by default, so a null BFF field is absent from bffJson. That
        // is why the checks below test has() before isJsonNull().
        val bffJson = JsonParser.parseString(Gson().toJson(bffProfile)).asJsonObject
        // Each typed chain keeps the first non-null value and writes nothing when all of them are
        // null. For example, orsNameId null and id "42" gives "id":"42", whatever uniqueId holds.
        val userJson = JsonObject().apply {
            (bffProfile.orsNameId ?: bffProfile.id ?: bffProfile.uniqueId)
                ?.let { addProperty("id", it) }
            (bffProfile.givenName ?: bffProfile.name?.firstName)?.let { addProperty("givenName", it) }
            (bffProfile.surname ?: bffProfile.name?.surname)?.let { addProperty("surname", it) }
            (bffProfile.prefix ?: bffProfile.name?.title)?.let { addProperty("prefix", it) }
            (bffProfile.customerId ?: bffProfile.salesForceId)?.let { addProperty("customer_id", it) }
            (bffProfile.preferredLanguage ?: bffProfile.extension?.preferredLanguage)?.let {
                addProperty("preferred_language", it)
            }
            (bffProfile.countryOfResidence ?: bffProfile.extension?.countryOfResidence)?.let {
                addProperty("country_of_residence", it)
            }
            ProfileBffToLegacyUserJsonMapper.copyField(this, bffJson, "email")
            ProfileBffToLegacyUserJsonMapper.copyField(this, bffJson, "devices")
            ProfileBffToLegacyUserJsonMapper.copyField(this, bffJson, "digitalProfileLoginList")
            ProfileBffToLegacyUserJsonMapper.copyFieldAs(this, bffJson, "goldenId", "golden_id")
            // propertiesOwned is always added. Each element goes through mapPropertyBffToLegacy on
            // the mapper instance, while the static helpers fetch and walk the array.
            add("propertiesOwned", ProfileBffToLegacyUserJsonMapper.mapObjects(ProfileBffToLegacyUserJsonMapper.getArray(bffJson,"propertiesOwned"), profileBffToLegacyUserJsonMapper::mapPropertyBffToLegacy))
            // A present tier number is nested as guestLoyalty.loyaltyTierInfo.loyaltyTierNum and
            // stored as text, so a numeric 3 becomes "3". Without it, no guestLoyalty key is
            // written.
            if (bffJson.has("guestLoyaltyTierNumber") && !bffJson.get("guestLoyaltyTierNumber").isJsonNull) {
                add("guestLoyalty", JsonObject().apply {
                    add("loyaltyTierInfo", JsonObject().apply {
                        addProperty("loyaltyTierNum", bffJson.get("guestLoyaltyTierNumber").asString)
                    })
                })
            }
            // The web chat token is copied unchanged under chat_jwt, and only when it is present
            // and not null.
            if (bffJson.has("webChatToken") && !bffJson.get("webChatToken").isJsonNull) {
                add("chat_jwt", bffJson.get("webChatToken"))
            }
            // addresses is used only when it is a JSON array; otherwise the singular address key
            // is read through getArray. phoneNumbers falls back to phones the same way.
            add("addresses", if (bffJson.has("addresses") && bffJson.get("addresses").isJsonArray)
                bffJson.getAsJsonArray("addresses") else ProfileBffToLegacyUserJsonMapper.getArray(bffJson, "address"))
            add("phoneNumbers", if (bffJson.has("phoneNumbers") && bffJson.get("phoneNumbers").isJsonArray)
                bffJson.getAsJsonArray("phoneNumbers") else ProfileBffToLegacyUserJsonMapper.getArray(bffJson, "phones"))
            val bffEmailList = ProfileBffToLegacyUserJsonMapper.getArray(bffJson, "emailList")
            // emailList is used when it has at least one entry, otherwise emails is used. Either
            // one is mapped entry by entry with mapEmailListBffToLegacy.
            val legacyEmailList = ProfileBffToLegacyUserJsonMapper.mapObjects(if (bffEmailList.size() > 0) bffEmailList else ProfileBffToLegacyUserJsonMapper.getArray(bffJson, "emails"), profileBffToLegacyUserJsonMapper::mapEmailListBffToLegacy)
            // Without any email list in the JSON, fall back to the typed email entries of the profile
            if(legacyEmailList.size() <= 0) {
                // A null emails list is treated as empty, so email_list is still added, as an
                // empty array, when no source has entries.
                val bffEmails = bffProfile.emails ?: emptyList()
                val fallbackEmails = JsonArray().apply {
                    bffEmails.forEach { bffEmail ->
                        add(JsonObject().apply {
                            // Each typed entry becomes a legacy object holding only its non-null
                            // values. default takes defaultEmail, or loginEmail when defaultEmail
                            // is null.
                            bffEmail.salesForceId?.let { addProperty("id", it) }
                            bffEmail.email?.let { addProperty("email", it) }
                            (bffEmail.defaultEmail ?: bffEmail.loginEmail)
                                ?.let { addProperty("default", it) }
                            bffEmail.validatedEmail?.let { addProperty("validated", it) }
                            bffEmail.emailType?.let { addProperty("type", it) }
                        })
                    }
                }
                add("email_list", fallbackEmails)
            } else {
                add("email_list", legacyEmailList)
            }
            add("memberships", ProfileBffToLegacyUserJsonMapper.mapObjects(ProfileBffToLegacyUserJsonMapper.getArray(bffJson, "memberships"), profileBffToLegacyUserJsonMapper::mapMembershipBffToLegacy))
            add("mail_subscriptions", ProfileBffToLegacyUserJsonMapper.mapObjects(ProfileBffToLegacyUserJsonMapper.getArray(bffJson, "mailSubscriptions"), profileBffToLegacyUserJsonMapper::mapMailSubscriptionBffToLegacy))
            // preferences is always sent as an empty array, and no BFF data feeds it.
            add("preferences", JsonArray())
            // interests copies the guestInterests array without mapping each entry, unlike the
            // lists above.
            add("interests", ProfileBffToLegacyUserJsonMapper.getArray(bffJson, "guestInterests"))
        }
        // The built tree is turned into a string and parsed into User by modelParser, the same
        // parser the error body goes through in toMobileApiError.
        modelParser.parse(User::class.java, userJson.toString())
    }

    suspend fun createProfileFromReservationSuspend(request: MobileCreateProfileFromReservationRequest) {
        // The call is moved to Dispatchers.IO. Its result is dropped, and any exception it throws
        // reaches the caller of this suspend function.
        withContext(Dispatchers.IO) {
            mcmUserApiService.createProfileFromReservation(request)
        }
    }

    /**
     * Emits the response's transferToken, which may be null. An HttpException is replaced by the
     * MobileApiError built from its body, and other errors pass through.
     */
    fun createTransferToken(mobileAccessToken: StringBuilder): Single<String?> {
        return mcmUserApiService.createTransferTokenSingle(AccessToken(mobileAccessToken))
            .map<String?> { it.transferToken }
            .onErrorResumeNext { error: Throwable? ->
                Single.error(
                    error?.let { it as? HttpException }
                        ?.let { this@MobileApiService.toMobileApiError(it) } ?: error)
            }
    }

    /** A failed call's error, as a MobileApiError when the server sent one. */
    fun handleError(error: Throwable): Completable =
        Completable.error((error as? HttpException)?.let { toMobileApiError(it) } ?: error)

    fun toMobileApiError(error: HttpException): MobileApiError {
        return try {
            // A missing response, body or stream gives an empty string, which is still passed to
            // the parser.
            val rawError = error.response()
                ?.errorBody()
                ?.charStream()
                ?.readText() ?: ""
            // The detail code is turned into a string with toString before the lookup, so fromType
            // gets its text form whatever type code has.
            val code = modelParser
                .parse(ErrorResponse::class.java, rawError)
                .error
                .details
                .code
                .let { ErrorCode.fromType(it.toString()) }
            MobileApiError(code)
        } catch (ex: Throwable) {
            ex.message
            // Any Throwable from reading, parsing or the lookup lands here. Callers therefore
            // always get a MobileApiError, with UNKNOWN when the body gave no usable code.
            MobileApiError(ErrorCode.UNKNOWN)
        }
    }
}
