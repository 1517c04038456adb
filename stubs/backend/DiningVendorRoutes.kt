/*
 * Stand-in backend (see BackendServer.kt): the in-room dining vendor's guest API
 * (`{env}/mobilevalet/...`, com.ixdarex ApiInterface). Sessions per device and property, the
 * vendor's content (settings, languages, messages, outlets, sections, items) from the seed's
 * diningVendor block, guests found by booking reference or room, baskets priced from the menu,
 * orders, service requests, conversations and device pairing. Every answer has the vendor's
 * envelope: status, sessionToken and one `responses` entry per operation with succeeded,
 * content and areaError; an unknown session token is answered with 401.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID

private fun BackendServer.vendor(): JsonObject = seed.getAsJsonObject("diningVendor")

/** The vendor's envelope around one operation's result. */
private fun envelope(session: JsonObject?, op: String, content: Any?, areaError: String? = null) = json(
    "status" to "Success", "sessionToken" to session?.str("token"),
    "responses" to listOf(json(op to json("succeeded" to (areaError == null), "content" to content, "areaError" to areaError))),
)

/** The property of the seed whose IRD code (the vendor's property code) or own code is [code]. */
private fun BackendServer.irdProperty(code: String?): JsonObject? =
    list("hotels").firstOrNull { code != null && it.at("property.ird_code")?.asString.equals(code, true) } ?: hotel(code)

/** The live session that the request's token (header or body) names; 401 otherwise. */
private fun BackendServer.vendorSession(c: Call): JsonObject =
    find("vendorSessions", "token", c.header("SessionToken") ?: c.s("sessionToken"))
        ?: throw Fail(401, "SESSION_EXPIRED", "Unknown or expired session")

private fun BackendServer.openSession(propertyCode: String?, language: String?): JsonObject? {
    val h = irdProperty(propertyCode) ?: return null
    return json("token" to UUID.randomUUID().toString(), "property" to h.str("code"), "language" to (language ?: "en"))
        .also { list("vendorSessions") += it }
}

/** The reservation of the guest that the session has found (check-in or login by room). */
private fun BackendServer.sessionGuest(s: JsonObject): JsonObject? = find("reservations", "confirmationNumber", s.str("guest"))

private fun BackendServer.outlet(s: JsonObject, code: String?): JsonObject =
    vendor().objs("outlets").firstOrNull { it.str("code") == code } ?: throw Fail(404, "OUTLET_NOT_FOUND", "No outlet $code")

private fun BackendServer.items(outletCode: String? = null) =
    vendor().objs("categoryItems").filter { outletCode == null || it.str("outletCode") == outletCode }

private fun BackendServer.sections(s: JsonObject, outletCode: String? = null) = json(
    "sections" to vendor().objs("sections").filter { outletCode == null || it.str("outletCode") == outletCode }.map { sec ->
        sec.deepCopy().apply { addProperty("propertyCode", s.str("property")); addProperty("timeZone", irdProperty(s.str("property"))?.at("property.time_zone")?.asString) }
    },
    "categoryItems" to items(outletCode).map { it.deepCopy().apply { addProperty("propertyCode", s.str("property")) } },
)

private fun guestId(r: JsonObject) = r.str("confirmationNumber")!!.filter { it.isDigit() }.toIntOrNull() ?: 0

private fun money(v: Double) = Math.round(v * 100) / 100.0

/**
 * Prices the basket's items from the menu: each item with its options, the item's taxes, the
 * outlet's delivery charge (delivery to a room or a location) and its extra charges with their tax.
 */
