/*
 * Stand-in backend (see BackendServer.kt): reservations and stays, the home overview, check-in and
 * check-out, service, housekeeping, folio and dining requests and orders, mobile keys, pre-arrival
 * preferences, restaurant tables (availability, slot locks, reservations) and the yacht voyage's
 * arrival checklist, boarding passes and folio. Every request is stored and read back as an itinerary item.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset

fun BackendServer.reservationsOf(acc: JsonObject): List<JsonObject> = list("reservations").filter {
    it.str("accountId") == acc.str("id") || (it.str("email") != null && it.str("email").equals(acc.str("email"), true))
}

private fun strings(e: JsonElement?): Sequence<String> = when {
    e == null || e.isJsonNull -> emptySequence()
    e.isJsonPrimitive -> sequenceOf(e.asString)
    e.isJsonArray -> e.asJsonArray.asSequence().flatMap { strings(it) }
    else -> e.asJsonObject.entrySet().asSequence().flatMap { strings(it.value) }
}

/** The stored reservation whose confirmation number is one of the values of [e]. */
fun BackendServer.reservationIn(e: JsonElement?): JsonObject? =
    strings(e).firstNotNullOfOrNull { v -> find("reservations", "confirmationNumber", v) }

/** A reservation in the content API's form (Reservation, and the yacht lookup's fields). */
fun BackendServer.legacyReservation(r: JsonObject): JsonObject {
    val h = hotel(r.str("propertyCode"))
    val room = h?.objs("rooms")?.firstOrNull { it.str("code") == r.str("roomType") }
    return json(
        "confirmationNumber" to r.str("confirmationNumber"), "status" to r.str("status"), "arrivalDate" to r.str("arrivalDate"),
        "departureDate" to r.str("departureDate"), "givenName" to r.str("givenName"), "surname" to r.str("surname"),
        "eta" to r.str("eta"), "checkInTime" to r.str("checkInTime"), "propertyCode" to r.str("propertyCode"),
        "reservationIds" to listOf(json("id" to r.str("confirmationNumber"), "source" to "ORS")),
        "roomStays" to listOf(json(
            "roomRate" to json("typeCode" to r.str("roomType"), "typeValue" to room?.str("name"), "totalAfterTax" to r.str("total"),
                "totalBeforeTax" to r.str("total"), "totalCurrency" to r.str("currency"), "totalDecimal" to 2, "priceViewable" to true,
                "ratePlanCode" to r.str("ratePlan")),
            "guestCounts" to listOf(json("ageQualifyingCode" to "1", "count" to r.get("adults")), json("ageQualifyingCode" to "2", "count" to r.get("children"))),
        )),
        "guests" to listOf(json("fullName" to "${r.str("givenName")} ${r.str("surname")}", "uniqueId" to r.str("accountId"), "email" to r.str("email"), "phone" to r.str("phone")?.let { json("plainText" to it, "number" to it) },
            "address" to r.str("countryCode")?.let { json("countryCode" to it) })),
        "mobileKeyRequest" to r.get("mobileKey"), "type" to (r.str("type") ?: "HOTEL"), "yachtItineraryId" to r.str("yachtItineraryId"),
        "hasDetail" to true, "reservationHolderFirstName" to r.str("givenName"), "reservationHolderLastName" to r.str("surname"),
        "isVoyageMainGuest" to (r.str("type") == "YACHT"),
        "outcome" to "FOUND", "orsNameId" to r.str("accountId"), "email" to r.str("email"), "phone" to r.str("phone"), "countryCode" to r.str("countryCode"),
    )
}

private fun cash(amount: Double?, currency: String?) = json("cash" to json("amount" to amount, "currencyCode" to currency, "decimalPlaces" to "2"))

/** A reservation in the BFF's form (BffReservationResponse); its property code is the code that properties.json gives. */
fun BackendServer.bffReservation(r: JsonObject): JsonObject {
    val h = hotel(r.str("propertyCode"))
    val nights = r.get("nights")?.asInt ?: 1
    val total = r.str("total")?.toDoubleOrNull()
    return json(
        "yachtItineraryId" to r.str("yachtItineraryId"), "orsConfirmationNumber" to r.str("confirmationNumber"),
        "propertyOwsCode" to r.str("propertyCode"), "propertyOrsCode" to h?.str("orsCode"), "propertyName" to h?.at("property.name"),
        "checkInDate" to r.str("arrivalDate"), "checkOutDate" to r.str("departureDate"), "checkInTime" to r.str("checkInTime"),
        "reservationStatus" to r.str("status"), "duration" to nights,
        "customer" to json("goldenId" to find("accounts", "id", r.str("accountId"))?.str("goldenId"), "orsNameId" to r.str("accountId"),
            "name" to json("firstName" to r.str("givenName"), "surname" to r.str("surname")),
            "email" to json("email" to r.str("email")), "phone" to json("number" to r.str("phone"))),
        "reservationIds" to listOf(json("id" to r.str("confirmationNumber"), "source" to "ORS", "type" to "confirmation")),
        "guestCount" to json("numberAdults" to r.get("adults"), "numberChildren" to r.get("children")),
        "price" to json("total" to cash(total, r.str("currency")), "base" to cash(total, r.str("currency")), "subtotal" to cash(total, r.str("currency")), "totalAmountBooking" to total),
        "roomRate" to json("ratePlanCode" to r.str("ratePlan"), "ratePlanTitle" to r.str("ratePlanTitle"), "priceViewable" to true,
            "averageNightlyPrice" to cash(total?.div(nights), r.str("currency"))),
        "roomType" to json("roomTypeId" to r.str("roomType"), "name" to h?.objs("rooms")?.firstOrNull { it.str("code") == r.str("roomType") }?.str("name")),
        "reservationType" to (r.str("type") ?: "HOTEL"), "mobileKeyRequest" to r.get("mobileKey"), "hasDetail" to true,
        "reservationHolderName" to json("firstName" to r.str("givenName"), "surname" to r.str("surname")), "isMainGuest" to true,
        "bookingComments" to r.get("comments"), "guarantees" to r.get("guarantees"),
    )
}

