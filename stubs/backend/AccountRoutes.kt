/*
 * Stand-in backend (see BackendServer.kt): sign-in by one-time code, accounts and profiles, the
 * membership (esb) calls and the tokens of the content, booking, BFF, AXP and residence APIs.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.Base64
import java.util.UUID

private const val CODE_TTL_MS = 10 * 60 * 1000L
private const val MAX_TRIES = 5
private const val TOKEN_TTL_S = 3600L

/** The account that one of the request's tokens (header, cookie or body) was issued for. */
fun BackendServer.account(c: Call): JsonObject? {
    val candidates = listOfNotNull(
        c.header("Authorization")?.removePrefix("Bearer ")?.trim(), c.header("auth"), c.header("profile-token"),
        c.s("mobile_access_token"), c.s("credentials.mobile_access_token"), c.s("mobileAccessToken"),
        c.q("mobile_access_token"),
    ) + (c.header("Cookie") ?: "").split(';').map { it.substringAfter('=').trim() }
    return candidates.firstNotNullOfOrNull { t -> tokens[t]?.let { find("accounts", "id", it) } }
}

fun BackendServer.user(c: Call): JsonObject =
    account(c) ?: throw Fail(401, "INVALID_MOBILE_ACCESS_TOKEN", "Sign-in required")

/**
 * Issues a token that stands for the account: JWT-shaped with an `exp` an hour ahead, or for a
 * profile token base64 JSON with a `profileExpiry`, the forms whose expiry the app reads.
 */
fun BackendServer.issue(acc: JsonObject, kind: String): String {
    val claims = json("sub" to acc.str("id"), "kind" to kind, "jti" to UUID.randomUUID().toString(), "exp" to now() / 1000 + TOKEN_TTL_S)
    val token = if (kind == "profile") {
        claims.addProperty("profileExpiry", Instant.ofEpochMilli(now()).plusSeconds(TOKEN_TTL_S).toString())
        Base64.getEncoder().encodeToString(claims.toString().toByteArray())
    } else {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        listOf("""{"alg":"none","typ":"JWT"}""", claims.toString(), kind).joinToString(".") { b64.encodeToString(it.toByteArray()) }
    }
    tokens[token] = acc.str("id")!!
    return token
}

/** The account's chat token, made once. */
fun BackendServer.chatToken(acc: JsonObject): String =
    acc.str("chatToken") ?: issue(acc, "chat").also { acc.addProperty("chatToken", it) }

private fun digits(s: String?) = s?.filter { it.isDigit() }.orEmpty()

/** The account whose e-mail address or phone number is [login]. */
fun BackendServer.accountByLogin(login: String?): JsonObject? = list("accounts").firstOrNull {
    login != null && (it.str("email").equals(login.trim(), ignoreCase = true) ||
        (digits(login).length >= 6 && digits(it.str("phone")).endsWith(digits(login).takeLast(9))))
}

fun BackendServer.newAccount(given: String?, surname: String?, email: String?, phone: String?, country: String?): JsonObject {
    if (email != null && accountByLogin(email) != null) throw Fail(409, "EMAIL_PHONE_ALREADY_USED", "E-mail already in use")
    val n = newId()
    return json(
        "id" to "P$n", "goldenId" to "G$n", "customerId" to "C$n", "givenName" to given, "surname" to surname,
        "email" to email, "phone" to phone, "countryOfResidence" to country, "preferredLanguage" to "en", "tier" to 1,
    ).also { list("accounts") += it; log("account ${it.str("id")} created for $email") }
}

/** Makes a one-time code for [login] and sends it there; only an existing account gets one. */
fun BackendServer.sendCode(login: String?, phone: Boolean) {
    val acc = accountByLogin(login) ?: throw Fail(
        404, if (phone) "NO_ACCOUNT_FOUND_WITH_PHONE_NUMBER" else "NO_ACCOUNT_FOUND_WITH_EMAIL_ADDRESS", "No account for $login",
    )
    val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
    list("codes").removeIf { it.str("account") == acc.str("id") }
    list("codes") += json("account" to acc.str("id"), "code" to code, "expires" to now() + CODE_TTL_MS)
    send(login!!.trim(), code)
}

