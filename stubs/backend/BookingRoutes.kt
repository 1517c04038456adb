/*
 * Stand-in backend (see BackendServer.kt): the booking engine (tretail). Room availability is
 * computed from each property's rooms and the stored reservations; searches price the rooms'
 * rates for the asked nights; a checkout turns the booking's products into stored reservations.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** Rooms of [roomType] at [h] still free on every night from [from] to [to]. */
private fun BackendServer.free(h: JsonObject, roomType: String, from: LocalDate, to: LocalDate): Int {
    val units = h.objs("rooms").firstOrNull { it.str("code") == roomType }?.get("units")?.asInt ?: 0
    val taken = generateSequence(from) { it.plusDays(1) }.takeWhile { it < to }.maxOfOrNull { night ->
        list("reservations").count {
            it.str("propertyCode") == h.str("code") && it.str("roomType") == roomType && it.str("status") != "CANCELED" &&
                LocalDate.parse(it.str("arrivalDate")) <= night && night < LocalDate.parse(it.str("departureDate"))
        }
    } ?: 0
    return units - taken
}

/** Each currency of the seed with its name and its rate to the US dollar. */
private fun BackendServer.exchangeRates() = seed.getAsJsonObject("currencyRates").entrySet().map { (code, rate) ->
    json("code" to code, "title" to java.util.Currency.getInstance(code).displayName, "rate" to rate.asString)
}

/** [amount] in [h]'s own currency, in [currency] instead: by the seed's rate of each currency to the US dollar. */
private fun BackendServer.convert(amount: Double, h: JsonObject, currency: String?) = convert(amount, h.str("currency"), currency)

/** [amount] in the currency [from], in [currency] instead: by the seed's rate of each currency to the US dollar. */
private fun BackendServer.convert(amount: Double, from: String?, currency: String?): Double {
    val rates = seed.getAsJsonObject("currencyRates")
    fun rate(code: String?) = rates.get(code)?.asDouble ?: throw Fail(400, "E0103", "No rate for the currency $code")
    return if (currency == null || currency == from) amount else amount / rate(from) * rate(currency)
}

/**
 * The hotel's offer whose code (an offer's code or a promo code typed on the dates page) is [code], in the form of a
 * rate: its title, its cancellation, and its price for [nights] at a room's nightly rate, every minimumStay-th night free.
 */
private fun offerRate(h: JsonObject, code: String?, nights: Long): JsonObject? =
    h.objs("offers").firstOrNull { code != null && it.at("bookingConfig.owsCode")?.asString == code }?.let { o ->
        val every = o.at("bookingConfig.minimumStay")?.asLong ?: 0L
        json("code" to code, "title" to o.str("title"), "cancellation" to h.objs("rates").firstOrNull()?.str("cancellation"),
            "description" to o.at("textContent.description")?.asString, "minimumStay" to every, "factor" to (nights - if (every > 0) nights / every else 0L).toDouble() / nights)
    }

/** The rate [code] of [h]: one of its rates, or one of its offers priced for [nights]. */
private fun rateOf(h: JsonObject, code: String, nights: Long): JsonObject =
    h.objs("rates").firstOrNull { it.str("code") == code } ?: offerRate(h, code, nights) ?: throw Fail(404, "E0404", "No rate $code")

private fun money(amount: Double) = json("withDecimal" to String.format("%.2f", amount), "withoutDecimal" to Math.round(amount).toInt())

private fun rate(amount: Double?, currency: String?, date: String? = null, night: Int? = null) =
    json("cash" to json("amount" to amount, "currencyCode" to currency), "date" to date, "nightNumber" to night)

/** The booking (cart) [id], or a 404 the booking flow maps. */
private fun BackendServer.booking(id: String) = find("bookings", "bookingId", id) ?: throw Fail(404, "BOOKING_NOT_FOUND", "No booking $id")

