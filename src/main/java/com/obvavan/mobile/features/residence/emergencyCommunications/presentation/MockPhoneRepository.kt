/*
 * Keeps phone entries in an in-memory list shared by both suspend calls, and each call waits 600
 * ms before it reads or changes that list. Adding a phone first checks that only one entry has
 * SMS, then checks the four-entry limit, and then assigns an id from a counter that starts at 1.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import com.obvavan.mobile.features.residence.emergencyCommunications.data.PhoneNumberEntry
import com.obvavan.mobile.features.residence.emergencyCommunications.data.PhoneRequest
import kotlinx.coroutines.delay

internal class MockPhoneRepository : PhoneRepository {

    private val phones = mutableListOf<PhoneNumberEntry>()
    private var nextId = 1
    private val maxPhones = 4
    private val delayMillis = 600L

    init {
        val startPhones = emptyList<PhoneNumberEntry>()
        phones.addAll(startPhones)
    }

    // The list argument is not used by the mock.
    suspend fun getPhones(list: List<*>): NetworkResult.Success<List<PhoneNumberEntry>> {
        delay(delayMillis)
        // toList returns a snapshot, so callers cannot change the stored list through it.
        return NetworkResult.Success(phones.toList())
    }

    suspend fun addPhone(request: PhoneRequest): NetworkResult<PhoneNumberEntry> {
        delay(delayMillis)

        // The SMS check runs before the size check, so with four entries where one has SMS, an SMS
        // request gets 409, not 422.
        if (request.isSms && phones.any { it.isSms }) {
            return NetworkResult.Error(ApiException(409, "SMS already assigned to another number"))
        }

        if (phones.size >= maxPhones) {
            return NetworkResult.Error(ApiException(422, "exceeded maximum allowed phone numbers"))
        }

        val newPhone = PhoneNumberEntry(
            id = (nextId++).toString(),
            type = request.type,
            number = request.number,
            isPhoneCall = request.isPhoneCall,
            isSms = request.isSms
        )

        phones.add(newPhone)
        return NetworkResult.Success(newPhone)
    }
}