/**
 * A stay or voyage as the BFF home overview previews it (StayPreview): the property or voyage,
 * its dates and pictures, whether its check-in is open (36 hours, a voyage 72, before the
 * check-in time of the arrival day, until that day ends) and whether it has begun.
 */
private fun BackendServer.stayPreview(r: JsonObject, today: String): JsonObject {
    val yacht = r.str("type") == "YACHT"
    val h = hotel(r.str("propertyCode"))
    val v = if (yacht) list("voyages").firstOrNull { it.str("id") == r.str("yachtItineraryId") } else null
    val image = v?.str("image") ?: h?.at("property.homescreen_background_img")?.asString
    val gallery = h?.at("gallery.galleries")?.asJsonArray?.flatMap { it.asJsonObject.objs("slides") }?.mapNotNull { it.str("imageUrl")?.let { path -> "https://www.hotels.example$path" } }.orEmpty()
    val arrival = LocalDate.parse(r.str("arrivalDate"))
    val now = LocalDateTime.now(zone(r.str("propertyCode")))
    val opens = arrival.atTime(LocalTime.parse(r.str("checkInTime") ?: "15:00")).minusHours(if (yacht) 72 else 36)
    val canCheckIn = r.str("status") in listOf("RESERVED", "CHANGED") && (yacht || h?.at("property.check_in_available")?.asBoolean == true) &&
        !now.isBefore(opens) && !now.isAfter(arrival.atTime(23, 59, 59))
    return json(
        "confirmationNumber" to r.str("confirmationNumber"), "propertyCode" to r.str("propertyCode"), "irisPropertyCode" to h?.at("property.ird_code"),
        "propertyName" to (v?.at("content.voyageName") ?: h?.at("property.name") ?: r.str("propertyCode")),
        "startDate" to r.str("arrivalDate"), "endDate" to r.str("departureDate"), "reservationType" to (r.str("type") ?: "HOTEL"),
        "images" to image?.let { json("mobileImage" to json("url" to it), "image16x9" to json("url" to (h?.at("property.tablet_background_image") ?: it))) },
        "media" to (listOfNotNull(image) + gallery).map { json("type" to "IMAGE", "url" to it) },
        "canCheckIn" to canCheckIn, "isCurrent" to (r.str("arrivalDate")!! <= today),
    )
}

/**
 * The BFF home overview of the caller (HomeOverviewResponse): previews of the signed-in guest's
 * stays and voyages that have not ended and are not cancelled, soonest first, and the intro card
 * that follows from them and from the residences the guest owns; signed out, the sign-in card.
 * The card's message is the localisation of the Accept-Language language, with the guest's name.
 */
private fun BackendServer.homeOverview(c: Call): JsonObject {
    val acc = account(c)
    val texts = doc("localizations", c.header("Accept-Language")).asJsonObject
    fun card(type: String, key: String) =
        json("type" to type, "messageKey" to (texts.str(key) ?: key).replace("{name}", acc?.str("givenName").orEmpty()))
    if (acc == null) return json("introCard" to card("NOT_SIGNED_IN", "home.notSignedIn"), "stays" to JsonArray())
    fun today(r: JsonObject) = LocalDate.now(zone(r.str("propertyCode"))).toString()
    val trips = reservationsOf(acc).filter { r -> r.str("departureDate").orEmpty() >= today(r) && r.str("status") !in listOf("CHECKEDOUT", "CANCELED") }
        .sortedBy { it.str("arrivalDate") }
    val yachts = trips.count { it.str("type") == "YACHT" }
    val others = trips.size - yachts
    val residences = list("ownedProperties").count { it.str("accountId") == acc.str("id") }
    val begun = trips.firstOrNull()?.let { it.str("arrivalDate")!! <= today(it) } == true
    val intro = when {
        yachts == 1 && others == 0 -> card("VOYAGE", if (begun) "home.currentVoyage" else "home.upcomingVoyage")
        others == 1 && yachts == 0 -> card("STAY", if (begun) "home.currentStay" else "home.upcomingStay")
        yachts > 1 && others == 0 -> card("MULTIPLE_VOYAGES", "home.multipleVoyages")
        yachts >= 1 && others >= 1 -> card(if (trips.first().str("type") == "YACHT") "MIXED_TRIPS_VOYAGE" else "MIXED_TRIPS_STAY", "home.multipleTrips")
        others > 1 -> card("MULTIPLE_STAY", "home.multipleStays")
        residences == 1 -> card("SINGLE_RESIDENCE", "home.residences")
        residences > 1 -> card("MULTIPLE_RESIDENCES", "home.residences")
        else -> card("NO_STAY", "home.noStay")
    }
    return json("introCard" to intro, "stays" to trips.map { stayPreview(it, today(it)) })
}

/** A request's time in the activity manager's form ("HH:mm:ss.SSSZ"), from the time or date-time the app sent. */
private fun requestTime(t: String?): String? = t?.let { Regex("""(\d{1,2}):(\d{2})(?::(\d{2}))?""").find(it) }?.destructured
    ?.let { (h, m, sec) -> "%02d:%s:%s.000+0000".format(h.toInt(), m, sec.ifEmpty { "00" }) }

/** Stores a request (check-in, service, folio, dining order...) as an itinerary item of its stay. */
fun BackendServer.addRequest(c: Call, type: String, subtype: String?, r: JsonObject? = reservationIn(c.body)): JsonObject {
    val acc = account(c) ?: r?.str("accountId")?.let { find("accounts", "id", it) }
    val b = c.obj
    fun pick(vararg keys: String) = keys.firstNotNullOfOrNull { k -> b.get(k)?.takeIf { it.isJsonPrimitive }?.asString }
    val item = json(
        "Id" to "a0R${newId()}", "RecordTypeId" to type, "Status" to "Requested", "Master_Request_Type__c" to type,
        "Request_Subtype__c" to subtype, "Description" to pick("description", "guestComments", "specialRequests", "comments", "other_details"),
        "Property__c" to (r?.str("propertyCode") ?: pick("hotelCode", "propertyCode", "location_id")),
        "Request_Date__c" to (pick("date", "requestDate", "delivery_date", "start_at", "startAt")?.take(10) ?: LocalDate.now().toString()),
        "Time__c" to requestTime(pick("time", "delivery_time", "departureTime", "estimatedTimeOfArrival")),
        "Confirmation_Number__c" to r?.str("confirmationNumber"),
        "Stay_Information__r" to json("Confirmation_Number__c" to r?.str("confirmationNumber")),
        "Number_of_Guests__c" to (pick("guest_number", "guestCount", "partySize", "adults")?.toIntOrNull()), "Show_on_Itinerary__c" to true,
        "Product_Name__c" to pick("requestName", "productName", "name"), "accountId" to acc?.str("id"), "data" to c.body,
    )
    list("requests") += item
    log("request ${item.str("Id")}: $type ${subtype ?: ""} for ${r?.str("confirmationNumber") ?: acc?.str("id")}")
    return item
}

