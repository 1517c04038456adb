/*
 * Decides whether chat with a property is open now, in the property's time zone. isWithinChatHours
 * checks the clock against the day's availability. checkAvailability wraps that check in an Rx
 * chain that also waits for the first user and records a local availability check, and the chain
 * never ends in an error.
 */
package com.obvavan.mobile.core.domain.useCase

import android.text.TextUtils

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.utilities.DateUtil

import io.reactivex.Single

import org.joda.time.DateTime
import org.joda.time.DateTimeComparator

class IsChatAvailableUseCase(
    private val userRepository: UserRepository,
    private val propertyRepository: PropertyRepository,
    val cacheRepository: CacheRepository,
    private val schedulersProvider: SchedulersProvider
) {
    fun checkAvailability(property: Property): Single<Boolean> {
        // An out-of-hours filter or an empty getUser both end in NoSuchElementException under
        // RxJava 2. onErrorResumeNext then re-runs the hour check, and onErrorReturnItem(false)
        // covers a re-check that throws.
        return Single.just(property)
            .filter { isWithinChatHours(it) }
            // Observing if there is a user
            .flatMapSingle { userRepository.getUser().firstElement().toSingle() }
            .map {
                // The check is marked finished only when an update is due, and the hours are
                // checked again once the user arrives.
                if (cacheRepository.isLocalAvailabilityUpdateRequired()) {
                    cacheRepository.saveLastLocalAvailabilityCheckFinished()
                }
                isWithinChatHours(property)
            }
            .onErrorResumeNext { throwable: Throwable ->
                Single.just(isWithinChatHours(property))
            }
            .onErrorReturnItem(false)
            .observeOn(schedulersProvider.ioScheduler())
    }

    /**
     * Errors from loading the property bypass checkAvailability's handlers and reach the
     * subscriber.
     */
    fun getAvailabilityForProperty(propertyCode: String): Single<Boolean> {
        return propertyRepository.getProperty(propertyCode)
            .flatMap { property -> checkAvailability(property) }
    }

    companion object {
        /**
         * With no availability for today's day of week the result is false. A null or empty start
         * or end means chat is always open, so the result is true.
         */
        fun isWithinChatHours(property: Property): Boolean {
            val timeZoneId = property.mTimeZone
            val timeZone = DateUtil.parseZone(timeZoneId)
            val currentTime: DateTime
            currentTime = DateTime(timeZone) // current datetime
            val dayOfWeek = currentTime.dayOfWeek
            val availability = property.getChatAvailability(dayOfWeek)
            // if no chat availability info exists for today then assume false
            if (availability != null) {
                val chatStart = availability.mChatStart
                val chatEnd = availability.mChatEnd
                val isChatHoursMissing = TextUtils.isEmpty(chatStart) || TextUtils.isEmpty(chatEnd)
                val chatAlwayEnabled = isChatHoursMissing
                if (!chatAlwayEnabled) {
                    // chat isn't always enabled
                    val chatStartDate = property.getChatStartTime(chatStart)
                    val chatEndDate = property.getChatEndTime(chatEnd)
                    // A start or end that cannot be parsed closes chat.
                    if (chatStartDate == null || chatEndDate == null) {
                        return false
                    }

                    // The window is today in the property's zone, with seconds zeroed and both
                    // ends inclusive: for 09:00 to 17:30, 17:30:00 is open and 17:30:40 is closed.
                    // An end before the start admits no moment.
                    val chatStartTime = DateTime(timeZone).withTime(chatStartDate.hourOfDay, chatStartDate.minuteOfHour, 0, 0)
                    val chatEndTime = DateTime(timeZone).withTime(chatEndDate.hourOfDay, chatEndDate.minuteOfHour, 0, 0)
                    val comparator = DateTimeComparator.getInstance()
                    val isAfterStart = comparator.compare(currentTime, chatStartTime) >= 0
                    val isBeforeEnd = comparator.compare(currentTime, chatEndTime) <= 0
                    return isAfterStart && isBeforeEnd
                }
            } else {
                return false
            }
            return true
        }
    }
}
