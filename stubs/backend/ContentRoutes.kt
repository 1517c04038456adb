/*
 * Stand-in backend (see BackendServer.kt): the content store (languages, localisations, brand
 * info, settings, properties and their content pages, galleries, rooms, offers, products, private
 * retreats, lead-with-care, private jet and voyage content), read from the seed.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** The hotel or residence of the seed whose code, ORS or OWS code or content id is [code]. */
fun BackendServer.hotel(code: String?): JsonObject? = list("hotels").firstOrNull { h ->
    code != null && listOf("code", "orsCode", "owsCode", "aemId").any { h.str(it).equals(code, ignoreCase = true) }
}

fun BackendServer.hotelOrFail(code: String?) = hotel(code) ?: throw Fail(404, "PROPERTY_NOT_FOUND", "No property $code")

/** A seed document; one kept per language is the English one with the asked language's entries laid over it. */
fun BackendServer.doc(name: String, lang: String? = null): JsonElement {
    val d = seed.get(name) ?: throw Fail(404, "NOT_FOUND", "No content $name")
    if (!d.isJsonObject || !d.asJsonObject.has("en")) return d
    return d.asJsonObject.getAsJsonObject("en").deepCopy().apply {
        d.asJsonObject.getAsJsonObject(lang?.take(2)?.lowercase() ?: "en")?.entrySet()?.forEach { add(it.key, it.value) }
    }
}

/** Products (ancillaries) of a hotel, of one category when [category] is given, grouped as categories. */
private fun products(h: JsonObject, category: String?): JsonArray = JsonArray().apply {
    // a transfer's categories are the places it picks up at (or drops off at), as the transport form lists them
    h.objs("products").filter { category.isNullOrEmpty() || it.str("categoryId") == category }
        .flatMap { p -> p.objs("places").ifEmpty { listOf(p.getAsJsonObject("category")) }.map { it to p } }
        .groupBy { it.first.str("id") }.forEach { (id, items) ->
            add(json("id" to id, "name" to items.first().first.str("name"), "products" to items.map { named(it.second) }))
        }
}

/** A product whose prices carry the vendor's hidden field naming it (its SKU), which the app sends back with an item it requests. */
private fun named(p: JsonObject): JsonObject = p.deepCopy().apply {
    objs("prices").forEach { price ->
        if (!price.has("fieldSets")) price.add("fieldSets", JsonArray().apply {
            add(json("hidden" to true, "fields" to listOf(json("name" to "productCode", "type" to "HIDDEN", "value" to p.str("sku")))))
        })
    }
}

/** The days of the stay asked about, from [from] to [to], as the options of the delivery-date fields (`startDate`) of the products of [categories]; those before the hotel's [today] are disabled. */
private fun stayDays(categories: JsonArray, from: String?, to: String?, today: java.time.LocalDate) {
    if (from == null || to == null) return
    val days = generateSequence(java.time.LocalDate.parse(from)) { it.plusDays(1) }.takeWhile { it <= java.time.LocalDate.parse(to) }
        .map { json("label" to it.toString(), "value" to it.toString(), "disabled" to it.isBefore(today)) }.toList()
    categories.flatMap { it.asJsonObject.objs("products") }.flatMap { it.objs("prices") }.flatMap { it.objs("fieldSets") }.flatMap { it.objs("fields") }
        .filter { f -> f.getAsJsonArray("additionalNames")?.any { it.asString == "startDate" } == true }
        .forEach { it.add("options", tree(days)) }
}