/** A stay's mobile key can be prepared: the guest is in house and has a room. */
private fun JsonObject.keyReady() = str("room") != null && str("status") == "INHOUSE"

private fun BackendServer.setStatus(c: Call, type: String, status: String, r: JsonObject? = reservationIn(c.body)) {
    addRequest(c, type, null, r).apply {
        // the stay's own step, listed by its name on its arrival (departure) day, not under the guest's name the form sends
        addProperty("Product_Name__c", type)
        r?.str(if (status == "CHECKEDOUT") "departureDate" else "arrivalDate")?.let { addProperty("Request_Date__c", it.take(10)) }
    }
    r?.addProperty("status", status)
    // A key asked for before the check-in is prepared once the guest is in house with a room
    r?.getAsJsonObject("mobileKey")?.takeIf { r.keyReady() && it.str("status") == "pending" }?.addProperty("status", "ready")
    // The key ends with the stay: check-out deactivates it
    r?.getAsJsonObject("mobileKey")?.takeIf { status == "CHECKEDOUT" }?.addProperty("status", "deactivated")
    c.obj.str("estimatedTimeOfArrival")?.let { r?.addProperty("eta", it) }
}

/**
 * The web check-in (registration card) that the app sends once its check-in went through: it belongs to
 * that check-in, so it is kept on the stay's check-in request rather than listed as a second one.
 */
private fun BackendServer.webCheckIn(c: Call, r: JsonObject? = reservationIn(c.body)) {
    val held = list("requests").lastOrNull { it.str("RecordTypeId") == "Check In" && it.str("Confirmation_Number__c") == r?.str("confirmationNumber") }
    if (held == null) setStatus(c, "Check In", "INHOUSE", r) else held.add("registration", c.body)
}

/** The restaurant (dining outlet with an online table service) whose id is [rid]. */
private fun BackendServer.restaurant(rid: String?): JsonObject = list("hotels").asSequence()
    .flatMap { it.at("content.dining.restaurants")?.asJsonArray?.map { r -> r.asJsonObject } ?: emptyList() }
    .firstOrNull { it.at("openTable.openTableId")?.asString == rid } ?: throw Fail(404, "RESTAURANT_NOT_FOUND", "No restaurant $rid")

/** Free table times of a restaurant, every 15 minutes within the window around [start]. */
private fun BackendServer.times(rid: String, start: String, back: Long, forward: Long): List<JsonObject> {
    restaurant(rid)
    val at = LocalDateTime.parse(start.take(16))
    val taken = (list("slotLocks") + list("requests").mapNotNull { it.getAsJsonObject("table") })
        .filter { it.str("rid") == rid }.mapNotNull { it.str("time") }.toSet()
    return (-back / 15..forward / 15).map { at.plusMinutes(it * 15) }
        .filter { it.hour in 12..22 && it.toString() !in taken }
        .map { json("time" to it.toString(), "credit_card_required" to false, "attribute" to "default", "availabilityType" to listOf("Standard")) }
}

private fun BackendServer.guestsOf(flowId: String): List<JsonObject> =
    list("reservations").filter { it.str("yachtItineraryId") == voyage(flowId).str("id") }.flatMap { r ->
        listOf(json("guestId" to "${r.str("confirmationNumber")}-1", "firstName" to r.str("givenName"), "lastName" to r.str("surname"))) +
            r.objs("voyageGuests")
    }

/** The state of one yacht guest's arrival step, stored per flow. */
private fun BackendServer.stepData(flowId: String, step: String, guestId: String): JsonObject =
    list("checklists").firstOrNull { it.str("flow") == flowId && it.str("step") == step && it.str("guestId") == guestId }
        ?: json("flow" to flowId, "step" to step, "guestId" to guestId).also { list("checklists") += it }

private fun BackendServer.saveStep(c: Call, step: String, data: JsonObject?) {
    val guests = if (c.obj.get("applyToAll")?.asBoolean == true) guestsOf(c.p("flowId")).map { it.str("guestId")!! }
    else listOf(c.s("targetGuestId") ?: throw Fail(400, "MISSING_GUEST"))
    guests.forEach { stepData(c.p("flowId"), step, it).add("data", data ?: JsonObject()) }
}

private val steps = listOf("IDENTITY_VERIFICATION", "EMERGENCY_CONTACT", "HEALTH_DECLARATION", "ETA", "CREDIT_CARD", "GENERATE_BOARDING_PASS")

private fun BackendServer.checklist(flowId: String): JsonObject {
    val v = voyage(flowId)
    val guests = guestsOf(flowId)
    val done = steps.associateWith { s -> guests.filter { g -> stepData(flowId, s, g.str("guestId")!!).has("data") } }
    return json("steps" to steps.map { s ->
        val ready = s != "GENERATE_BOARDING_PASS" || steps.dropLast(1).all { done[it]!!.size == guests.size }
        json("step" to s, "complete" to (done[s]!!.size == guests.size), "disabled" to !ready, "readOnly" to false,
            "data" to json("allAboardTime" to v.str("allAboardTime"), "boardingStartTime" to v.str("boardingStartTime"),
                "guestBreakdown" to guests.map { g ->
                    val d = stepData(flowId, s, g.str("guestId")!!)
                    json("guestId" to g.str("guestId"), "complete" to d.has("data"), "firstName" to g.str("firstName"),
                        "lastName" to g.str("lastName"), "canGeneratePass" to ready, "data" to d.get("data"))
                }))
    })
}