/** Takes only the last code sent for [login], once, before it expires; five wrong tries void it. */
fun BackendServer.checkCode(login: String?, code: String?): JsonObject {
    val acc = accountByLogin(login) ?: throw Fail(404, "NO_ACCOUNT_FOUND_WITH_EMAIL_ADDRESS")
    val sent = list("codes").firstOrNull { it.str("account") == acc.str("id") }
        ?: throw Fail(400, "INVALID_OTP", "No code was sent")
    if (now() > sent["expires"].asLong) throw Fail(400, "OTP_EXPIRED", "The code has expired")
    if (sent.str("code") != code?.trim()) {
        sent.addProperty("tries", (sent.get("tries")?.asInt ?: 0) + 1)
        if (sent["tries"].asInt >= MAX_TRIES) list("codes").remove(sent)
        throw Fail(400, "INVALID_OTP", "Wrong code")
    }
    list("codes").remove(sent)
    acc.addProperty("codeCheckedAt", now())
    return acc
}

/** The account's e-mail addresses: the list kept since its first change, else its sign-in address alone. */
private fun emails(acc: JsonObject) = acc.getAsJsonArray("emailList") ?: JsonArray().apply {
    acc.str("email")?.let { add(json("id" to "E${acc.str("id")}", "email" to it, "default" to true, "validated" to (acc.str("emailValidated") != "false"), "type" to "HO")) }
}

/**
 * The entries of [stored] with those [sent] applied: one with an id changes that entry, one without is added under a
 * new id, one that [drop] names is removed; a primary one ("default") leaves the others secondary.
 */
private fun BackendServer.merged(stored: JsonArray, sent: List<JsonObject>, idPrefix: String, drop: (JsonObject) -> Boolean): JsonArray {
    val list = stored.map { it.asJsonObject }.toMutableList()
    for (entry in sent) {
        val at = list.indexOfFirst { it.str("id") != null && it.str("id") == entry.str("id") }
        if (drop(entry)) { if (at >= 0) list.removeAt(at); continue }
        if (entry.get("default")?.asBoolean == true) list.forEach { it.addProperty("default", false) }
        val kept = entry.deepCopy().also { if (it.str("id") == null) it.addProperty("id", idPrefix + newId()) }
        if (at >= 0) list[at] = kept else list += kept
    }
    return JsonArray().apply { list.forEach(::add) }
}

private fun phones(acc: JsonObject) = acc.getAsJsonArray("phoneNumbers")
    ?: JsonArray().apply { acc.str("phone")?.let { add(json("id" to "T${acc.str("id")}", "number" to it, "default" to true, "type" to "M")) } }

/** The profile in the content API's form (datamodule User). */
fun BackendServer.legacyUser(acc: JsonObject) = json(
    "id" to acc.str("id"), "golden_id" to acc.str("goldenId"), "customer_id" to acc.str("customerId"),
    "prefix" to acc.str("prefix"), "givenName" to acc.str("givenName"), "surname" to acc.str("surname"),
    "email" to acc.str("email"), "email_list" to emails(acc), "chat_jwt" to chatToken(acc),
    "preferred_language" to acc.str("preferredLanguage"), "country_of_residence" to acc.str("countryOfResidence"),
    "phoneNumbers" to phones(acc), "addresses" to acc.arr("addresses"), "memberships" to acc.arr("memberships"),
    "propertiesOwned" to acc.arr("propertiesOwned"), "devices" to acc.arr("devices"),
    "digitalProfileLoginList" to listOf(json("loginType" to "Email", "userName" to acc.str("email"), "userId" to acc.str("id"))),
    "preferences" to acc.arr("interests"), "interests" to acc.arr("interests"), "mail_subscriptions" to acc.arr("mailSubscriptions"),
    "guestLoyalty" to json("loyaltyTierInfo" to json("loyaltyTierNum" to acc.str("tier"))),
)