private fun BackendServer.priceBasket(s: JsonObject, outletCode: String, b: JsonObject): JsonObject {
    val outlet = outlet(s, outletCode)
    val settings = outlet.getAsJsonObject("outletSettings")
    val menu = items(outletCode).associateBy { it.str("code") }
    val lines = b.objs("items").ifEmpty { throw Fail(400, "EMPTY_BASKET", "A basket needs at least one item") }.map { line ->
        val item = menu[line.str("categoryItemCode")] ?: throw Fail(400, "ITEM_NOT_FOUND", "No item ${line.str("categoryItemCode")} at $outletCode")
        val mods = item.objs("modifiers")
        val chosen = line.objs("options").map { o ->
            val m = mods.firstOrNull { it.str("code") == o.str("modifierCode") } ?: throw Fail(400, "MODIFIER_NOT_FOUND", "${item.str("name")}: no ${o.str("modifierCode")}")
            m to (m.objs("modifierOptions").firstOrNull { it.str("code") == o.str("optionCode") } ?: throw Fail(400, "OPTION_NOT_FOUND", "${item.str("name")}: no ${o.str("optionCode")}"))
        }
        mods.forEach { m ->
            val n = chosen.count { it.first === m }
            if (m.get("isRequired")?.asBoolean == true && n == 0) throw Fail(400, "MODIFIER_REQUIRED", "${item.str("name")}: choose ${m.str("name")}")
            if (n > (m.get("maximumQuantity")?.asInt ?: Int.MAX_VALUE)) throw Fail(400, "TOO_MANY_OPTIONS", "${item.str("name")}: at most ${m.get("maximumQuantity")} ${m.str("name")}")
        }
        val qty = line.get("quantity")?.asInt ?: 0
        if (qty < 1) throw Fail(400, "INVALID_QUANTITY", "${item.str("name")}: quantity $qty")
        val unit = item.get("price").asDouble + chosen.sumOf { it.second.get("price")?.asDouble ?: 0.0 }
        val tax = unit * qty * item.objs("taxes").sumOf { it.get("rate").asDouble } / 100
        json("item" to item, "quantity" to qty, "comments" to line.str("comments"), "unit" to unit, "tax" to tax,
            "options" to chosen.map { (m, o) -> json("modifier" to m.str("code"), "modifierName" to m.str("name"), "code" to o.str("code"), "name" to o.str("name"), "price" to o.get("price")) })
    }
    val delivery = if (b.str("deliveryType") == "Collection") 0.0 else outlet.get("deliveryCharge")?.asDouble ?: 0.0
    val extras = settings?.objs("extraCharges").orEmpty()
    val subtotal = lines.sumOf { it.get("unit").asDouble * it.get("quantity").asInt }
    val tax = lines.sumOf { it.get("tax").asDouble }
    val flat = extras.sumOf { it.get("price").asDouble }
    val flatTax = extras.sumOf { it.get("price").asDouble * it.get("tax").asDouble / 100 }
    return json(
        "basketCode" to "B${newId()}", "session" to s.str("token"), "outletCode" to outletCode, "lines" to lines, "request" to b,
        "total" to money(subtotal + tax + delivery + flat + flatTax), "deliveryChargeAmount" to delivery, "posTotalSurcharge" to 0.0,
        "gxpFlatExtraCharges" to flat, "gxpTaxForExtraCharges" to money(flatTax), "posTaxChargeAmount" to money(tax),
    )
}

private fun basketContent(b: JsonObject) = json(*listOf("basketCode", "total", "deliveryChargeAmount", "posTotalSurcharge", "gxpFlatExtraCharges",
    "gxpTaxForExtraCharges", "posTaxChargeAmount").map { it to b.get(it) }.toTypedArray())