/**
 * The chat user's conversation, made on first use; a signed-in user's token must be one this server issued. A seeded
 * message's day ("receivedInDays") becomes its time, that day at this hour.
 */
private fun BackendServer.conversation(c: Call): JsonObject {
    if (c.header("Authorization") != null) user(c)
    return (find("conversations", "user", c.p("userId"))
        ?: json("id" to "conv${newId()}", "user" to c.p("userId"), "displayName" to "Chat", "messages" to JsonArray()).also { list("conversations") += it })
        .also { conv -> conv.arr("messages").map { it.asJsonObject }.filter { it.get("received")?.asJsonPrimitive?.isString == true }.forEach { m ->
            m.addProperty("received", LocalDate.parse(m.str("received")).atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()) } }
}

/** The card verification [id] that a saved yacht card waits for. */
private fun BackendServer.cardVerification(id: String): JsonObject =
    list("cardVerifications").firstOrNull { it.str("id") == id } ?: throw Fail(404, "NOT_FOUND", "No verification $id")

private fun boardingPass(g: JsonObject, v: JsonObject) = json(
    "appleWalletPass" to "pass-${g.str("guestId")}", "googlePayPassJwt" to "jwt-${g.str("guestId")}",
    "axpPass" to json("title" to json("default" to v.at("content.voyageName")), "axpHeaderImageUrl" to v.str("image"),
        "axpPortraitImageUrl" to v.str("image"), "fieldRows" to JsonArray(), "additionalDataFields" to JsonArray(), "links" to JsonArray(),
        "barcode" to json("message" to "${v.str("id")}:${g.str("guestId")}")),
)

/**
 * A yacht in-room dining order: each article, its quantity and its modifier choices are checked
 * against the menu, and the order is priced from it (tax included) and kept as a request of the
 * voyage, so that it shows on the itinerary and the folio.
 */
private fun BackendServer.yachtDiningOrder(c: Call): JsonObject {
    val v = voyage(c.p("flowId"))
    val menu = seed.objs("yachtMenu").associateBy { it.str("id") }
    val lines = c.obj.objs("articles").ifEmpty { throw Fail(400, "EMPTY_ORDER", "An order needs at least one article") }.map { a ->
        val item = menu[a.str("id")] ?: throw Fail(400, "INVALID_ARTICLE", "No article ${a.str("id")} on the menu")
        val qty = a.get("quantity")?.asInt ?: 0
        if (qty !in 1..(item.get("maxOrder")?.asInt ?: Int.MAX_VALUE)) throw Fail(400, "INVALID_QUANTITY", "${item.str("name")}: quantity $qty")
        val chosen = a.getAsJsonArray("modifiers")?.map { it.asJsonObject.str("id") }.orEmpty()
        val options = item.objs("modifiers").flatMap { it.objs("modifiersOptions") }.associateBy { it.str("id") }
        chosen.firstOrNull { it !in options }?.let { throw Fail(400, "INVALID_MODIFIER", "${item.str("name")}: no option $it") }
        item.objs("modifiers").firstOrNull { g -> g.get("isRequired")?.asBoolean == true && g.objs("modifiersOptions").none { it.str("id") in chosen } }
            ?.let { throw Fail(400, "MODIFIER_REQUIRED", "${item.str("name")}: choose a ${it.str("title")}") }
        val unit = item.get("price").asDouble + chosen.sumOf { options[it]?.get("price")?.asDouble ?: 0.0 }
        val amount = Math.round(unit * qty * (100 + (item.get("taxRate")?.asDouble ?: 0.0))) / 100.0
        json("id" to item.str("id"), "name" to item.str("name"), "quantity" to qty, "comments" to a.str("comments"), "modifiers" to chosen, "amount" to amount)
    }
    val delivery = c.obj.getAsJsonObject("delivery") ?: JsonObject()
    val at = delivery.str("deliveryAt")?.takeUnless { delivery.get("requestedNow")?.asBoolean == true } ?: LocalDateTime.now().withNano(0).toString()
    val total = Math.round(lines.sumOf { it.get("amount").asDouble } * 100) / 100.0
    val acc = account(c)
    val r = list("reservations").filter { it.str("yachtItineraryId") == v.str("id") }
        .let { rs -> rs.firstOrNull { acc != null && it.str("accountId") == acc.str("id") } ?: rs.firstOrNull() }
    val order = json("flowId" to v.str("id"), "amount" to total, "date" to at, "time" to at.drop(11).take(5),
        "guest_number" to delivery.get("guestNumber"), "name" to "In-room dining", "delivery" to delivery, "articles" to lines)
    val item = addRequest(Call(c.method, c.host, c.path, c.query, null, order), "In-Room Dining", "In-room dining", r)
    acc?.let { item.addProperty("accountId", it.str("id")) }
    return json("orderId" to item.str("Id"), "status" to "RECEIVED", "deliveryAt" to at, "total" to total, "articles" to lines)
}

/**
 * A reservation looked up by confirmation number and surname before a profile is made: whether
 * its guest already has a profile, and the contact details the reservation holds.
 */
private fun BackendServer.lookupGuest(c: Call): JsonObject {
    val r = find("reservations", "confirmationNumber", c.s("confirmationNumber")?.trim())
        ?.takeIf { it.str("surname").equals(c.s("surname")?.trim(), true) } ?: throw Fail(404, "RESERVATION_NOT_FOUND", "No such reservation")
    val owner = r.str("accountId")?.let { find("accounts", "id", it) } ?: accountByLogin(r.str("email"))
    if (r.str("orsNameId") == null) r.addProperty("orsNameId", owner?.str("id") ?: "ORS${newId()}")
    val outcome = when {
        owner != null -> "PROFILE_EXISTS"
        r.str("email") == null && r.str("phone") == null -> "GUEST_FOUND_NO_CONTACT_INFO"
        else -> "GUEST_FOUND"
    }
    return json("outcome" to outcome, "orsNameId" to r.str("orsNameId"), "salesForceId" to owner?.str("customerId"), "email" to r.str("email"),
        "phone" to r.str("phone"), "givenName" to r.str("givenName"), "surname" to r.str("surname"), "countryCode" to r.str("countryCode"))
}