/** The profile in the BFF's form (ProfileResponse). */
fun BackendServer.bffProfile(acc: JsonObject) = json(
    "id" to acc.str("id"), "uniqueId" to acc.str("id"), "orsNameId" to acc.str("id"), "goldenId" to acc.str("goldenId"),
    "customerId" to acc.str("customerId"), "salesForceId" to acc.str("customerId"), "prefix" to acc.str("prefix"),
    "givenName" to acc.str("givenName"), "surname" to acc.str("surname"), "email" to acc.str("email"),
    "name" to json("firstName" to acc.str("givenName"), "surname" to acc.str("surname"), "title" to acc.str("prefix")),
    "emailList" to emails(acc), "phoneNumbers" to phones(acc), "addresses" to acc.arr("addresses"),
    "propertiesOwned" to acc.arr("propertiesOwned"), "devices" to acc.arr("devices"),
    "memberships" to acc.objs("memberships").map {
        json("membershipType" to it.str("type"), "membershipCardNumberForORS" to it.str("cardNumberForOrs"),
            "eliteContact" to it.str("eliteContact"), "eliteContactPhone" to it.str("eliteContactPhone"))
    },
    "mailSubscriptions" to acc.arr("mailSubscriptions"), "preferredLanguage" to acc.str("preferredLanguage"),
    "countryOfResidence" to acc.str("countryOfResidence"), "guestLoyaltyTierNumber" to acc.get("tier"),
    "hasMembership" to acc.objs("memberCards").isNotEmpty(), "webChatToken" to chatToken(acc),
    "extension" to json("preferredLanguage" to acc.str("preferredLanguage"), "countryOfResidence" to acc.str("countryOfResidence"),
        "propertyOwned" to acc.objs("propertiesOwned").isNotEmpty()),
)

/** Applies a profile update (content API form) to the stored account. */
private fun BackendServer.applyUpdate(acc: JsonObject, p: JsonObject) {
    p.str("prefix")?.let { acc.addProperty("prefix", it) }
    p.str("preferred_language")?.let { acc.addProperty("preferredLanguage", it) }
    p.str("country_of_residence")?.let { acc.addProperty("countryOfResidence", it) }
    // The app deletes an e-mail address by sending it back as it is with no verification to send
    if (p.has("email")) acc.add("emailList", merged(emails(acc), p.objs("email"), "E") { it.str("id") != null && it.get("send_verification")?.asBoolean == false })
    // a sign-in address or number the update names becomes the account's sign-in
    p.objs("digital_profile_login").firstOrNull()?.str("userId")?.let { acc.addProperty(if ('@' in it) "email" else "phone", it) }
    if (p.has("phone")) acc.add("phoneNumbers", merged(phones(acc), p.objs("phone"), "T") { it.get("deleted")?.asBoolean == true })
    if (p.has("address")) acc.add("addresses", merged(acc.arr("addresses"), p.objs("address"), "A") { it.get("deleted")?.asBoolean == true })
    p.getAsJsonArray("devices")?.let { acc.add("devices", it) }
    // a mailing list sent with an id changes the stored one, keeping what it doesn't send (its property); one without is added
    if (p.has("mail_subscriptions")) {
        val lists = acc.objs("mailSubscriptions")
        acc.add("mailSubscriptions", merged(acc.arr("mailSubscriptions"), p.objs("mail_subscriptions").map { sent ->
            (lists.firstOrNull { it.str("id") != null && it.str("id") == sent.str("id") }?.deepCopy() ?: JsonObject()).apply { sent.entrySet().forEach { (k, v) -> add(k, v) } }
        }, "MS") { false })
    }
    // preference and interest changes: DELETEPREFERENCE drops the stored entry of that id, NEWPREFERENCE stores the named code
    p.objs("preferences").forEach { op ->
        val stored = acc.arr("interests")
        if (op.str("type") == "DELETEPREFERENCE") stored.removeAll { it.asJsonObject.str("id") == op.str("id") }
        else stored.add(json("id" to "PR${newId()}", "master_preference_code" to op.str("name"), "name" to op.str("name"), "active" to true))
    }
}