/** Places the basket as an order; items out of stock are refused with CartItemsUnavailable. */
private fun BackendServer.placeOrder(c: Call, verified: Boolean): Any {
    val s = vendorSession(c)
    val op = if (verified) "placeVerifiedGuestOrderAsync" else "placeNonVerifiedGuestOrderAsync"
    val basket = find("vendorBaskets", "basketCode", c.s("basketCode"))?.takeIf { it.str("session") == s.str("token") }
        ?: return envelope(s, op, null, "BasketNotFound")
    if (basket.str("outletCode") != c.p("outletCode")) return envelope(s, op, null, "BasketNotFound")
    val guest = sessionGuest(s)
    if (verified && guest == null) return envelope(s, op, null, "GuestNotVerified")
    if (!verified && outlet(s, c.p("outletCode")).at("outletSettings.allowNonVerifiedGuests")?.asBoolean != true) return envelope(s, op, null, "NonVerifiedGuestsNotAllowed")
    val lines = basket.objs("lines")
    val out = lines.map { it.getAsJsonObject("item") }.filter { it.get("isInStock")?.asBoolean == false }
    if (out.isNotEmpty()) return envelope(s, op, json("total" to basket.get("total"),
        "unavailableItems" to out.map { json("code" to it.str("code"), "name" to it.str("name")) }), "CartItemsUnavailable")
    list("vendorBaskets").remove(basket)
    val req = basket.getAsJsonObject("request")
    val at = c.s("deliveryDateTime") ?: req.str("deliveryDateTime") ?: LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString()
    val order = json(
        "id" to newId("O"), "code" to "POS${newId()}", "outletCode" to basket.str("outletCode"), "outletName" to outlet(s, basket.str("outletCode")).str("name"),
        "total" to basket.get("total"), "deliveryDateTimeUtc" to at, "createdDateTimeUtc" to LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString(),
        "guestComment" to c.s("comment"), "deliveryLocation" to (req.str("deliveryLocationCode") ?: req.str("deliveryType")), "status" to "Received",
        "tax" to basket.get("posTaxChargeAmount"), "serviceCharge" to basket.get("gxpFlatExtraCharges"), "paid" to 0.0,
        "items" to lines.map { l ->
            val code = l.getAsJsonObject("item").str("code")
            json("code" to code, "name" to l.at("item.name"), "type" to l.at("item.type"), "price" to l.get("unit"), "quantity" to l.get("quantity"),
                "comments" to l.str("comments"), "modifiers" to l.objs("options").groupBy { it.str("modifier") }.map { (m, os) ->
                    json("code" to m, "name" to os.first().str("modifierName"), "orderItemCode" to code,
                        "options" to os.map { json("code" to it.str("code"), "name" to it.str("name"), "orderItemModifierCode" to m, "price" to it.get("price")) })
                })
        },
        "extraCharges" to outlet(s, basket.str("outletCode")).at("outletSettings.extraCharges"),
        "session" to s.str("token"), "guest" to guest?.str("confirmationNumber"), "guestForm" to c.obj.get("orderFormDetailsDictionary"),
    )
    list("vendorOrders") += order
    addRequest(Call("POST", c.host, c.path, c.query, null, json("name" to order.str("outletName"), "date" to at, "time" to at.drop(11).take(5),
        "guest_number" to c.obj.get("numberOfGuests"), "amount" to order.get("total"), "order" to order.str("code"))), "In-Room Dining", order.str("outletName"), guest)
    return envelope(s, op, json("posOrderReference" to order.str("code"), "gxpOrderReference" to order.str("id"), "total" to order.get("total"), "unavailableItems" to JsonArray()))
}

/** Keeps a service request (an item of a service outlet, with its options) for the session's guest or the named patron. */
private fun BackendServer.serviceRequest(c: Call, verified: Boolean): Any {
    val s = vendorSession(c)
    val op = if (verified) "placeVerifiedGuestServiceRequestAsync" else "placeNonVerifiedGuestServiceRequestAsync"
    val guest = sessionGuest(s)
    if (verified && guest == null) return envelope(s, op, null, "GuestNotVerified")
    val item = items().firstOrNull { it.str("code") == c.s("item.categoryItemCode") } ?: return envelope(s, op, null, "ItemNotFound")
    val id = "SOS" + newId()
    addRequest(Call("POST", c.host, c.path, c.query, null, json("name" to item.str("name"), "date" to c.s("deliveryDateTime"),
        "description" to c.s("item.comments"), "patron" to c.p("patronName"), "sosServiceRequestId" to id)), "Hotel Service", item.str("name"), guest)
    return envelope(s, op, json("sosServiceRequestId" to id))
}

private fun BackendServer.conversationsOf(s: JsonObject) =
    list("vendorConversations").filter { it.str("guest") == s.str("guest") && it.str("propertyCode") == s.str("property") }

private fun BackendServer.message(s: JsonObject, conv: JsonObject, text: String): JsonObject {
    val g = sessionGuest(s)
    return json("createDate" to LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString(), "code" to "MSG${newId()}", "isRead" to true, "messageType" to "Guest",
        "content" to text, "firstName" to g?.str("givenName"), "lastName" to g?.str("surname"), "languageCode" to s.str("language"),
        "isTranslated" to false, "conversationId" to conv.str("code")!!.filter { it.isDigit() }.toInt())
        .also { conv.arr("messages").add(it) }
}