/** The reservation whose issued mobile key's token is the request's Authorization. */
private fun BackendServer.keyHolder(c: Call): JsonObject {
    val token = c.header("Authorization")?.removePrefix("Bearer ")?.trim()
    return list("reservations").firstOrNull { token != null && it.at("mobileKey.openkey_token")?.asString == token }
        ?: throw Fail(401, "INVALID_KEY_TOKEN", "No key was issued for this token")
}

private fun lockKeyId(r: JsonObject) = r.at("mobileKey.id")!!.asString.filter { it.isDigit() }.toInt()

/** The lock module of a room: its id and address follow from the room number. */
private fun lockModule(room: String) = json("id" to "MOD-$room", "mac" to "D0:4B:" + room.padStart(8, '0').chunked(2).joinToString(":"),
    "room" to room, "public_key" to java.util.Base64.getEncoder().encodeToString("lock-$room".toByteArray()), "payload" to "", "weight" to 1.0)

/** The key of a reservation as the lock vendor lists it: its dates, property and room. */
private fun BackendServer.lockKey(r: JsonObject): JsonObject {
    val h = hotel(r.str("propertyCode"))
    val pid = list("hotels").indexOf(h) + 1
    val room = r.str("room") ?: throw Fail(409, "NO_ROOM", "No room is assigned yet")
    return json("id" to lockKeyId(r), "start" to r.str("arrivalDate"), "end" to r.str("departureDate"), "hash" to r.at("mobileKey.openkey_session_id"),
        "property_id" to pid, "property" to json("id" to pid, "name" to h?.at("property.name")),
        "rooms" to listOf(json("id" to room, "title" to room, "floor" to room.dropLast(2).toIntOrNull(), "property_id" to pid,
            "room_type_id" to 1, "room_type" to json("id" to 1, "title" to r.str("roomType")),
            "_joinData" to json("id" to lockKeyId(r), "mobile_key_id" to lockKeyId(r), "room_id" to room))))
}

/** The stored reservation that [c]'s body names by its confirmation number and its guest's surname; 404 otherwise. */
private fun BackendServer.reservationWithSurnameIn(c: Call): JsonObject =
    reservationIn(c.body)?.takeIf { r -> strings(c.body).any { it.equals(r.str("surname"), true) } }
        ?: throw Fail(404, "RESERVATION_NOT_FOUND", "No such reservation")