/** Member cards of the account (esb/BFF membership calls). */
private fun memberDetails(acc: JsonObject) = json("memberships" to acc.arr("memberCards"), "accountID" to acc.str("customerId"))

fun BackendServer.accountRoutes() {
    // Content API (mcm .../api/v1/): sign-in by code, profile
    on("POST", "otp/generate") { c -> sendCode(c.s("username"), c.s("usernameType")?.startsWith("2") == true) }
    on("POST", "otp/verify") { c ->
        json("mobile_access_token" to issue(checkCode(c.s("username"), c.s("otp_code")), "mat"))
    }
    on("POST", "profile/get") { c -> legacyUser(user(c)) }
    on("POST", "profile/update") { c -> user(c).also { applyUpdate(it, c.obj.getAsJsonObject("profile") ?: JsonObject()) }.let { legacyUser(it) } }
    on("POST", "profile/create") { c ->
        val p = c.obj.getAsJsonObject("profile") ?: throw Fail(400, "INVALID_REQUEST")
        newAccount(p.str("givenName"), p.str("surname"), p.str("email"), p.s("phone.number"), p.s("address.countryCode"))
    }
    // A device without a profile registers under the ORS id it makes up (launch)
    on("POST", "profile/createAnonymous") { c ->
        newAccount(null, null, null, null, null).also { it.addProperty("orsId", c.s("orsId")) }
    }
    on("POST", "profile/createFromReservation") { c ->
        val r = find("reservations", "confirmationNumber", c.s("confirmationNumber")) ?: throw Fail(404, "RESERVATION_NOT_FOUND")
        val acc = newAccount(c.s("firstName") ?: r.str("givenName"), r.str("surname"), r.str("email"), r.str("phone"), null)
        r.addProperty("accountId", acc.str("id"))
    }
    // A guest whose stay wasn't found: the profile is made from the form and his request to find the stay is kept for the property
    on("POST", "profile/createRequestingMerge") { c ->
        val p = c.obj.getAsJsonObject("profile") ?: throw Fail(400, "INVALID_REQUEST")
        val acc = newAccount(p.str("givenName"), p.str("surname"), p.str("email"), p.s("phone.number"), p.s("address.countryCode"))
        list("mergeRequests") += json("accountId" to acc.str("id"), "confirmationNumber" to c.s("confirmationNumber"),
            "surname" to c.s("searchLastName"), "propertyCode" to c.s("searchPropertyCode"))
        legacyUser(acc)
    }
    on("POST", "email_otp/generate") { c ->
        // The app sends only the address to verify: the account that lists it
        val acc = account(c) ?: list("accounts").firstOrNull { a -> emails(a).any { it.asJsonObject.str("email").equals(c.s("email"), true) } } ?: user(c)
        val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
        acc.addProperty("emailCode", code)
        acc.addProperty("emailCodeFor", c.s("email") ?: acc.str("email")!!)
        send(acc.str("emailCodeFor")!!, code)
        json("status" to true)
    }
    on("POST", "email_otp/verify") { c ->
        val acc = user(c)
        // a wrong code is an HTTP error, which the app reads as the code's error (parseOtpError)
        if (acc.str("emailCode") == null || acc.str("emailCode") != c.s("otp_code")) throw Fail(400, "INVALID_OTP", "Wrong code")
        json("status" to true).also {
            acc.remove("emailCode"); acc.addProperty("emailValidated", "true")
            acc.getAsJsonArray("emailList")?.map { it.asJsonObject }?.filter { it.str("email") == acc.str("emailCodeFor") }?.forEach { it.addProperty("validated", true) }
        }
    }
    on("POST", "transfer_token/create") { c -> json("transfer_token" to issue(user(c), "transfer")) }
    on("POST", "passes/android") { c -> json("jwt" to issue(user(c), "pass")) }
    on("POST", "device_token/delete") { c ->
        find("accounts", "goldenId", c.s("golden_id"))?.arr("devices")?.removeAll { it.asJsonObject.str("token") == c.s("device_token") }
    }
    on("POST", "esb/hasMembership") { c -> json("hasMembership" to user(c).objs("memberCards").isNotEmpty()) }
    on("POST", "esb/getMemberDetails") { c -> memberDetails(user(c)) }
    on("POST", "esb/getMemberCoupons") { c -> user(c).arr("coupons") }
    on("POST", "esb/generateQRCode") { c -> json("code" to "QR-${c.s("memberId")}-${now() / 1000}") }

    // BFF: sign-in by code, profile
    on("POST", "v1/otp/request") { c ->
        val phone = c.s("type") == "PHONE"
        sendCode(if (phone) c.s("phone") else c.s("email"), phone)
        json("message" to "Code sent")
    }
    on("POST", "v1/otp/validate") { c ->
        val acc = checkCode(if (c.s("type") == "PHONE") c.s("phone") else c.s("email"), c.s("otp"))
        json("UserToken" to issue(acc, "user"), "ProfileToken" to issue(acc, "profile"), "MobileAccessToken" to issue(acc, "mat"))
    }
    on("POST", "v1/create-profile") { c ->
        val acc = newAccount(c.s("firstName"), c.s("surname"), c.s("email"), c.s("phone"), c.s("countryCode"))
        c.s("title")?.let { acc.addProperty("prefix", it) }
        json("status" to "SUCCESS", "profileId" to acc.str("id"), "message" to "Profile created")
    }
    on("GET", "v1/profile") { c -> bffProfile(user(c)) }
    on("POST", "v1/membership") { c -> json("hasMembership" to user(c).objs("memberCards").isNotEmpty()) }
    on("POST", "v1/membership/details") { c -> memberDetails(user(c)) }
    on("POST", "v1/membership/coupons") { c -> json("coupons" to user(c).arr("coupons"), "accountID" to c.s("accountId")) }
    on("POST", "v1/membership/qr-code") { c -> json("code" to "QR-${c.s("memberId")}-${now() / 1000}") }
    on("GET", "v1/profile/tokenex-session") { c -> tokenExSession(user(c)) }
    on("GET", "v1/yacht/token") { c ->
        // A signed-out guest's session (the guest token of the authentication route) gets one too, for the reservation lookup
        val guest = json("id" to "guest").takeIf { tokens[c.header("Authorization")?.removePrefix("Bearer ")?.trim()] == "guest" }
        json("yachtToken" to issue(account(c) ?: guest ?: user(c), "yacht"))
    }
    on("POST", "TokenizeWithCVV") { c -> tokenize(c) }

    // Booking (tretail) and residence sessions: a cookie that stands for the account
    on("POST", "authentication") { c ->
        // A guest (no mobile access token yet) gets an anonymous session that names no account
        val acc = if (c.s("mobileAccessToken").isNullOrEmpty()) json("id" to "guest")
            else tokens[c.s("mobileAccessToken")]?.let { find("accounts", "id", it) } ?: throw Fail(401, "INVALID_MOBILE_ACCESS_TOKEN")
        val cookie = "UserToken=" + issue(acc, "tretail")
        c.setCookies += "$cookie; Path=/"
        // The guest's session has no profile, so its jwt holds no profile expiry and the app renews it once signed in
        c.setCookies += "jwt=${issue(acc, if (acc.str("id") == "guest") "guest" else "profile")}; Path=/"
        mapOf("token" to cookie)
    }
    on("POST", "api/v1/residential/sessions") { c ->
        val acc = find("accounts", "goldenId", c.s("goldenID")) ?: throw Fail(401, "INVALID_SESSION")
        c.setCookies += "jwt=${issue(acc, "resi")}; Path=/"
        json("status" to "ok")
    }

    // Mobile API (mapi): the AXP token and account deletion
    on("POST", "axp/getAxpJwt") { c ->
        val acc = tokens[c.s("mobile_access_token")]?.let { find("accounts", "id", it) } ?: throw Fail(401, "INVALID_MOBILE_ACCESS_TOKEN")
        issue(acc, "axp")
    }
    on("DELETE", "account") { c -> deleteAccount(c, c.q("golden_id")) }
    on("POST", "esb/account") { c -> deleteAccount(c, c.s("golden_id")) }
}