/** Reserves the booking's hotel products not yet reserved, each for [guest] (account id, names, e-mail, phone, country). */
private fun BackendServer.reserve(b: JsonObject, guest: JsonObject) {
    for (p in b.objs("products").filter { it.str("productType") == "hotel" && it.str("reservationId") == null }) {
        val h = hotelOrFail(p.str("hotelCode"))
        if (free(h, p.str("roomType")!!, LocalDate.parse(p.str("arrival")), LocalDate.parse(p.str("departure"))) < 1)
            throw Fail(409, "E0301", "Sold out. Sister Properties:")
        val conf = h.str("code") + (10000 + newId().toInt())
        list("reservations") += guest.deepCopy().apply {
            json("confirmationNumber" to conf, "propertyCode" to h.str("code"), "arrivalDate" to p.str("arrival"), "departureDate" to p.str("departure"),
                "nights" to p["nights"], "status" to "RESERVED", "roomType" to p.str("roomType"), "ratePlan" to p.str("rate"), "ratePlanTitle" to p.str("rateTitle"),
                "adults" to p["adults"], "children" to p["children"], "total" to String.format("%.2f", p["price"].asDouble), "currency" to p.str("currency"),
                "checkInTime" to "15:00", "type" to "HOTEL", "bookingId" to b.str("bookingId")).entrySet().forEach { (k, v) -> add(k, v) }
        }
        p.addProperty("reservationId", conf); p.addProperty("status", "CONFIRMED")
        log("booking ${b.str("bookingId")}: reservation $conf at ${h.str("code")} for ${guest.str("email")}")
    }
}

/**
 * A booking in the engine's form (BookingByIdCustResponse), priced in [asked] when given, else in the currency its rooms
 * were priced in; its exchange rates are the seed's currencies, each with its rate to the US dollar.
 */
private fun BackendServer.bookingView(b: JsonObject, asked: String? = null): JsonObject {
    val held = b.objs("products").firstOrNull { it.str("productType") == "hotel" }?.str("currency") ?: "USD"
    val currency = asked ?: held
    val priced = { p: JsonObject -> p.deepCopy().apply { get("price")?.let { addProperty("price", convert(it.asDouble, held, currency)) } } }
    val hotels = b.objs("products").filter { it.str("productType") == "hotel" }.map(priced)
    val events = b.objs("products").filter { it.str("productType") == "event" }.map(priced)
    val hotelTotal = hotels.sumOf { it["price"].asDouble }
    val eventTotal = events.sumOf { it.get("price")?.asDouble ?: 0.0 }
    return json(
        "bookingId" to b.str("bookingId"),
        "hotelProducts" to hotels.map { p ->
            val nights = p["nights"].asInt
            val room = hotel(p.str("hotelCode"))?.objs("rooms")?.firstOrNull { it.str("code") == p.str("roomType") }
            json("productType" to "hotel", "productId" to p["productId"], "bookingStatus" to (p.str("status") ?: "PENDING"),
                "travelStartDateTime" to p.str("arrival") + "T15:00:00", "hotelCode" to p.str("hotelCode"), "orsHotelCode" to p.str("hotelCode"),
                "name" to hotel(p.str("hotelCode"))?.at("property.name"), "duration" to nights,
                "roomRate" to json("roomRateId" to p.str("rate"), "ratePlanTitle" to p.str("rateTitle"), "fsRoomOfferCancellationPolicy" to p.str("cancellation"),
                    "nightlyRates" to (0 until nights).map { rate(p["price"].asDouble / nights, currency, LocalDate.parse(p.str("arrival")).plusDays(it.toLong()).toString(), it + 1) },
                    "averageNightlyPrice" to rate(p["price"].asDouble / nights, currency)),
                "price" to json("nonRefundable" to (p.str("rate") == "ADV"), "cancellationBy" to LocalDate.parse(p.str("arrival")).minusDays(2).toString()),
                "roomTypes" to listOf(json("roomTypeId" to p.str("roomType"), "name" to room?.str("name"), "description" to room?.str("description"), "image" to room?.str("image"))),
                "guestCount" to json("numberAdults" to p["adults"], "numberChildren" to p["children"]),
                "checkInDate" to p.str("arrival"), "checkOutDate" to p.str("departure"), "reservationId" to p.str("reservationId"))
        },
        "eventProducts" to events.map { p ->
            json("productId" to p["productId"], "name" to p.str("name"), "numAdults" to p.get("numAdults"), "numChildren" to p.get("numChildren"),
                "price" to json("totalPrice" to json("amount" to p.get("price"), "currencyCode" to currency),
                    "ticketBreakdown" to json("ticketTypes" to listOf(json("type" to "ADT", "amount" to p.get("price"), "currencyCode" to currency, "ticketCount" to p.get("numAdults"))))),
                "details" to json("fields" to p.get("fields")))
        },
        "price" to json("total" to rate(hotelTotal + eventTotal, currency), "prepay" to rate(0.0, currency)),
        "hotelProductsRoomRatesTotal" to rate(hotelTotal, currency), "eventProductsTotal" to json("amount" to eventTotal, "currencyCode" to currency),
        "outstandingBalance" to rate(if (b.has("payments")) 0.0 else hotelTotal + eventTotal, currency),
        "payments" to b.get("payments"), "hotelProductsTaxesFeesCharges" to JsonArray(),
        "exchangeRates" to exchangeRates(),
    )
}

