/*
 * Stand-in backend (see BackendServer.kt): the residence APIs. Owned homes, their requests, common
 * area bookings, unit accesses, notification preferences, event attendance, documents and vendors
 * (the residential API); house accounts, payments, payment methods and emergency communication
 * contacts (the residence BFF).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Base64

/** The signed-in resident's owned home [id]; another resident's gives 403. */
private fun BackendServer.owned(c: Call, id: String): JsonObject {
    val acc = user(c)
    val o = find("ownedProperties", "Id", id) ?: throw Fail(404, "NOT_FOUND", "No owned property $id")
    if (o.str("accountId") != acc.str("id")) throw Fail(403, "FORBIDDEN", "Not your home")
    return o
}

private fun BackendServer.sfId(prefix: String) = prefix + "000" + newId()

/**
 * A facility booking as the home's record gives it: its times in the residence's own time on its day, as the record's events
 * are given; it is kept (and the facility's booking list answers it) in UTC, as the app sent it.
 */
private fun BackendServer.localTimes(b: JsonObject, code: String?): JsonObject = b.deepCopy().apply {
    val offset = zone(code).rules.getOffset((b.str("Request_Date__c")?.let(LocalDate::parse) ?: LocalDate.now()).atTime(12, 0))
    listOf("Time__c", "Start_Time__c", "End_Time__c").forEach { k ->
        b.str(k)?.let { addProperty(k, LocalTime.parse(it.removeSuffix("Z")).plusSeconds(offset.totalSeconds.toLong()).format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS")) + "Z") }
    }
}

/** The owned home's record with the requests, bookings, accesses and preferences stored for it. */
private fun BackendServer.ownedView(o: JsonObject): JsonObject = o.getAsJsonObject("record").deepCopy().apply {
    add("Requests", tree(list("resiRequests").filter { it.str("owned") == o.str("Id") }.map { json("Case" to it.get("Case"), "attachments" to it.get("attachments")) }))
    add("Common_Area_Bookings", tree(list("areaBookings").filter { it.str("Property_Owned__c") == o.str("Id") }.map { json("Common_Area_Booking" to localTimes(it, o.str("propertyCode"))) }))
    add("Unit_Accesses", tree(list("unitAccesses").filter { it.str("owned") == o.str("Id") }.map { json("Unit_Access__c" to it.get("access")) }))
    find("notificationPreferences", "Property_Owned__c", o.str("Id"))?.let { add("Notification_Preference", it) }
    o.get("profilePhoto")?.let { getAsJsonObject("Resident")?.add("profilePhoto", it) }
}

private fun BackendServer.upload(c: Call): JsonObject {
    val f = c.obj.at("requestWrapper.fileUpload")?.asJsonObject ?: throw Fail(400, "IMAGE_UPLOAD_FAIL")
    val bytes = runCatching { Base64.getMimeDecoder().decode(f.str("base64Content").orEmpty()) }.getOrNull()
    if (bytes == null || bytes.isEmpty()) throw Fail(400, "IMAGE_UPLOAD_FAIL", "The image is empty")
    val ext = f.str("pathOnClient")?.substringAfterLast('.', "jpg") ?: "jpg"
    val id = "069" + Math.abs(f.str("base64Content").hashCode())
    images += "/documents/$id.$ext"
    return json("url" to "https://www.resort.example/documents/$id.$ext", "size" to bytes.size.toString(), "extension" to ext, "contentDistributionId" to id)
}

/** The house account [id] of the signed-in resident. */
private fun BackendServer.houseAccount(c: Call, id: String): Pair<JsonObject, JsonObject> {
    val acc = user(c)
    val o = list("ownedProperties").firstOrNull { o -> o.str("accountId") == acc.str("id") && o.objs("houseAccounts").any { it.str("id") == id } }
        ?: throw Fail(404, "NOT_FOUND", "No house account $id")
    return o to o.objs("houseAccounts").first { it.str("id") == id }
}

private fun BackendServer.emcomm(id: String): JsonObject =
    find("emergencyContacts", "propertyOwnedId", id) ?: json("propertyOwnedId" to id, "optInStatus" to false, "contacts" to JsonArray()).also { list("emergencyContacts") += it }

private fun emcommView(e: JsonObject) = e.deepCopy().apply {
    add("emailContacts", tree(e.objs("contacts").filter { it.str("contactType") == "EMAIL" }))
    add("phoneContacts", tree(e.objs("contacts").filter { it.str("contactType") != "EMAIL" }))
}

private fun ok(message: String) = json("statusCode" to 200, "statusMessage" to "OK", "message" to message)

fun BackendServer.residenceRoutes() {
    val base = "api/v1/residential/owned_properties"
    on("GET", "$base/{id}") { c -> ownedView(owned(c, c.p("id"))) }
    on("GET", "$base/{id}/quests") { c ->
        owned(c, c.p("id"))
        json("Quest_Requests" to json(*list("resiRequests").filter { it.str("owned") == c.p("id") && it.at("Case.Master_Request_Type__c") != null }
            .map { it.at("Case.Id")!!.asString to json("Case" to it.get("Case")) }.toTypedArray()))
    }
    on("GET", "$base/{id}/home_owner_association") { c -> owned(c, c.p("id")).get("hoa") ?: JsonObject() }
    on("GET", "$base/{id}/documents") { c -> owned(c, c.p("id")).get("documents") ?: JsonObject() }
    on("GET", "$base/{id}/notifications") { c -> json("Notifications" to owned(c, c.p("id")).get("notifications")) }
    on("GET", "$base/{id}/external_events") { c ->
        val o = owned(c, c.p("id"))
        json("External_Events" to hotelOrFail(o.str("propertyCode")).objs("events").map { e ->
            val att = list("attendances").filter { it.str("Event") == e.str("Id") && it.str("Property_Owned__c") == o.str("Id") }
            json("Event" to e.deepCopy().apply { add("Event_Attendances__r", json("totalSize" to att.size, "done" to true, "records" to att)) }, "attachments" to e.get("attachments"))
        })
    }
    on("PUT", "$base/{ownedPropertyId}/external_events") { c ->
        val o = owned(c, c.p("ownedPropertyId"))
        val a = c.obj.at("requestWrapper.eventAttendance")?.asJsonObject ?: throw Fail(400, "INVALID_REQUEST")
        val rec = list("attendances").firstOrNull { it.str("Id") == a.str("Id") || (it.str("Event") == a.str("Id") && it.str("Property_Owned__c") == o.str("Id")) }
            ?: json("Id" to sfId("a0E"), "Event" to a.str("Id"), "Property_Owned__c" to o.str("Id")).also { list("attendances") += it }
        // stored as the picklist's value ("Interested", "Not Interested"), in whatever case the app sends it
        val status = listOf("Pending Response", "Interested", "Not Interested").firstOrNull { it.equals(a.str("Attendance_Status__c"), true) } ?: throw Fail(400, "INVALID_REQUEST")
        rec.addProperty("Attendance_Status__c", status)
    }
    on("GET", "$base/{id}/common_areas") { c -> json("Common_Areas" to hotelOrFail(owned(c, c.p("id")).str("propertyCode")).get("commonAreas")) }
    on("GET", "api/v1/residential/common_areas/{id}/bookings") { c ->
        user(c)
        json("Common_Area_Bookings" to list("areaBookings").filter { b -> b.str("Common_Area__c") == c.p("id") && c.query.all { (k, v) -> b.str(k) == null || b.str(k) == v.first() } })
    }
    on("POST", "api/v1/residential/common_areas/{id}/bookings") { c ->
        val r = (c.obj.at("requestWrapper.commonAreaBooking") ?: c.obj.at("requestWrapper.request"))?.asJsonObject ?: throw Fail(400, "INVALID_REQUEST")
        val o = owned(c, r.str("Property_Owned__c") ?: throw Fail(400, "INVALID_REQUEST"))
        val area = list("hotels").flatMap { it.objs("commonAreas") }.map { it.getAsJsonObject("Common_Area") }.firstOrNull { it.str("Id") == c.p("id") }
            ?: throw Fail(404, "NOT_FOUND", "No common area ${c.p("id")}")
        val date = r.str("Request_Date__c") ?: r.str("Request_date__c")
        val clash = list("areaBookings").any { b ->
            b.str("Common_Area__c") == c.p("id") && b.str("Request_Date__c") == date && b.str("Status") != "Cancelled" &&
                b.str("Time__c")!! < (r.str("End_Time__c") ?: "24") && (r.str("Time__c") ?: "") < b.str("End_Time__c")!!
        }
        if (clash) throw Fail(409, "TIME_SLOT_TAKEN", "The area is booked at that time")
        json("Id" to sfId("a0B"), "Common_Area__c" to c.p("id"), "Common_Area_Name__c" to area.str("Name"), "Property_Owned__c" to o.str("Id"),
            "Request_Date__c" to date, "Start_Date__c" to date, "End_Date__c" to (r.str("End_Date__c") ?: date), "Time__c" to r.str("Time__c"),
            "Start_Time__c" to r.str("Time__c"), "End_Time__c" to r.str("End_Time__c"), "Description" to r.str("Description"), "Status" to "Confirmed",
            "RecordTypeId" to c.obj.at("requestWrapper.mappings.RecordTypeId")?.asString).also { list("areaBookings") += it }
    }
    on("POST", "$base/{id}/requests") { c ->
        val o = owned(c, c.p("id"))
        val r = c.obj.at("requestWrapper.request")?.asJsonObject ?: throw Fail(400, "INVALID_REQUEST")
        val case = r.deepCopy().apply {
            addProperty("Id", sfId("500")); addProperty("Status", r.str("Status") ?: "New")
            addProperty("RecordTypeId", c.obj.at("requestWrapper.mappings.RecordTypeId")?.asString)
            addProperty("Request_Date__c", r.str("Request_Date__c") ?: r.str("Request_date__c") ?: LocalDate.now().toString())
        }
        list("resiRequests") += json("owned" to o.str("Id"), "Case" to case, "attachments" to JsonArray())
        log("residence request ${case.str("Id")} (${case.str("Category__c")}) for ${o.str("Id")}")
        json("Case" to json("Id" to case.str("Id")))
    }
    on("POST", "$base/{id}/attachments") { c ->
        owned(c, c.p("id"))
        val f = upload(c)
        val target = c.s("requestWrapper.fileUpload.relatedSFDCRecordId")
        list("resiRequests").firstOrNull { it.at("Case.Id")?.asString == target }?.arr("attachments")?.add(f)
        f
    }
    on("POST", "$base/{id}/profile_photos") { c -> upload(c).also { owned(c, c.p("id")).add("profilePhoto", it.get("url")) } }
    on("GET", "api/v1/residential/files/{name}") { c ->
        user(c)
        json("file" to Base64.getEncoder().encodeToString((file("/documents/${c.p("name")}") ?: throw Fail(404, "NOT_FOUND", "No file ${c.p("name")}")).data))
    }
    on("GET", "api/v1/residential/properties/{id}/vendors") { c -> user(c); json("Vendors" to hotelOrFail(c.p("id")).get("vendors")) }
    on("GET", "api/v1/residential/record_types/HOME_Requests/picklist_values") { c -> user(c); seed.get("picklist") }
    on("POST", "$base/{ownedPropertyId}/unit_accesses") { c ->
        val o = owned(c, c.p("ownedPropertyId"))
        val a = c.obj.at("requestWrapper.unitAccess")?.asJsonObject ?: throw Fail(400, "INVALID_REQUEST")
        val access = a.deepCopy().apply { addProperty("Id", sfId("a0U")) }
        list("unitAccesses") += json("owned" to o.str("Id"), "access" to access)
        access
    }
    on("POST", "$base/{ownedPropertyId}/notification_preferences") { c ->
        val o = owned(c, c.p("ownedPropertyId"))
        val p = c.obj.at("requestWrapper.notificationPreference")?.asJsonObject?.deepCopy() ?: throw Fail(400, "INVALID_REQUEST")
        list("notificationPreferences").removeIf { it.str("Property_Owned__c") == o.str("Id") }
        p.addProperty("Id", sfId("a0N")); p.addProperty("Property_Owned__c", o.str("Id"))
        list("notificationPreferences") += p
        p
    }
    on("PUT", "$base/{ownedPropertyId}/notification_preferences/{id}") { c ->
        owned(c, c.p("ownedPropertyId"))
        val p = find("notificationPreferences", "Id", c.p("id")) ?: throw Fail(404, "NOT_FOUND")
        c.obj.at("requestWrapper.notificationPreference")?.asJsonObject?.entrySet()?.forEach { if (it.key != "Id") p.add(it.key, it.value) }
        p
    }

    // Residence BFF: payment methods
    val bff = "v1/residence"
    on("GET", "$bff/payment-methods") { c ->
        val acc = user(c)
        json("statusCode" to 200, "statusMessage" to "OK", "paymentMethods" to list("paymentMethods").filter { it.str("accountId") == acc.str("id") }.map { it.deepCopy().apply { remove("accountId") } })
    }
    on("POST", "$bff/payment-methods") { c ->
        val acc = user(c)
        val r = c.obj
        if (r.str("cardNumberToken").isNullOrBlank()) throw Fail(400, "INVALID_CARD", "The card was not tokenised")
        val pm = json("id" to "pm${newId()}", "cardNumber" to "**** " + (tokenizedCard(r.str("cardNumberToken"))?.str("last4") ?: r.str("cardNumber").orEmpty().takeLast(4)), "cardHolder" to r.str("cardHolder"),
            "nameOnCard" to r.str("nameOnCard"), "expiredAt" to r.str("expiredAt"), "serviceProvider" to (r.str("serviceProvider")?.ifEmpty { null } ?: tokenizedCard(r.str("cardNumberToken"))?.str("brand")),
            "accountType" to (r.str("accountType") ?: "credit"), "address" to r.str("address"), "city" to r.str("city"), "state" to r.str("state"),
            "postCode" to r.str("postCode"), "country" to r.str("country"), "updatedAt" to LocalDate.now().toString())
        list("paymentMethods") += pm.deepCopy().apply { addProperty("accountId", acc.str("id")) }
        json("statusCode" to 201, "statusMessage" to "Created", "paymentMethod" to pm, "isSuccessful" to true)
    }
    on("DELETE", "$bff/payment-methods/{id}") { c ->
        val acc = user(c)
        val gone = list("paymentMethods").removeIf { it.str("id") == c.p("id") && it.str("accountId") == acc.str("id") }
        if (!gone) throw Fail(404, "NOT_FOUND", "No payment method ${c.p("id")}")
        json("statusCode" to 200, "statusMessage" to "OK", "deleted" to true, "id" to c.p("id"), "isDeleteSuccessful" to true)
    }
    on("GET", "$bff/tokenex-session") { c -> tokenExSession(user(c)) }

    // Residence BFF: my finance
    on("GET", "$bff/properties/{propertyCode}/units/{unitNumber}/owners/{goldenId}/house-accounts") { c ->
        val acc = user(c)
        if (acc.str("goldenId") != c.p("goldenId")) throw Fail(403, "FORBIDDEN")
        val homes = list("ownedProperties").filter { it.str("accountId") == acc.str("id") && it.str("propertyCode") == c.p("propertyCode") && it.str("unitNumber") == c.p("unitNumber") }
        json("statusCode" to 200, "statusMessage" to "OK", "houseAccounts" to homes.flatMap { it.objs("houseAccounts") })
    }
    on("GET", "$bff/properties/{propertyCode}/units/{unitNumber}/house-accounts/{houseAccountId}/activities") { c ->
        val (_, ha) = houseAccount(c, c.p("houseAccountId"))
        val acts = list("activities").filter { it.str("houseAccountId") == ha.str("id") && (c.q("year") == null || it.str("date")?.startsWith(c.q("year")!!) == true) }
            .sortedByDescending { it.str("date") }.map { it.deepCopy().apply { remove("houseAccountId") } }
        json("statusCode" to 200, "metadata" to json("total" to acts.size), "activities" to acts)
    }
    on("POST", "$bff/house-accounts/{houseAccountId}/payments") { c ->
        val (_, ha) = houseAccount(c, c.p("houseAccountId"))
        val cents = c.obj.get("amountCents")?.asInt ?: 0
        val balance = Math.round((ha.at("balance.amount")?.asDouble ?: 0.0) * 100).toInt()
        val card = list("paymentMethods").firstOrNull { it.str("id") == c.s("creditCardId") && it.str("accountId") == user(c).str("id") }
        if (cents <= 0 || cents > balance || card == null) return@on json("statusCode" to 422, "status" to "declined", "errorCode" to "AMOUNT_INVALID",
            "statusMessage" to if (card == null) "Unknown payment method" else "The amount must be between 0 and the balance")
        val newBalance = balance - cents
        ha.getAsJsonObject("balance").addProperty("amount", newBalance / 100.0)
        val tx = json("id" to "TX${newId()}", "transactionType" to "payment", "amountCents" to cents, "currencyCode" to c.s("currencyCode"),
            "status" to "approved", "transactionDate" to LocalDate.now().toString(), "paymentMethod" to card.str("cardNumber"), "description" to "Payment")
        list("activities") += json("houseAccountId" to ha.str("id"), "activityType" to "Payment", "id" to tx.str("id"), "date" to LocalDate.now().toString(),
            "description" to "Payment, thank you", "majorDescription" to "Payment", "visibleToResidents" to true, "transactionId" to tx.str("id"),
            "currencyAmount" to json("currencyCode" to c.s("currencyCode"), "amount" to -cents / 100.0),
            "paymentDetails" to json("cardLast4Digits" to card.str("cardNumber")!!.takeLast(4), "paymentMethod" to card.str("serviceProvider"), "paymentStatus" to "approved"))
        json("statusCode" to 201, "status" to "approved", "transaction" to tx,
            "houseAccount" to json("id" to ha.str("id"), "currentBalanceCents" to newBalance, "currencyCode" to ha.at("balance.currencyCode")))
    }
    // a document of the resident's house accounts (a statement): a PDF of its title
    on("GET", "$bff/documents/{contentDistributionId}") { c ->
        val acc = user(c)
        val accounts = list("ownedProperties").filter { it.str("accountId") == acc.str("id") }.flatMap { o -> o.objs("houseAccounts").map { it.str("id") } }
        val doc = list("activities").filter { it.str("houseAccountId") in accounts }.mapNotNull { it.getAsJsonObject("document") }
            .firstOrNull { it.str("documentId") == c.p("contentDistributionId") } ?: throw Fail(404, "NOT_FOUND", "No document ${c.p("contentDistributionId")}")
        json("statusCode" to 200, "statusMessage" to "OK", "file" to Base64.getEncoder().encodeToString(BackendServer.placeholderPdf(doc.str("title") ?: doc.str("name").orEmpty())))
    }
    on("GET", "$bff/properties/{propertyCode}/remittance-info") { c ->
        user(c)
        val h = hotelOrFail(c.p("propertyCode"))
        json("statusCode" to 200, "id" to "RI-${h.str("code")}", "propertyCode" to h.str("code"), "howToPay" to h.str("howToPay"))
    }

    // Residence BFF: emergency communication contacts
    val em = "$bff/emergency-communication"
    on("GET", "$em/opt-in-status") { c ->
        val acc = user(c)
        val ids = c.q("propertyOwnedIds")?.split(',') ?: list("ownedProperties").filter { it.str("accountId") == acc.str("id") }.map { it.str("Id")!! }
        ids.forEach { owned(c, it) }
        ok("OK").apply { add("data", tree(ids.map { emcommView(emcomm(it)) })) }
    }
    val save: (Call) -> Any? = { c ->
        val id = c.s("propertyOwnedId") ?: throw Fail(400, "INVALID_REQUEST")
        owned(c, id)
        val contact = c.obj.getAsJsonObject("contact")?.deepCopy() ?: throw Fail(400, "INVALID_REQUEST")
        val e = emcomm(id)
        val list = e.arr("contacts")
        if (c.method == "DELETE") {
            if (!list.removeAll { it.asJsonObject.str("contactId") == contact.str("contactId") }) throw Fail(404, "NOT_FOUND", "No contact")
        } else {
            if (c.method == "PUT") list.removeAll { it.asJsonObject.str("contactId") == contact.str("contactId") }
            if (contact.str("contactId") == null) contact.addProperty("contactId", "EC${newId()}")
            list.add(contact)
            e.addProperty("optInStatus", true)
        }
        ok("Saved")
    }
    on("POST", "$em/opt-in", save)
    on("PUT", "$em/opt-in", save)
    on("DELETE", "$em/opt-in", save)
    on("POST", "$em/opt-out") { c ->
        val id = c.s("propertyOwnedId") ?: throw Fail(400, "INVALID_REQUEST")
        owned(c, id)
        emcomm(id).addProperty("optInStatus", false)
        ok("Opted out")
    }
    on("GET", "$em/rollout-status") { c ->
        val pilots = seed.at("settings.ff_residence_emergency_communication_v2_pilot_properties")?.asJsonArray?.map { it.asString }.orEmpty()
        ok("OK").apply { addProperty("rolloutStatus", c.q("propertyCode") in pilots) }
    }
    // The residence web site: the app posts a transfer token and the page of a home to open
    // (/residences/{home}/{page}); the page names the resident's home and the page it was given
    on("POST", "reservations.hotel.example/auth") { c ->
        val acc = c.s("transferToken")?.let { tokens[it] } ?: throw Fail(401, "E0401", "The transfer token is not valid")
        val redirect = c.s("redirect_url") ?: throw Fail(400, "INVALID_REQUEST", "No page to open")
        val o = find("ownedProperties", "Id", redirect.removePrefix(seed.at("settings.residential_redirect_path")?.asString.orEmpty()).substringBefore('/'))
            ?.takeIf { it.str("accountId") == acc } ?: throw Fail(404, "NOT_FOUND", "No home of yours at $redirect")
        val home = "${hotel(o.str("propertyCode"))?.at("property.name")?.asString}, Unit ${o.str("unitNumber")}"
        Raw("text/html; charset=utf-8", "<html><head><title>$home</title></head><body><h1>$home</h1><p>${redirect.substringAfter(o.str("Id")!!)}</p></body></html>".toByteArray())
    }
}