fun BackendServer.stayRoutes() {
    // Reservations
    on("POST", "reservation/lookup") { c ->
        val r = reservationWithSurnameIn(c)
        account(c)?.let { if (r.str("accountId") == null) r.addProperty("accountId", it.str("id")) }
        legacyReservation(r)
    }
    on("POST", "reservation/lookupRequestingMerge") { c ->
        val r = reservationWithSurnameIn(c)
        // the signed-in guest the app names adds the stay to his profile
        find("accounts", "id", c.s("guestInfo.userId"))?.let { if (r.str("accountId") == null) r.addProperty("accountId", it.str("id")) }
        legacyReservation(r).also { l -> bffReservation(r).entrySet().forEach { l.add(it.key, it.value) } }
    }
    on("POST", "reservation/findAllWithAccessToken") { c -> reservationsOf(user(c)).map { legacyReservation(it) } }
    on("GET", "v1/reservations") { c -> reservationsOf(user(c)).map { bffReservation(it) } }
    on("GET", "v1/home/overview") { c -> homeOverview(c) }
    on("POST", "v1/reservation") { c ->
        val r = find("reservations", "confirmationNumber", c.s("confirmationNumber"))
            ?.takeIf { it.str("surname").equals(c.s("surname"), true) } ?: throw Fail(404, "RESERVATION_NOT_FOUND", "No such reservation")
        account(c)?.let { if (r.str("accountId") == null) r.addProperty("accountId", it.str("id")) }
        bffReservation(r)
    }
    on("GET", "v1/itinerary") { c -> user(c).let { a -> list("requests").filter { it.str("accountId") == a.str("id") } } }
    on("GET", "api/v1/key_requests") { c ->
        val acc = find("accounts", "goldenId", c.q("golden_id")) ?: account(c)
        val confirmations = c.query["confirmation_ids[]"].orEmpty()
        list("requests").filter { (acc != null && it.str("accountId") == acc.str("id")) || it.str("Confirmation_Number__c") in confirmations }
    }

    // Check-in, check-out and requests of a stay
    on("POST", "api/v1/activity_manager/requests/checkin_requests") { c -> setStatus(c, "Check In", "INHOUSE") }
    on("POST", "CheckInRequests/proceedCheckin") { c -> webCheckIn(c) }
    on("POST", "axp/checkin") { c -> setStatus(c, "Check In", "INHOUSE") }
    on("POST", "api/v1/activity_manager/requests/checkout_requests") { c -> setStatus(c, "Check Out", "CHECKEDOUT") }
    on("POST", "CheckOutRequests/proceedCheckout") { c -> setStatus(c, "Check Out", "CHECKEDOUT") }
    on("POST", "axp/checkout") { c -> setStatus(c, "Check Out", "CHECKEDOUT") }
    on("POST", "api/v1/activity_manager/requests/folio_requests") { c -> addRequest(c, "Folio", null); null }
    on("POST", "api/v1/activity_manager/requests/housekeeping_item_requests") { c -> addRequest(c, "Housekeeping", c.obj.str("itemName")); null }
    on("POST", "api/v1/activity_manager/requests/hotel_service_requests") { c -> addRequest(c, "Hotel Service", c.obj.str("serviceName")); null }
    on("POST", "customer_webhook") { c ->
        if (c.header("X-API-Key").isNullOrEmpty()) throw Fail(401, "MISSING_API_KEY")
        list("messengerSessions") += json("at" to now(), "data" to c.body)
        null
    }
    // AXP guest requests: services, housekeeping baskets, in-room dining orders
    on("POST", "requests") { c ->
        // A service's request form sends its code as the name: the request takes the name of the hotel's service with that code
        val code = c.obj.str("requestName")
        val name = hotel(reservationIn(c.body)?.str("propertyCode") ?: c.obj.str("location_id"))?.getAsJsonObject("content")?.objs("services")
            ?.firstOrNull { it.at("requestForm.hotSosCode")?.asString == code }?.str("name")
        val item = addRequest(c, "Hotel Service", name ?: code)
        name?.let { item.addProperty("Product_Name__c", it) }
        json("id" to item.str("Id"))
    }
    on("POST", "requests/basket") { c ->
        val failed = c.obj.objs("request_basket").filter { it.str("location_id").isNullOrEmpty() || it.str("requestName").isNullOrEmpty() }
        c.obj.objs("request_basket").filter { it !in failed }.forEach { addRequest(Call("POST", c.host, c.path, c.query, null, it), "Housekeeping", it.str("requestName")) }
        json("failed_requests" to failed.map { json("request_data" to json("request_name" to it.str("requestName"), "location_id" to it.str("location_id")), "errors" to listOf("location and request name are required")) })
    }
    on("POST", "in-room-dining/orders") { c ->
        val r = reservationIn(c.body)
        // named as its outlet, at the delivery time on the hotel's clock, kept in UTC as the activity manager keeps a request's time
        val outlet = seed.getAsJsonObject("diningVendor").objs("outlets").firstOrNull { it.str("code") == c.obj.str("outlet_code") }?.str("name")
        val at = LocalDateTime.parse("${c.obj.str("delivery_date")}T${c.obj.str("delivery_time")}").atZone(zone(r?.str("propertyCode"))).withZoneSameInstant(ZoneOffset.UTC)
        val item = addRequest(c, "In-Room Dining", c.obj.str("outlet_code"), r).apply {
            addProperty("Product_Name__c", outlet); addProperty("Request_Date__c", at.toLocalDate().toString()); addProperty("Time__c", requestTime(at.toLocalTime().toString()))
        }
        json("id" to item.str("Id").also { list("orders") += c.obj })
    }

    // Mobile keys
    on("POST", "axp/mobile_key_requests") { c ->
        val r = find("reservations", "confirmationNumber", c.s("confirmation_number"))
        // The key is prepared at once for a checked-in stay with a room; otherwise it waits for them
        val key = json("id" to "K${newId()}", "status" to if (r?.keyReady() == true) "ready" else "pending", "openkey_room_number" to r?.str("room"),
            "openkey_hotel_id" to c.s("property_code"), "openkey_session_checkout" to r?.str("departureDate"))
        r?.add("mobileKey", key)
        list("mobileKeys") += key.deepCopy().also { it.add("request", c.body) }
        addRequest(c, "Key", "Mobile Key", r)
        key
    }
    on("POST", "mobile_key_requests/{key_id}/token") { c ->
        user(c)
        val r = list("reservations").firstOrNull { it.at("mobileKey.id")?.asString == c.p("key_id") } ?: throw Fail(404, "KEY_NOT_FOUND")
        r.getAsJsonObject("mobileKey").apply {
            addProperty("status", "delivered"); addProperty("openkey_session_id", "S${newId()}"); addProperty("openkey_token", "OK-${java.util.UUID.randomUUID()}")
        }
    }
    // The lock vendor's key server (okdrksdk WebService): the issued key's token is the Authorization
    val drk = "api/sdk/guest"
    on("POST", "$drk/devices/register") { c ->
        val r = keyHolder(c)
        val device = json("id" to "DEV${newId()}", "partner_id" to c.header("X-DRK-ACCESSKEY"), "created" to LocalDateTime.now().withNano(0).toString(),
            "public_key" to java.util.Base64.getEncoder().encodeToString((c.s("nonce") ?: "").toByteArray()), "token" to r.at("mobileKey.openkey_token")?.asString)
        list("lockDevices").removeIf { it.str("token") == device.str("token") }
        list("lockDevices") += device
        json("success" to true, "data" to device)
    }
    on("GET", "$drk/devices") { c ->
        val d = find("lockDevices", "token", keyHolder(c).at("mobileKey.openkey_token")?.asString)
        json("success" to (d != null), "data" to d)
    }
    on("GET", "$drk/mobile_keys") { c ->
        val keys = listOf(keyHolder(c)).map { lockKey(it) }
        json("success" to true, "data" to keys, "pagination" to json("count" to keys.size, "current_page" to 1, "has_next_page" to false, "has_prev_page" to false, "page_count" to 1))
    }
    on("GET", "$drk/mobile_keys/{id}") { c ->
        val r = keyHolder(c)
        if (lockKeyId(r) != c.p("id").toIntOrNull()) throw Fail(404, "KEY_NOT_FOUND", "No key ${c.p("id")}")
        json("success" to true, "data" to lockKey(r).apply {
            objs("rooms").forEach { room -> room.add("modules", tree(listOf(lockModule(room.str("id")!!)))) }
        })
    }
    on("POST", "$drk/mobile_keys/open") { c ->
        val r = keyHolder(c)
        val today = LocalDate.now(zone(r.str("propertyCode"))).toString()
        val valid = c.s("mobile_key_id")?.toIntOrNull() == lockKeyId(r) && c.s("module_id") == lockModule(r.str("room") ?: "").str("id") &&
            today >= r.str("arrivalDate")!! && today <= r.str("departureDate")!! && r.at("mobileKey.status")?.asString != "deactivated"
        list("lockEvents") += json("at" to now(), "key" to lockKeyId(r), "module" to c.s("module_id"), "opened" to valid)
        json("success" to valid, "data" to if (valid) "opened" else "denied")
    }
    on("POST", "$drk/mobile_keys/log") { c ->
        keyHolder(c)
        list("lockEvents") += json("at" to now(), "key" to c.s("mobile_key_id"), "module" to c.s("module_id"), "battery" to c.s("battery"), "result" to c.s("open_result"))
        json("success" to true, "data" to json("message" to "Logged"))
    }

    // Pre-arrival preferences (legacy BFF; the guest's tRetail session cookie signs each call)
    on("GET", "reservations/{reservationId}/preferences") { c ->
        user(c)
        val p = find("preferences", "reservation", c.p("reservationId"))
        json("success" to true, "data" to (p?.get("data") ?: json("stayReasonIds" to JsonArray(), "guests" to JsonArray())))
    }
    on("PUT", "reservations/{reservationId}/preferences") { c ->
        user(c)
        val b = c.obj
        // the ETA is kept as the hotel's wall time, with no offset: the app reads it back with DateTime(guestEta)
        b.str("guestEta")?.let { b.addProperty("guestEta", it.replace(Regex("(Z|[+-]\\d{2}:?\\d{2})$"), "")) }
        val data = json("guestEta" to b.str("guestEta"), "comments" to b.str("comments"),
            "stayReasonIds" to (b.get("stayReasonIds") ?: JsonArray()),
            "guests" to b.objs("guests").map { g -> g.deepCopy().also { it.addProperty("id", g.str("id") ?: "GU${newId()}"); it.addProperty("createdByGuest", true); if (!g.has("isMinor")) it.addProperty("isMinor", false) } })
        list("preferences").removeIf { it.str("reservation") == c.p("reservationId") }
        list("preferences") += json("reservation" to c.p("reservationId"), "data" to data)
        find("reservations", "confirmationNumber", c.p("reservationId"))?.let { r -> b.str("guestEta")?.let { r.addProperty("eta", it) } }
        json("success" to true, "data" to data)
    }
    on("GET", "stay-reasons") { json("data" to seed.get("stayReasons")) }

    // Restaurant tables: availability, slot locks, reservations, card tokens
    on("GET", "availabilities") { c ->
        json("availabilities" to c.q("rids").orEmpty().split(',').filter { it.isNotBlank() }.map { rid ->
            json("rid" to rid.toLong(), "times_available" to times(rid, c.q("start_date_time")!!, 150, 150))
        })
    }
    on("GET", "availability/{rid}") { c ->
        val t = times(c.p("rid"), c.q("start_date_time")!!, c.q("backward_minutes")?.toLong() ?: 60, c.q("forward_minutes")?.toLong() ?: 60)
        json("rid" to c.p("rid").toLong(), "party_size" to c.q("party_size")?.toInt(), "times" to t.map { it.str("time") },
            "times_available" to t, "no_availability_reasons" to (if (t.isEmpty()) listOf("NO_TIMES") else emptyList()))
    }
    on("GET", "booking_policies/{rid}/{date}/{time}/{guests}") { c ->
        json("Policies" to listOf(json("Message" to (restaurant(c.p("rid")).str("footnote") ?: "Tables are held for 15 minutes."))))
    }
    on("POST", "slot_locks") { c ->
        val rid = c.obj.get("restaurant_id").asString
        restaurant(rid)
        val time = c.s("date_time")!!.take(16)
        if (times(rid, time, 0, 0).isEmpty()) throw Fail(409, "SLOT_UNAVAILABLE", "That time is taken")
        val lock = json("id" to "L${newId()}", "rid" to rid, "time" to LocalDateTime.parse(time).toString(), "party" to c.obj.get("party_size"),
            "reservation_token" to "RT-${newId()}", "expires_at" to LocalDateTime.now().plusMinutes(15).toString())
        list("slotLocks") += lock
        json("reservation_token" to lock.str("reservation_token"), "expires_at" to lock.str("expires_at"))
    }
    on("DELETE", "booking/slot_locks/{id}") { c ->
        json("status" to if (list("slotLocks").removeIf { it.str("reservation_token") == c.p("id") || it.str("id") == c.p("id") }) "deleted" else "not_found")
    }
    val reserve: (Call) -> Any? = { c ->
        val lock = find("slotLocks", "reservation_token", c.s("reservationToken")) ?: throw Fail(409, "SLOT_LOCK_EXPIRED", "The table hold has expired")
        list("slotLocks").remove(lock)
        val item = addRequest(c, "Dining", restaurant(lock.str("rid")).str("name"), reservationsOf(account(c) ?: JsonObject()).firstOrNull())
        item.add("table", lock)
        item.addProperty("Request_Date__c", lock.str("time")!!.take(10)); item.addProperty("Time__c", requestTime(lock.str("time")))
        json("confirmationId" to item.str("Id"))
    }
    on("POST", "v1/restaurant-booking/reserve", reserve)
    on("POST", "v1/restaurant-booking/reserve/continue", reserve)
    on("POST", "v1/restaurant-booking/tokenize") { c ->
        val card = tokenizedCard(c.s("card_number_token"))
        json("stripeToken" to "tok_${newId()}", "last4" to (card?.str("last4") ?: c.s("card_number")?.filter { it.isDigit() }?.takeLast(4).orEmpty()))
    }

    // Chat with the property (the chat SDK stand-in's service): one conversation per chat user; the property's
    // messages (role "business") may carry buttons (actions: text and uri), such as a booking link
    // its unreadCount: the property's messages that the user hasn't seen; opening the conversation reads them
    on("GET", "sdk/v1/users/{userId}/conversation") { c -> conversation(c) }
    on("POST", "sdk/v1/users/{userId}/conversation/read") { c -> conversation(c).also { it.addProperty("unreadCount", 0) } }
    on("POST", "sdk/v1/users/{userId}/conversation/messages") { c ->
        val text = c.s("text")?.takeIf { it.isNotBlank() } ?: throw Fail(400, "EMPTY_MESSAGE", "A message needs text")
        json("id" to "msg${newId()}", "text" to text, "role" to (c.s("role") ?: "appUser"), "name" to c.s("name"),
            "received" to now(), "metadata" to c.obj.get("metadata"), "actions" to c.obj.get("actions")).also { conversation(c).arr("messages").add(it) }
    }
    on("GET", "sdk/v1/conversations/{id}") { c -> find("conversations", "id", c.p("id")) ?: throw Fail(404, "NOT_FOUND") }
    on("PUT", "sdk/v1/conversations/{id}") { c ->
        val conv = find("conversations", "id", c.p("id")) ?: throw Fail(404, "NOT_FOUND")
        listOf("displayName", "description", "iconUrl", "metadata").forEach { k -> c.obj.get(k)?.let { conv.add(k, it) } }
        conv
    }

    // Yacht voyage: arrival checklist, boarding passes, folio, itinerary
    on("GET", "v1/yacht/arrival-checklist/{flowId}") { c -> checklist(c.p("flowId")) }
    on("POST", "v1/yacht/incode-session/{flowId}") { c ->
        val id = "IV${newId()}"
        // the vendor's page reads the guest's passport: the guest's name, a document valid five years either side of today
        val g = guestsOf(c.p("flowId")).firstOrNull { it.str("guestId") == c.s("targetGuestId") } ?: throw Fail(404, "GUEST_NOT_FOUND")
        fun millis(years: Long) = LocalDate.now().plusYears(years).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli().toString()
        stepData(c.p("flowId"), "IDENTITY_VERIFICATION", g.str("guestId")!!).add("data", json("status" to "VERIFIED", "id" to id,
            "document" to json("name" to g.str("firstName"), "surname" to g.str("lastName"), "gender" to (g.str("gender") ?: "M"), "documentNumber" to "P$id",
                "issueDate" to millis(-5), "expiryDate" to millis(5), "placeOfIssue" to "JPN", "nationality" to "JPN")))
        json("verificationId" to id, "url" to "https://verify.hotels.example/session/$id")
    }
    // the identity vendor's page of a session: its flow done, the browser goes on to the page whose address reports it complete
    on("GET", "session/{id}") { c ->
        list("checklists").firstOrNull { it.at("data.id")?.asString == c.p("id") } ?: throw Fail(404, "NOT_FOUND", "No verification ${c.p("id")}")
        Redirect("https://${c.host}/session/${c.p("id")}/done?INCODE_FLOW_COMPLETE")
    }
    on("GET", "session/{id}/done") { c ->
        list("checklists").firstOrNull { it.at("data.id")?.asString == c.p("id") } ?: throw Fail(404, "NOT_FOUND", "No verification ${c.p("id")}")
        Raw("text/html; charset=utf-8", "<html><head><title>Identity verified</title></head><body><h1>Identity verified</h1></body></html>".toByteArray())
    }
    on("POST", "v1/yacht/emergency-contact-data/{flowId}") { c -> saveStep(c, "EMERGENCY_CONTACT", c.obj.getAsJsonObject("data")) }
    on("POST", "v1/yacht/health-questionnaire-data/{flowId}") { c -> saveStep(c, "HEALTH_DECLARATION", c.obj.getAsJsonObject("data")) }
    on("POST", "v1/yacht/eta-data/{flowId}") { c -> saveStep(c, "ETA", c.obj.getAsJsonObject("data")) }
    on("POST", "v1/yacht/tokenised-credit-card/{flowId}") { c ->
        val card = tokenizedCard(c.s("cardNumberToken"))
        val number = card?.str("last4") ?: c.s("cardNumber").orEmpty()
        voyage(c.p("flowId"))
        // the card waits for its verification, on the card issuer's page, to complete the guests' step
        val id = "CV${newId()}"
        list("cardVerifications") += json("id" to id, "flow" to c.p("flowId"),
            "data" to json("obfuscatedCardNumber" to "**** " + number.takeLast(4), "cardHolder" to c.s("cardHolder"), "cardType" to card?.str("brand")))
        json("message" to "Card saved", "redirectUrl" to "https://payments.hotels.example/verify/$id")
    }
    // the card issuer's verification page: the card is verified, and the browser goes on to its success page
    on("GET", "verify/{id}") { c ->
        val v = cardVerification(c.p("id"))
        val flow = v.str("flow")!!
        guestsOf(flow).forEach { g -> stepData(flow, "CREDIT_CARD", g.str("guestId")!!).add("data", v.get("data")) }
        Redirect("https://${c.host}/verify/${c.p("id")}/success")
    }
    on("GET", "verify/{id}/success") { c ->
        cardVerification(c.p("id"))
        Raw("text/html; charset=utf-8", "<html><head><title>Card verified</title></head><body><h1>Card verified</h1></body></html>".toByteArray())
    }
    on("POST", "v1/yacht/tokenex-session/{flowId}") { c -> voyage(c.p("flowId")); tokenExSession(user(c)) }
    on("POST", "v1/yacht/boarding-pass/{flowId}") { c ->
        val v = voyage(c.p("flowId"))
        val ids = c.obj.getAsJsonArray("targetGuestIds")?.map { it.asString }.orEmpty()
        json("boardingPasses" to guestsOf(c.p("flowId")).filter { it.str("guestId") in ids }.map { g ->
            val pass = boardingPass(g, v)
            stepData(c.p("flowId"), "GENERATE_BOARDING_PASS", g.str("guestId")!!).add("data", pass)
            json("guestId" to g.str("guestId"), "firstName" to g.str("firstName"), "lastName" to g.str("lastName"), "boardingPass" to pass)
        })
    }
    on("POST", "v1/yacht/in-room-dining-order/{flowId}") { c -> yachtDiningOrder(c) }
    on("POST", "v1/yacht/lookup") { c -> lookupGuest(c) }
    on("GET", "v1/yacht/voyage-itineraries/{flowId}") { c -> voyage(c.p("flowId")).get("ports") }
    on("GET", "v1/yacht/{flowId}/folio/activity") { c ->
        val v = voyage(c.p("flowId"))
        val items = v.objs("folio") + list("requests").filter { it.at("data.flowId")?.asString == v.str("id") }
            .map { json("date" to it.str("Request_Date__c"), "venue" to it.str("Request_Subtype__c"), "amount" to it.at("data.amount"), "type" to "charge") }
        val total = items.sumOf { it.get("amount")?.asDouble ?: 0.0 }
        json("summary" to json("totalBalance" to total, "amountPaid" to 0.0, "credits" to 0.0),
            "activity" to items.groupBy { it.str("date") }.map { (d, l) -> json("date" to d, "items" to l.map { json("venue" to it.str("venue"), "amount" to it.get("amount"), "type" to it.str("type")) }) })
    }
}