/** The answer of the content store's GraphQL endpoint: the property fields that the query names. */
private fun BackendServer.graph(query: String): JsonObject {
    val m = Regex("""(propertyByOrs|propertyByOws)\s*\(([^)]*)\)""").find(query) ?: throw Fail(400, "BAD_QUERY", "No property in query")
    val code = Regex("""(?:orsCode|owsCode)\s*:\s*"([^"]*)"""").find(m.groupValues[2])?.groupValues?.get(1)
    val h = hotel(code)
    val fields = json()
    if (h != null) for (f in listOf("bookingConfig", "accommodationCategories", "accommodations", "offers")) {
        if (Regex("""\b$f\s*\{""").containsMatchIn(query)) h.get(f)?.let { fields.add(f, it) }
    }
    return json("data" to json(m.groupValues[1] to (if (h == null) null else fields)))
}

/** A private retreat's hero image, given by its path: the app puts the site's host in front. */
private fun retreatHero(h: JsonObject) = json("url" to h.at("property.homescreen_background_img")?.asString?.let(::pathOf))

private fun privateRetreat(h: JsonObject) = json(
    "name" to h.at("property.name"), "description" to h.at("property.summary"),
    "hero" to retreatHero(h),
    "phone" to json("plainText" to h.at("property.phone")), "featuredOffer" to h.objs("offers").firstOrNull(),
    "gallery" to h.at("gallery").at("galleries")?.asJsonArray?.flatMap { it.asJsonObject.objs("slides") }
        ?.map { json("url" to it.str("imageUrl")) },
    "accommodations" to json("allAccommodations" to h.get("accommodations"),
        "firstAccommodationCategory" to h.objs("accommodationCategories").firstOrNull()?.str("id")),
)

/**
 * The service menu of a property: its housekeeping amenities and its services grouped by
 * category; what is exclusive to residents is listed only for a residence (isResidence=true).
 */
private fun BackendServer.serviceMenu(c: Call): JsonObject {
    val content = hotelOrFail(c.q("propertyCode")).getAsJsonObject("content") ?: JsonObject()
    val resident = c.q("isResidence").toBoolean()
    fun shown(o: JsonObject) = resident || o.get("isExclusive")?.asBoolean != true
    val amenities = content.objs("amenityCategories").map { cat ->
        json("id" to (cat.str("id") ?: cat.str("name")?.lowercase()), "name" to cat.str("name"), "icon" to cat.str("icon"),
            "amenities" to cat.objs("amenities").filter { shown(it) && it.get("disabled")?.asBoolean != true }.map { a ->
                json("id" to a.str("id"), "label" to a.str("label"), "minimum" to a.get("minimum"), "maximum" to a.get("maximum"),
                    "isExclusive" to (a.get("isExclusive")?.asBoolean ?: false), "leadTime" to (a.get("leadTime")?.asInt ?: 30),
                    "options" to a.objs("options").map { o -> json("id" to (o.str("id") ?: o.str("value")), "label" to o.str("label"), "value" to o.str("value")) })
            })
    }.filter { it.getAsJsonArray("amenities").size() > 0 }
    val services = content.objs("services").filter(::shown).groupBy { it.str("category") ?: "Services" }.map { (name, l) ->
        json("id" to name.lowercase().replace(' ', '-'), "name" to name, "services" to l.map { s ->
            json("id" to s.str("id"), "name" to s.str("name"), "icon" to s.str("icon"),
                "isExclusive" to (s.get("isExclusive")?.asBoolean ?: false), "requestForm" to s.get("requestForm"))
        })
    }
    return json("data" to json("amenityCategories" to amenities, "serviceCategories" to services), "message" to "OK", "statusCode" to 200)
}

fun BackendServer.contentRoutes() {
    on("GET", "languages.json") { seed.get("languages") }
    on("GET", "{lan}/properties.json") { list("hotels").map { it.get("property") } }
    on("GET", "{lan}/localizations.json") { c -> doc("localizations", c.p("lan")) }
    on("GET", "{lan}/brandinfo.json") { c -> doc("brandinfo", c.p("lan")) }
    on("GET", "{lan}/private_jet.json") { c -> doc("privateJetConfig", c.p("lan")) }
    on("GET", "{lan}/homeConfigurableCards.json") { c -> doc("homeCards", c.p("lan")) }
    on("GET", "android_settings.json") { doc("settings") }
    on("GET", "onboarding.json") { seed.objs("onboarding").sortedBy { it.get("order").asInt } }
    on("GET", "en/elite_offers_benefits.json") { doc("elite") }
    // Content pages that a property names by URL: content, gallery, residential information
    on("GET", "properties/{code}/{doc}") { c ->
        if (!c.p("doc").endsWith(".json")) return@on file(c.path) ?: throw Fail(404, "NOT_FOUND", "No file ${c.p("doc")}")
        val doc = c.p("doc").removeSuffix(".json")
        val h = hotelOrFail(c.p("code"))
        val d = h.get(doc) ?: throw Fail(404, "NOT_FOUND", "No $doc for ${c.p("code")}")
        // the content page's shopping-cart sections: the property's visible products by category
        if (doc != "content" || h.objs("products").isEmpty()) d else d.asJsonObject.deepCopy().apply {
            add("productCategories", json(*h.objs("products").filter { it.get("hidden")?.asBoolean != true }.groupBy { it.str("categoryId")!! }.map { (id, ps) ->
                id to json("cartEnabled" to true, "categories" to listOf(json("id" to id, "name" to ps.first().at("category.name"), "products" to ps)))
            }.toTypedArray()))
        }
    }
    /** A web page that shows only its [title]. */
    fun titlePage(title: String?) = Raw("text/html; charset=utf-8", "<html><head><title>$title</title></head><body><h1>$title</h1></body></html>".toByteArray())
    // The web site's content pages that the properties link to (a hotel's Details, a room's 360 view or accessibility
    // overview): a page of the title (a room's name) of the nearest entry that links to it
    fun page(c: Call): Raw {
        fun links(e: JsonElement): Boolean = when {
            e.isJsonPrimitive -> e.asString.substringBefore('?').endsWith(c.path)
            e.isJsonArray -> e.asJsonArray.any(::links)
            else -> e.isJsonObject && e.asJsonObject.entrySet().any { links(it.value) }
        }
        fun titles(e: JsonElement): List<String> = when {
            e.isJsonArray -> e.asJsonArray.flatMap(::titles)
            !e.isJsonObject -> emptyList()
            else -> e.asJsonObject.entrySet().flatMap { titles(it.value) } + listOfNotNull((e.asJsonObject.str("title") ?: e.asJsonObject.str("name"))?.takeIf { links(e) })
        }
        return titlePage(list("hotels").flatMap(::titles).firstOrNull() ?: throw Fail(404, "NOT_FOUND", "No page ${c.path}"))
    }
    on("GET", "content/brand/{city}/{page}") { c -> page(c) }
    // An elite offer's page (its content_url): a page of the offer's title
    on("GET", "elite/{page}") { c ->
        titlePage(seed.getAsJsonObject("elite").objs("eliteOffers").firstOrNull { it.str("content_url")?.substringBefore('?')?.endsWith(c.path) == true }?.str("title")
            ?: throw Fail(404, "NOT_FOUND", "No offer ${c.path}"))
    }
    // The private jet's web pages that its calls to action and trips link to: a page of the title of what links to it
    on("GET", "privatejet/{page}") { c ->
        fun titles(e: JsonElement?): List<String> = when {
            e == null -> emptyList()
            e.isJsonArray -> e.asJsonArray.flatMap(::titles)
            !e.isJsonObject -> emptyList()
            else -> e.asJsonObject.entrySet().flatMap { titles(it.value) } + listOfNotNull(e.asJsonObject.str("title")?.takeIf {
                listOfNotNull(e.asJsonObject.str("journeyUrl"), e.at("action.destination")?.asString).any { it.substringBefore('?').endsWith(c.path) } })
        }
        titlePage(listOf("privateJetSummary", "journeys").flatMap { titles(seed.get(it)) }.firstOrNull() ?: throw Fail(404, "NOT_FOUND", "No page ${c.path}"))
    }
    on("GET", "content/brand/{city}/{section}/{page}") { c -> page(c) }
    // The brand's privacy notice that Legal & privacy opens: a page of its title in the English texts
    on("GET", "privacy") {
        titlePage(doc("localizations").asJsonObject.str("hamburgerMenu.privacyNotice"))
    }
    on("GET", "properties/{code}") { c -> hotelOrFail(c.p("code")).get("residence") ?: throw Fail(404, "NOT_FOUND") }
    on("POST", "booking") { c -> graph(c.s("query") ?: throw Fail(400, "BAD_QUERY")) }

    on("GET", "mobile2/private-retreats/{lang}") {
        val retreats = list("hotels").filter { it.at("property.private_retreat")?.asBoolean == true }
        json("global" to seed.get("privateRetreats"), "categories" to retreats.groupBy { it.str("region") }.map { (region, hs) ->
            json("id" to region, "name" to region, "image" to json("url" to seed.getAsJsonObject("retreatCategoryImages").str(region!!)), "properties" to hs.map { h ->
                json("id" to h.str("aemId"), "name" to h.at("property.name"), "hotelCode" to h.str("code"),
                    "hero" to retreatHero(h))
            })
        })
    }
    on("GET", "mobile2/private-retreats/{lang}/{aemId}") { c -> privateRetreat(hotelOrFail(c.p("aemId"))) }

    on("GET", "lead-with-care/global-content/en.json") { doc("brandCare") }
    // the hotels' statuses (the reservations office, which has none, is no hotel)
    on("GET", "lead-with-care/hotel-status/en.json") {
        json("hotelStatusText" to seed.at("brandCare.hotelStatusText"), "properties" to list("hotels").filter { it.has("careStatus") }.map { h ->
            json("hotelName" to h.at("property.name"), "hotelCode" to h.str("code"), "country" to h.at("property.country.name"),
                "region" to h.str("region"), "statuses" to json("overall" to h.get("careStatus")))
        })
    }
    on("GET", "content/{lang}/countries") { json("countries" to seed.get("countries")) }
    on("POST", "fitness-video-partnerships/{lang}/fit-with-fs") { doc("fitness") }
    on("GET", "v4/entry-regulation") { c ->
        val dest = c.q("destination") ?: c.q("destination_id")
        json("results" to seed.objs("travelAdvisory").filter { dest == null || it.at("destination.id")?.asString == dest || it.at("destination.name")?.asString.equals(dest, true) })
    }
    on("GET", "web-checkin/property/{lang}/{aemId}") { c -> hotelOrFail(c.p("aemId")).get("webCheckin") ?: throw Fail(404, "NOT_FOUND") }
    on("GET", "product/availability") { c ->
        val h = hotelOrFail(c.q("owsCode"))
        // a hotel whose content turns its cart off (bookingConfig.cartEnabled false) takes no order of its products
        json("id" to c.q("categoryId"), "name" to h.objs("products").firstOrNull { it.str("categoryId") == c.q("categoryId") }?.at("category.name")?.asString, "cartEnabled" to (h.at("content.bookingConfig.cartEnabled")?.asBoolean != false),
            "categories" to products(h, c.q("categoryId")).also { stayDays(it, c.q("checkInDate"), c.q("checkOutDate"), java.time.LocalDate.now(zone(h.str("code")))) })
    }
    on("GET", "booking/transportationAmenities") { c ->
        val h = hotelOrFail(c.q("owsCode") ?: c.q("propertyCode"))
        json("id" to "transportationAmenities", "name" to h.at("property.name"), "cartEnabled" to true,
            "categories" to JsonArray().apply { listOf("travelArrangements", "departureTransportation", "welcomeAmenities").forEach { addAll(products(h, it)) } })
    }

    // Booking engine content (tretail)
    on("GET", "content/bookingflow") { c ->
        // a hotel whose seed entry holds bookingOffline (its title, explanation, e-mail and phone) takes no bookings online
        json("healthCheck" to json("system" to null, "properties" to list("hotels").filter { it.has("bookingOffline") }.map { h ->
                h.getAsJsonObject("bookingOffline").deepCopy().apply { addProperty("id", h.str("code")) } }),
            "errorDictionary" to if (c.q("requestedContent") == "ERRORDICTIONARY") seed.get("errorDictionary") else null)
    }
    on("GET", "content/propertyinfo") { c ->
        val h = hotelOrFail(c.q("propertyCode"))
        json("id" to h.str("code"), "shortName" to h.at("property.name"), "officialName" to h.at("property.title"),
            "sortingName" to h.at("property.name"), "rbfName" to h.at("property.name"), "phoneNumberPrimary" to h.at("property.phone"),
            "region" to h.str("region"), "upcomingTrip" to json("mobileImage" to json("url" to h.at("property.homescreen_background_img"))),
            "payments" to json("currency" to h.str("currency"), "allowedCreditCards" to seed.get("cards")))
    }

    // BFF content: private jet, voyage, recommendations
    on("GET", "v1/private-jet/landing-page") { c -> doc("privateJetSummary", c.header("Accept-Language")) }
    on("GET", "v1/private-jet/all-journeys") { json("journeys" to seed.objs("journeys").map { j -> json(*j.entrySet().filter { it.key != "details" }.map { it.key to it.value }.toTypedArray()) }) }
    on("GET", "v1/private-jet/journey-details") { c ->
        val j = seed.objs("journeys").firstOrNull { it.str("id") == c.q("id") } ?: throw Fail(404, "NOT_FOUND", "No journey ${c.q("id")}")
        json("journey" to json("id" to j.str("id"), "title" to j.str("title"), "category" to j.str("category"),
            "featuredImage" to j.get("featuredImage")).also { d -> j.getAsJsonObject("details")?.entrySet()?.forEach { d.add(it.key, it.value) } })
    }
    on("GET", "v1/service-menu") { c -> serviceMenu(c) }
    // The app's error log sink (LogErrorRepositoryImpl posts each error there)
    on("POST", "flows/{flowId}/components/{componentId}") { c ->
        list("errorLogs") += json("at" to now(), "flow" to c.p("flowId"), "error" to c.body)
        log("error report: ${c.body}")
        json("received" to list("errorLogs").size)
    }
    on("GET", "v1/content/voyage/{flowId}") { c -> json("voyage" to voyage(c.p("flowId")).get("content")) }
    on("GET", "v1/yacht/in-room-dining-menu") { seed.get("yachtMenu") }
    on("GET", "v1/recommendations/ancillary") { c ->
        reservationsOf(user(c)).filter { it.str("type") != "YACHT" }.map { r ->
            json("confirmationNumber" to r.str("confirmationNumber"), "propertyOwsCode" to hotel(r.str("propertyCode"))?.str("owsCode"),
                "checkInDate" to r.str("arrivalDate"), "checkOutDate" to r.str("departureDate"), "checkInTime" to r.str("checkInTime"),
                "ancillaryRecommendations" to hotel(r.str("propertyCode"))?.objs("products")?.filter { it.get("featured")?.asBoolean == true }?.map(::named))
        }
    }
    // The stay page's recommendations (no departments): the products of the guest's stays that arrive on {date}, hidden ones unless {visible} is false
    on("GET", "v1/recommendations/ancillary/{date}/{visible}") { c ->
        reservationsOf(user(c)).filter { it.str("arrivalDate") == c.p("date") }.mapNotNull { hotel(it.str("propertyCode")) }.distinct()
            .flatMap { h -> h.objs("products").filter { c.p("visible") != "true" || it.get("hidden")?.asBoolean != true }.map(::named) }
    }
    on("GET", "v1/recommendations/ancillary/{category}/{serviceType}/{lang}") { c ->
        reservationsOf(user(c)).mapNotNull { hotel(it.str("propertyCode")) }.distinct()
            .flatMap { h -> h.objs("products").filter { it.str("categoryId") == c.p("category") && (c.p("serviceType") == "all" || it.at("subCategory.id")?.asString in listOf(null, c.p("serviceType"))) }.map(::named) }
    }
}

/** The yacht voyage of a flow (a yacht reservation's itinerary id or confirmation number, or the voyage id itself). */
fun BackendServer.voyage(flowId: String): JsonObject {
    val id = (find("reservations", "yachtItineraryId", flowId) ?: find("reservations", "confirmationNumber", flowId))?.str("yachtItineraryId") ?: flowId
    return list("voyages").firstOrNull { it.str("id") == id || it.str("flowId") == id }
        ?: throw Fail(404, "VOYAGE_NOT_FOUND", "No voyage $flowId")
}