private const val TOKENEX_ID = "tokenex-stand-in"
private const val SESSION_TTL_S = 20 * 60L

/** A payment-card tokenisation session (TokenEx) for the account. */
fun BackendServer.tokenExSession(acc: JsonObject) =
    json("hmac" to issue(acc, "hmac"), "timestamp" to (now() / 1000).toString(), "clientId" to TOKENEX_ID)

private fun luhn(number: String) = number.reversed().mapIndexed { i, ch ->
    val d = ch - '0'
    if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
}.sum() % 10 == 0

/**
 * TokenEx's TokenizeWithCVV: takes the card number and CVV under a session that this server
 * handed out (id, hmac and a timestamp at most 20 minutes old) and keeps the card under a new
 * token. Refusals come back as TokenEx sends them: HTTP 200 with Success false and the Error.
 */
private fun BackendServer.tokenize(c: Call): JsonObject {
    fun refuse(error: String) = json("Error" to error, "Success" to false, "ReferenceNumber" to newId("R"))
    val account = tokens[c.s("authenticationKey")]?.let { find("accounts", "id", it) }
    val age = now() / 1000 - (c.s("timestamp")?.toLongOrNull() ?: 0)
    if (c.s("tokenexid") != TOKENEX_ID || account == null || age !in 0..SESSION_TTL_S) return refuse("3000 : Invalid authentication")
    val number = c.s("data").orEmpty().filter { !it.isWhitespace() }
    if (number.length !in 12..19 || !number.all { it.isDigit() } || !luhn(number)) return refuse("3001 : Invalid card number")
    if (c.s("CVV").orEmpty().let { it.length !in 3..4 || !it.all { ch -> ch.isDigit() } }) return refuse("3002 : Invalid CVV")
    val token = "TX" + newId() + number.takeLast(4)
    val hmac = java.security.MessageDigest.getInstance("SHA-256").digest("$TOKENEX_ID:$token".toByteArray())
    list("cardTokens") += json("token" to token, "accountId" to account.str("id"), "last4" to number.takeLast(4),
        "firstEight" to number.take(8), "brand" to cardBrand(number))
    return json("Error" to "", "Success" to true, "ReferenceNumber" to newId("R"), "Token" to token,
        "TokenHMAC" to Base64.getEncoder().encodeToString(hmac), "FirstEight" to number.take(8))
}