fun BackendServer.diningVendorRoutes() {
    val mv = "mobilevalet"
    // Sessions and devices
    on("POST", "$mv/session/initialise") { c ->
        if (c.s("interfaceToken").isNullOrBlank()) throw Fail(401, "INVALID_INTERFACE_TOKEN", "No app token")
        val s = openSession(c.s("propertyCode"), c.s("languageCode"))
        envelope(s, "initialiseSession", null, if (s == null) "PropertyNotFound" else null)
    }
    on("POST", "$mv/session/initialiseByAsset") { c ->
        val asset = find("vendorAssets", "assetKey", c.s("assetKey")) ?: return@on envelope(null, "initialiseSessionByAsset", null, "AssetNotFound")
        val s = openSession(asset.str("propertyCode"), c.s("languageCode"))!!
        val guest = list("reservations").firstOrNull { it.str("propertyCode") == s.str("property") && it.str("room") == asset.str("roomNumber") && it.str("status") != "CHECKEDOUT" }
        guest?.let { s.addProperty("guest", it.str("confirmationNumber")) }
        envelope(s, "initialiseSessionByAsset", json("roomStatus" to if (guest != null) "Occupied" else "Vacant"))
    }
    on("POST", "$mv/assets/{clientId}") { c ->
        val s = vendorSession(c)
        if (c.s("assetManagementPin") != vendor().str("assetPin")) return@on envelope(s, "addAsset", null, "InvalidPin")
        val asset = json("assetId" to (c.s("asset.assetId") ?: c.p("clientId")), "assetKey" to UUID.randomUUID().toString(),
            "roomNumber" to c.s("asset.roomNumber"), "propertyCode" to s.str("property"))
        list("vendorAssets").removeIf { it.str("assetId") == asset.str("assetId") }
        list("vendorAssets") += asset
        envelope(s, "addAsset", asset)
    }

    // Content
    on("GET", "$mv/content/version") { c ->
        envelope(vendorSession(c), "getContentVersion", json("liveVersion" to vendor().get("contentVersion").asString))
    }
    on("GET", "$mv/settings") { c ->
        val s = vendorSession(c)
        val h = irdProperty(s.str("property"))!!
        val cur = h.str("currency")
        val symbol = java.util.Currency.getInstance(cur).getSymbol(java.util.Locale.US)
        val ok = { content: Any? -> json("succeeded" to true, "content" to content) }
        // one entry a part, as the SDK reads them
        json("status" to "Success", "sessionToken" to s.str("token"), "responses" to listOf(
            json("getCartSettings" to ok(json("currencyCode" to cur, "currencySymbol" to symbol))),
            json("getCMSSettings" to ok(json("messagePollingInterval" to 60, "mobileConfigurationSettings" to json("ordersEnabled" to true)))),
            json("getLanguages" to ok(json("languages" to vendor().get("languages")))),
            json("getPropertySettings" to ok(json("hotelName" to h.at("property.name"), "hotelCityName" to h.at("property.city"), "currencyCode" to cur,
                "currencySymbol" to symbol, "latitude" to h.at("property.latitude"), "longitude" to h.at("property.longitude"), "metricsFormat" to "Metric",
                "numberOfDecimals" to java.util.Currency.getInstance(cur).defaultFractionDigits, "timezone" to h.at("property.time_zone")))),
            json("getOutletSettings" to ok(json("outletSettings" to vendor().objs("outlets").map { it.get("outletSettings") }))),
        ))
    }
    on("GET", "$mv/content/static") { c ->
        val s = vendorSession(c)
        val messages = vendor().getAsJsonObject("messages")
        envelope(s, "getStaticContent", json("messagesDictionary" to (messages.get(s.str("language")?.take(2)) ?: messages.get("en"))))
    }
    on("GET", "$mv/content/homepage") { c -> envelope(vendorSession(c), "getHomepage", vendor().get("homepage")) }
    on("GET", "$mv/guests/{guestId}/homepage") { c ->
        val s = vendorSession(c)
        envelope(s, "getHomepageByGuest", vendor().get("homepage"), if (sessionGuest(s)?.let { guestId(it).toString() } != c.p("guestId")) "GuestNotFound" else null)
    }
    on("GET", "$mv/content/sections") { c -> vendorSession(c).let { envelope(it, "getSectionsCategoriesItems", sections(it)) } }
    on("GET", "$mv/guests/{guestId}/sections") { c ->
        val s = vendorSession(c)
        envelope(s, "getSectionsCategoriesItemsByGuest", sections(s), if (sessionGuest(s)?.let { guestId(it).toString() } != c.p("guestId")) "GuestNotFound" else null)
    }
    on("GET", "$mv/sections/{sectionUUID}/encryptedUrl") { c ->
        val s = vendorSession(c)
        val sec = vendor().objs("sections").firstOrNull { it.str("code") == c.p("sectionUUID") } ?: return@on envelope(s, "getEncryptedUrl", null, "SectionNotFound")
        val t = Base64.getUrlEncoder().withoutPadding().encodeToString("${s.str("token")}:${sec.str("code")}:${now()}".toByteArray())
        envelope(s, "getEncryptedUrl", json("encryptedUrl" to "https://apimanagement.vendor.example/mobilevalet/sections/${sec.str("code")}?t=$t"))
    }
    on("GET", "$mv/forecast") { c ->
        envelope(vendorSession(c), "getForecast", json("forecast" to vendor().objs("forecast").map { f ->
            val day = LocalDate.now().plusDays(f.get("dateInDays").asLong)
            f.deepCopy().apply { remove("dateInDays"); addProperty("date", day.toString()); addProperty("dayOfWeek", day.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() }) }
        }))
    }

    // Outlets
    on("GET", "$mv/outlets") { c ->
        val s = vendorSession(c)
        envelope(s, "getOutlets", json("outlets" to vendor().objs("outlets").map { it.deepCopy().apply { addProperty("propertyCode", s.str("property")) } }))
    }
    on("GET", "$mv/outlets/{outletCode}/settings") { c ->
        val s = vendorSession(c)
        envelope(s, "getOutletSettings", json("outletSettings" to listOf(outlet(s, c.p("outletCode")).get("outletSettings"))))
    }
    on("GET", "$mv/outlets/{outletCode}/deliveryLocations") { c ->
        val s = vendorSession(c)
        envelope(s, "getOutlets", json("deliveryLocationAreas" to outlet(s, c.p("outletCode")).get("deliveryLocationAreas")))
    }
    on("GET", "$mv/outlets/{outletCode}/sections") { c ->
        val s = vendorSession(c)
        outlet(s, c.p("outletCode"))
        envelope(s, "getOutletSectionsCategoriesItems", sections(s, c.p("outletCode")))
    }

    // Basket, orders and service requests
    on("POST", "$mv/outlets/{outletCode}/basket") { c ->
        val s = vendorSession(c)
        val b = c.obj
        if (b.str("deliveryType") == "Collection" && outlet(s, c.p("outletCode")).at("outletSettings.allowCollection")?.asBoolean != true)
            return@on envelope(s, "addItemsToBasketAsync", null, "CollectionNotAllowed")
        val basket = try { priceBasket(s, c.p("outletCode"), b) } catch (f: Fail) { return@on envelope(s, "addItemsToBasketAsync", null, f.code) }
        list("vendorBaskets") += basket
        envelope(s, "addItemsToBasketAsync", basketContent(basket))
    }
    on("POST", "$mv/outlets/{outletCode}/orders/verified") { c -> placeOrder(c, true) }
    on("POST", "$mv/outlets/{outletCode}/orders/nonVerified") { c -> placeOrder(c, false) }
    on("POST", "$mv/serviceRequests/{patronName}/verified") { c -> serviceRequest(c, true) }
    on("POST", "$mv/serviceRequests/{patronName}/nonVerified") { c -> serviceRequest(c, false) }
    on("GET", "$mv/guest/orders") { c ->
        val s = vendorSession(c)
        val g = sessionGuest(s) ?: return@on envelope(s, "getOrders", null, "GuestNotVerified")
        envelope(s, "getOrders", json("orders" to list("vendorOrders").filter { it.str("guest") == g.str("confirmationNumber") }))
    }

    // The guest: check-in by booking reference, login by room, profile, check-out
    on("POST", "$mv/guest/checkIn") { c ->
        val s = vendorSession(c)
        val r = find("reservations", "confirmationNumber", c.s("bookingReference"))
            ?.takeIf { it.str("surname").equals(c.s("lastName")?.trim(), true) && it.str("propertyCode") == s.str("property") }
            ?: return@on envelope(s, "checkIn", null, "GuestNotFound")
        s.addProperty("guest", r.str("confirmationNumber"))
        envelope(s, "checkIn", json("guestId" to guestId(r)))
    }
    on("POST", "$mv/guest/loginByRoom") { c ->
        val s = vendorSession(c)
        val r = list("reservations").firstOrNull {
            it.str("propertyCode") == s.str("property") && it.str("room") == c.s("roomNumber")?.trim() &&
                it.str("surname").equals(c.s("lastName")?.trim(), true) && it.str("status") != "CHECKEDOUT"
        } ?: return@on envelope(s, "loginGuestByRoom", null, "InvalidCredentials")
        s.addProperty("guest", r.str("confirmationNumber"))
        envelope(s, "loginGuestByRoom", json("guestId" to guestId(r)))
    }
    on("GET", "$mv/guest/profile") { c ->
        val s = vendorSession(c)
        val r = sessionGuest(s) ?: return@on envelope(s, "getGuestProfile", null, "GuestNotVerified")
        envelope(s, "getGuestProfile", json("guestId" to guestId(r), "title" to find("accounts", "id", r.str("accountId"))?.str("prefix"),
            "firstName" to r.str("givenName"), "lastName" to r.str("surname"), "roomNumber" to r.str("room"),
            "reservationNumber" to r.str("confirmationNumber"), "languageCode" to s.str("language")))
    }
    on("POST", "$mv/guest/checkOut") { c ->
        val s = vendorSession(c)
        if (s.remove("guest") == null) envelope(s, "checkOut", null, "GuestNotVerified") else envelope(s, "checkOut", null)
    }

    // Conversations with an outlet
    on("GET", "$mv/guest/conversations") { c ->
        val s = vendorSession(c)
        if (sessionGuest(s) == null) envelope(s, "getConversations", null, "GuestNotVerified")
        else envelope(s, "getConversations", json("conversations" to conversationsOf(s)))
    }
    on("POST", "$mv/guest/conversations") { c ->
        val s = vendorSession(c)
        val g = sessionGuest(s) ?: return@on envelope(s, "createConversation", null, "GuestNotVerified")
        val text = c.s("message")?.takeIf { it.isNotBlank() } ?: return@on envelope(s, "createConversation", null, "EmptyMessage")
        val o = outlet(s, c.s("outletCode"))
        val conv = json("code" to newId("C"), "subject" to o.str("name"), "outletCode" to o.str("code"), "outletName" to o.str("name"),
            "propertyCode" to s.str("property"), "roomNumber" to g.str("room"), "guestFirstName" to g.str("givenName"), "guestLastName" to g.str("surname"),
            "guestLanguageCode" to s.str("language"), "conversationStatus" to "Open", "conversationType" to "Guest", "messages" to JsonArray(),
            "guest" to g.str("confirmationNumber"))
        list("vendorConversations") += conv
        message(s, conv, text)
        envelope(s, "createConversation", json("conversation" to conv))
    }
    on("POST", "$mv/guest/conversations/{conversationCode}/messages") { c ->
        val s = vendorSession(c)
        val conv = conversationsOf(s).firstOrNull { it.str("code") == c.p("conversationCode") } ?: return@on envelope(s, "addMessageToConversation", null, "ConversationNotFound")
        val text = c.s("message.content")?.takeIf { it.isNotBlank() } ?: return@on envelope(s, "addMessageToConversation", null, "EmptyMessage")
        envelope(s, "addMessageToConversation", message(s, conv, text))
    }
    on("PUT", "$mv/guest/messages/{messageCode}/read") { c ->
        val s = vendorSession(c)
        val m = conversationsOf(s).flatMap { it.objs("messages") }.firstOrNull { it.str("code") == c.p("messageCode") }
            ?: throw Fail(404, "MESSAGE_NOT_FOUND", "No message ${c.p("messageCode")}")
        m.addProperty("isRead", true)
        json("status" to "Success", "sessionToken" to s.str("token"))
    }
}