/** An on-request (event) product from the form the app sends; priced from the property's products it names, by its guests and units. */
private fun BackendServer.eventProduct(b: JsonObject, body: JsonObject, productId: Int): JsonObject {
    val values = body.entrySet().filter { it.value.isJsonPrimitive }.map { it.key to it.value.asString }
    val product = list("hotels").flatMap { it.objs("products") }.firstOrNull { p -> values.any { (_, v) -> v == p.str("id") || v == p.str("sku") } }
    val adults = values.firstOrNull { it.first.contains("adult", true) }?.second?.toIntOrNull() ?: 1
    // an item asked for by the unit (an amenity) names how many in its quantity
    val units = body.at("quantity.units")?.asString?.toIntOrNull() ?: 1
    return json("productId" to productId, "productType" to "event", "name" to (product?.str("name") ?: body.str("name")),
        "numAdults" to adults, "price" to (product?.objs("prices")?.firstOrNull()?.get("amount")?.asDouble?.times(adults * units) ?: 0.0),
        "fields" to values.map { json("name" to it.first, "value" to it.second) }).also { b.arr("products").add(it) }
}

fun BackendServer.bookingRoutes() {
    on("GET", "calendar/availabilityWithPropertySettings") { c ->
        val h = hotelOrFail(c.q("owsPropertyCode") ?: c.q("propertyCode"))
        val today = LocalDate.now()
        val months = (0L until 12L).map { today.withDayOfMonth(1).plusMonths(it) }
        json("totalResults" to "1", "cawDefaults" to h.get("bookingDefaults"), "calendarResult" to listOf(json(
            "hotelCode" to h.str("owsCode"), "hotelName" to h.at("property.name"), "calendar" to listOf(json(
                "calendarType" to "DAILY", "ratePlanCode" to "ALL", "roomTypeCode" to "ALL",
                "availability" to months.map { m ->
                    json("date" to m.toString(), "status" to (0 until m.lengthOfMonth()).map { m.plusDays(it.toLong()) }.joinToString("") { d ->
                        if (d < today) "0" else h.objs("rooms").sumOf { free(h, it.str("code")!!, d, d.plusDays(1)) }.coerceAtMost(9).toString()
                    })
                })))))
    }
    on("POST", "hotelCustWithContent/resultSets") { c ->
        val h = hotelOrFail(c.s("destination.locationByCode.code"))
        val from = LocalDate.parse(c.s("checkinDate")); val to = LocalDate.parse(c.s("checkoutDate"))
        // today is the hotel's own, as the app dates a stay from it
        if (!from.isBefore(to) || from.isBefore(LocalDate.now(zone(h.str("code"))))) throw Fail(400, "E0101", "The dates are not valid")
        val rooms = c.obj.objs("rooms")
        val guests = rooms.sumOf { (it.get("adults")?.asInt ?: 0) + (it.getAsJsonArray("children")?.size() ?: 0) }
        val fitting = h.objs("rooms").filter { (it.get("maxOccupancy")?.asInt ?: 4) * rooms.size.coerceAtLeast(1) >= guests && free(h, it.str("code")!!, from, to) >= rooms.size.coerceAtLeast(1) }
        if (fitting.isEmpty()) return@on json("supplierErrors" to listOf(json("errorCode" to "E0301", "errorMessage" to "Sold out. Sister Properties:" +
            list("hotels").filter { it !== h && it.str("region") == h.str("region") && it.has("rooms") }.joinToString("|") { it.str("owsCode")!! })))
        // a promo code is one of the hotel's offer codes; any other is not valid
        val promo = c.s("discountCode")?.takeIf { it.isNotBlank() }
        if (promo != null && offerRate(h, promo, 1) == null) return@on json("supplierErrors" to listOf(json("errorCode" to "E0302", "errorMessage" to "Promo code $promo is not valid")))
        val id = "RS${newId()}"
        list("resultSets") += json("resultSetId" to id, "hotel" to h.str("code"), "from" to from.toString(), "to" to to.toString(),
            "rooms" to rooms, "currency" to (c.s("currencyCode") ?: h.str("currency")), "roomTypes" to fitting.map { it.str("code") }, "promo" to promo)
        json("hotelSearchResultSets" to listOf(json("resultSetId" to id)))
    }
    on("GET", "hotelCustWithContent/resultSets/{resultSetId}") { c ->
        val rs = find("resultSets", "resultSetId", c.p("resultSetId")) ?: throw Fail(404, "E0404", "The search has expired")
        val h = hotelOrFail(rs.str("hotel"))
        // priced in the currency that this call asks for, which the products picked from it keep
        c.q("currencyCode")?.takeIf { it.isNotBlank() }?.let { rs.addProperty("currency", it) }
        val nights = ChronoUnit.DAYS.between(LocalDate.parse(rs.str("from")), LocalDate.parse(rs.str("to")))
        var priceId = 0
        // the rooms that the guest has picked for the stay are taken (roomSelections); accessible rooms alone when asked
        val picked = c.q("roomSelections").orEmpty().split(',').filter { it.isNotBlank() }
        val accessibleOnly = c.q("accessibleRoomsOnly") == "true"
        val sortBy = c.q("sortBy")?.takeIf { it == "HIGH_TO_LOW" } ?: "LOW_TO_HIGH"
        // the offer that the booking names (its offer code, or the promo code of the search) is priced with the rates
        val offer = offerRate(h, rs.str("promo") ?: c.q("roomOfferCode"), nights)?.takeIf { nights >= it["minimumStay"].asLong }
        val types = h.objs("rooms").filter { r -> rs.getAsJsonArray("roomTypes").any { it.asString == r.str("code") } && (!accessibleOnly || r.has("accessibleFeatures")) }
            .sortedBy { it["rate"].asDouble * if (sortBy == "HIGH_TO_LOW") -1 else 1 }
        json("hotelOptions" to listOf(json("propertyName" to h.at("property.name"), "currencyCode" to rs.str("currency"), "allInPricing" to false,
            "sortBy" to sortBy, "accessibleRoomsOnly" to accessibleOnly, "exchangeRates" to exchangeRates(),
            "disclaimer" to "Prices are per stay, taxes excluded.", "bookingMessages" to listOf(json("title" to "Arrival", "type" to "INFO",
                "body" to "Check-in from ${h.at("property.check_in_at")?.asString}, check-out until ${h.at("property.check_out_at")?.asString}.")), "searchResults" to listOf(json("roomCategories" to types.groupBy { it.str("category") }.map { (cat, rts) ->
                json("Name" to cat, "roomCustTypes" to rts.map { room ->
                    val offers = (h.objs("rates") + listOfNotNull(offer)).map { rt ->
                        val price = convert(room["rate"].asDouble * rt["factor"].asDouble * nights, h, rs.str("currency"))
                        json("title" to rt.str("title"), "orsCode" to rt.str("code"), "owsCode" to rt.str("code"), "priceId" to ++priceId,
                            "resultId" to "${rs.str("resultSetId")}:${room.str("code")}:${rt.str("code")}", "cancellationPolicy" to rt.str("cancellation"),
                            "cancellationBy" to LocalDate.parse(rs.str("from")).minusDays(2).toString().takeIf { rt.str("code") != "ADV" },
                            "shortDescription" to rt.str("description"), "price" to json("amount" to money(price), "currency" to rs.str("currency")))
                    }
                    // the room's content is that of the hotel's accommodation of its code
                    val content = h.objs("accommodations").firstOrNull { it.str("id") == "${h.str("code")}-${room.str("code")}" }
                    json("name" to room.str("name"), "description" to room.str("description"), "bookableOnline" to true, "size" to room.str("size"),
                        "view" to listOf(room.str("view")), "occupancy" to listOf("Up to ${room.str("maxOccupancy")} guests"), "images" to listOf(json("path" to room.str("image"))),
                        "bedOptions" to listOf(room.str("beds")), "bathroom" to listOfNotNull(content?.at("textContent.bathroom")?.asString),
                        "floorPlanImage" to content?.at("layout.floorPlans")?.asJsonArray?.firstOrNull()?.at("asset.url")?.asString?.let { "https://www.hotels.example$it" },
                        "additionalFeatures" to content?.at("textContent.additionalFeatures"),
                        "accessibleFeaturesList" to room.get("accessibleFeatures"), "accessibilityOverviewUrl" to room.str("accessibilityOverviewUrl"),
                        "bedCustTypes" to listOf(json("description" to room.str("beds"), "orsCode" to room.str("code"), "owsCode" to room.str("code"),
                            "accessible" to room.has("accessibleFeatures"), "accessibleOnly" to (accessibleOnly && room.has("accessibleFeatures")),
                            "remainingUnits" to free(h, room.str("code")!!, LocalDate.parse(rs.str("from")), LocalDate.parse(rs.str("to"))) - picked.count { it == room.str("code") }, "offers" to offers)),
                        "lowestRate" to offers.minByOrNull { it.at("price.amount.withoutDecimal")!!.asInt }?.get("price"))
                })
            }))))).also { rs.addProperty("priced", true) }
    }
    on("POST", "bookings") { c ->
        val id = "B${newId()}"
        list("bookings") += json("bookingId" to id, "accountId" to account(c)?.str("id"), "products" to JsonArray())
        json("bookingId" to id)
    }
    on("POST", "bookings/{bookingId}/products/hotel") { c ->
        val b = booking(c.p("bookingId"))
        val rs = find("resultSets", "resultSetId", c.s("resultSetId")) ?: throw Fail(404, "E0404", "The search has expired")
        val h = hotelOrFail(rs.str("hotel"))
        val nights = ChronoUnit.DAYS.between(LocalDate.parse(rs.str("from")), LocalDate.parse(rs.str("to"))).toInt()
        // one hotel a room, in the order of the search's rooms: each is for its own room's guests
        json("bookingProducts" to c.obj.objs("hotels").mapIndexed { i, sel ->
            val (_, roomType, rateCode) = sel.str("resultId")!!.split(':')
            val room = h.objs("rooms").first { it.str("code") == roomType }
            val rt = rateOf(h, rateCode, nights.toLong())
            val guests = rs.objs("rooms").getOrNull(i)
            val pid = b.arr("products").size() + 1
            b.arr("products").add(json("productId" to pid, "productType" to "hotel", "hotelCode" to h.str("code"), "roomType" to roomType,
                "rate" to rateCode, "rateTitle" to rt.str("title"), "cancellation" to rt.str("cancellation"), "arrival" to rs.str("from"),
                "departure" to rs.str("to"), "nights" to nights, "currency" to rs.str("currency"),
                "adults" to (guests?.get("adults")?.asInt ?: 0), "children" to (guests?.getAsJsonArray("children")?.size() ?: 0),
                "price" to convert(room["rate"].asDouble * rt["factor"].asDouble * nights, h, rs.str("currency"))))
            json("productId" to pid)
        })
    }
    on("POST", "bookings/{bookingId}/checkout") { c ->
        val b = booking(c.p("bookingId"))
        val guest = c.obj.getAsJsonObject("mainGuest") ?: throw Fail(400, "E0102", "Guest details are required")
        val card = c.obj.at("paymentDetails.creditCard")?.asJsonObject
        if (card?.str("number").isNullOrBlank()) throw Fail(400, "E0201", "A payment card is required")
        val acc = account(c) ?: accountByLogin(guest.str("email")) ?: b.str("accountId")?.let { find("accounts", "id", it) }
        reserve(b, json("accountId" to acc?.str("id"), "givenName" to guest.at("name.firstName")?.asString, "surname" to guest.at("name.surname")?.asString,
            "email" to guest.str("email"), "phone" to guest.at("phone.number")?.asString, "countryCode" to guest.at("address.country.code")?.asString))
        b.add("payments", JsonArray().apply { add(json("id" to newId().toInt(), "amount" to c.obj.at("paymentDetails.amount"),
            "creditCard" to json("cardHolderName" to card!!.str("cardHolderName"), "cardType" to card.str("cardType"),
                "number" to "**** " + card.str("number")!!.takeLast(4), "expiryDate" to card.str("expiryDate")))) })
        c.obj.getAsJsonArray("additionalGuests")?.let { b.add("comments", it) }
        bookingView(b)
    }
    on("GET", "bookingsCust/{bookingId}") { c -> bookingView(booking(c.p("bookingId")), c.q("currencyCode")?.takeIf { it.isNotBlank() }) }
    // The booking web site: the app posts a transfer token and the page to open (its query's fields come as the post's own);
    // the page names the hotel and the dates it was given
    on("POST", "reservations.booking.example/auth") { c ->
        if (c.s("transferToken")?.let { tokens[it] } == null) throw Fail(401, "E0401", "The transfer token is not valid")
        val h = hotel(c.s("hotelCode") ?: c.s("redirect_url")?.substringAfter("hotelCode=", "")?.substringBefore('&'))
        val dates = listOfNotNull(c.s("checkIn"), c.s("checkOut")).joinToString(" - ").ifEmpty { "Choose your dates" }
        Raw("text/html; charset=utf-8", "<html><head><title>Confirm your stay</title></head><body><h1>${h?.at("property.name")?.asString ?: "Confirm your stay"}</h1><p>$dates</p></body></html>".toByteArray())
    }
    on("POST", "bookingHistory/retrieval") { c ->
        val r = find("reservations", "confirmationNumber", c.s("bookingReference"))
            ?.takeIf { it.str("surname").equals(c.s("surname"), true) } ?: throw Fail(404, "E0404", "No booking found")
        json("bookingId" to (r.str("bookingId") ?: "B${newId()}".also { id ->
            r.addProperty("bookingId", id)
            list("bookings") += json("bookingId" to id, "accountId" to r.str("accountId"), "payments" to JsonArray(), "products" to listOf(json(
                "productId" to 1, "productType" to "hotel", "status" to "CONFIRMED", "hotelCode" to r.str("propertyCode"), "roomType" to r.str("roomType"),
                "rate" to r.str("ratePlan"), "arrival" to r.str("arrivalDate"), "departure" to r.str("departureDate"), "nights" to r["nights"],
                "currency" to r.str("currency"), "adults" to r["adults"], "children" to r["children"], "price" to (r.str("total")?.toDouble() ?: 0.0),
                "reservationId" to r.str("confirmationNumber"))))
        }))
    }
    on("GET", "bookings/{bookingId}/products/hotel/comments") { c ->
        json("comments" to booking(c.p("bookingId")).objs("products").filter { it.str("productType") == "hotel" }.map { json("productId" to it["productId"], "guests" to JsonArray()) })
    }
    on("GET", "bookings/{bookingId}/products/hotel/postbooking/comments") { c ->
        val b = booking(c.p("bookingId"))
        b.getAsJsonObject("postComments") ?: json("comments" to b.objs("products").filter { it.str("productType") == "hotel" }.map { json("productId" to it["productId"], "roomGuests" to JsonArray()) })
    }
    on("PUT", "bookings/{bookingId}/products/hotel/postbooking/comments") { c ->
        val b = booking(c.p("bookingId"))
        b.add("postComments", c.obj)
        b.objs("products").mapNotNull { it.str("reservationId") }.forEach { conf -> find("reservations", "confirmationNumber", conf)?.add("comments", c.obj) }
    }
    on("POST", "bookings/{bookingId}/products/onRequestEvent") { c ->
        val b = booking(c.p("bookingId"))
        json("productId" to eventProduct(b, c.obj, b.arr("products").size() + 1)["productId"])
    }
    on("PUT", "bookings/{bookingId}/products/{productId}/modification/onRequestEvent") { c ->
        val b = booking(c.p("bookingId"))
        val pid = c.p("productId").toInt()
        b.arr("products").removeAll { it.asJsonObject.get("productId")?.asInt == pid }
        json("productId" to eventProduct(b, c.obj, pid)["productId"])
    }
    on("POST", "bookings/{bookingId}/products/refreshOnRequestEventList") { c ->
        val b = booking(c.p("bookingId"))
        b.arr("products").removeAll { it.asJsonObject.str("productType") == "event" && it.asJsonObject.str("status") != "CONFIRMED" }
        val carried = (c.body as? JsonArray)?.map { eventProduct(b, it.asJsonObject, b.arr("products").size() + 1) }.orEmpty()
        // the cart is priced from the products it carries, not from those its booking has already confirmed
        bookingView(b).apply { getAsJsonObject("eventProductsTotal").addProperty("amount", carried.sumOf { it["price"].asDouble }) }
    }
    // rooms added to a booked stay are reserved for the booking's guest, and the booking keeps the e-mail options asked for
    on("POST", "bookings/{bookingId}/products/modification/cust/hotel") { c ->
        val b = booking(c.p("bookingId"))
        val booked = b.objs("products").firstNotNullOfOrNull { find("reservations", "confirmationNumber", it.str("reservationId")) }
            ?: throw Fail(409, "E0410", "The booking has no reservation to modify")
        reserve(b, json(*listOf("accountId", "givenName", "surname", "email", "phone", "countryCode").map { it to booked.str(it) }.toTypedArray()))
        c.obj.getAsJsonObject("bookingEmailOptions")?.let { b.add("bookingEmailOptions", it) }
        json("bookingId" to b.str("bookingId"))
    }
    on("POST", "bookings/{bookingId}/products/modification/cust/ancillary") { c ->
        val b = booking(c.p("bookingId"))
        b.objs("products").filter { it.str("productType") == "event" }.forEach { p ->
            if (p.str("status") != "CONFIRMED") {
                p.addProperty("status", "CONFIRMED")
                val conf = b.objs("products").firstNotNullOfOrNull { it.str("reservationId") }
                // the request carries the values the guest gave in the option's fields (date, time, guests, notes)
                val body = p.deepCopy().apply { p.objs("fields").forEach { f -> f.str("name")?.let { n -> if (!has(n)) addProperty(n, f.str("value")) } } }
                addRequest(Call("POST", c.host, c.path, c.query, null, body), "Ancillary", p.str("name"), find("reservations", "confirmationNumber", conf))
            }
        }
    }
    on("DELETE", "authentication/cust/logoutAll") { c ->
        val acc = find("accounts", "goldenId", c.q("goldenId")) ?: find("accounts", "id", c.q("orsNameId")) ?: throw Fail(404, "E0404")
        tokens.entries.removeIf { it.value == acc.str("id") }
    }
}