private fun cardBrand(number: String) = when {
    number.startsWith("4") -> "visa"
    number.take(2).toInt() in 51..55 || number.take(4).toInt() in 2221..2720 -> "mastercard"
    number.startsWith("34") || number.startsWith("37") -> "amex"
    else -> "card"
}

/** The card kept under a TokenEx token that this server issued, or null. */
fun BackendServer.tokenizedCard(token: String?): JsonObject? = find("cardTokens", "token", token)

private fun BackendServer.deleteAccount(c: Call, goldenId: String?) {
    // The app's deletion call carries no token: it names the account whose owner just entered a code for it
    val acc = account(c) ?: find("accounts", "goldenId", goldenId)?.takeIf { now() - (it.get("codeCheckedAt")?.asLong ?: 0) < CODE_TTL_MS }
        ?: throw Fail(401, "INVALID_MOBILE_ACCESS_TOKEN", "Sign-in required")
    if (acc.str("goldenId") != goldenId) throw Fail(403, "FORBIDDEN", "Not this account")
    list("accounts").remove(acc)
    tokens.values.removeAll { it == acc.str("id") }
    log("account ${acc.str("id")} deleted")
}

private fun JsonObject.s(path: String) = at(path)?.takeIf { it.isJsonPrimitive }?.asString
