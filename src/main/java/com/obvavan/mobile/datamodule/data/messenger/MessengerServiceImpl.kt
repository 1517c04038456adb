/*
 * Signs a user into the messenger backend. It first gathers three inputs: the chat user id, the
 * user's chat properties and the first list of reservations for display. Single.zip waits for all
 * three, then folds them into one nested parameter map. That map is sent with the configured key.
 * The returned Completable fails, and nothing is sent, if any source errors, the id times out, or
 * the reservations stream completes without emitting. The companion exposes the same parameter
 * builder for direct use.
 */
package com.obvavan.mobile.datamodule.data.messenger

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.activityManager.ActivityManagerApi
import com.obvavan.mobile.datamodule.domain.activityManager.MessengerService
import com.obvavan.mobile.datamodule.domain.chatRepository.ChatRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class MessengerServiceImpl(
    private val amApiService: ActivityManagerApi,
    private val chatRepository: ChatRepository,
    private val reservationRepository: ReservationRepository,
    private val dateFormatter: DateTimeFormatter,
    private val schedulersProvider: SchedulersProvider,
    private val key: String,
) : MessengerService {

    override fun signInToMessenger(user: DomainUser): Completable {
        // If no chat user id arrives within 6 seconds, this Single errors with a TimeoutException,
        // which fails the whole sign-in.
        val chatUserIdSingle = chatRepository.getChatUserId()
            .timeout(6, TimeUnit.SECONDS)
        val chatPropertiesSingle = chatRepository.getChatProperties(user)
        // firstElement takes only the first emitted list, so a stream that keeps emitting still
        // completes the zip. If the stream completes empty, toSingle errors with
        // NoSuchElementException.
        val reservations = reservationRepository.getAllReservationForDisplay().firstElement().toSingle()
        return Single.zip(
            chatUserIdSingle,
            chatPropertiesSingle,
            reservations
        ) { id: String, properties: Map<String, String>, reservations: List<DomainReservation> ->
            getApiCallParamsMap(id, user, reservations, properties)
        }.flatMapCompletable {
            // subscribeOn applies only to the API call. The three sources run on whatever
            // schedulers they set themselves.
            amApiService.signInToMessenger(key, it)
                .subscribeOn(schedulersProvider.ioScheduler())
        }
    }

    private fun getApiCallParamsMap(
        chatUserId: String,
        user: DomainUser,
        reservations: List<DomainReservation>,
        chatParameters: Map<String, String>,
    ): Map<String, Any> {
        val appuser = mapOf(
            "_id" to chatUserId,
            "userId" to user.profileId,
            "givenName" to user.firstName,
            "surname" to user.lastName,
            "email" to user.email,
            "goldenId" to user.goldenId,
            "platform" to "android"
        )
        // add reservations to the properties
        val reservationsMapArray = reservations.map { reservation ->
            mapOf(
                "propertyCode" to reservation.propertyCode,
                "confirmationNumber" to reservation.confirmationNumber,
                "status" to reservation.status.name,
                "checkInDate" to dateFormatter.formatIsoDate(reservation.arrivalString),
                "checkOutDate" to dateFormatter.formatIsoDate(reservation.departureString),
                "roomType" to reservation.reservationRoomTypeCode,
            )
        }

        // The copy leaves the caller's map untouched. The keys written below overwrite any
        // "reservations" or "ownedProperties" entries that chatParameters already held.
        val properties: MutableMap<String, Any?> = chatParameters.toMutableMap()
        properties["reservations"] = reservationsMapArray
        properties["ownedProperties"] = user.ownedProperties

        // The result has this shape: appUser is the user fields, and properties is the chat
        // parameters plus the reservation list and ownedProperties.
        return mapOf(
            "appUser" to appuser,
            "properties" to properties
        )
    }

    /**
     * buildApiCallParams drops list elements that are not DomainReservation and turns null
     * parameter values into empty strings. For example, a list of one reservation and a String
     * yields one reservation entry, and a map entry "a" to null becomes "a" to an empty string.
     */
    companion object {
        /** The sign-in parameters of [repository] for [user], from the zipped chat id, chat properties and reservations. */
        fun buildApiCallParams(
            repository: MessengerServiceImpl,
            user: DomainUser,
            chatUserId: String,
            chatParameters: Map<String, String?>,
            reservations: List<*>,
        ): Map<String, Any> = repository.getApiCallParamsMap(
            chatUserId,
            user,
            reservations.filterIsInstance<DomainReservation>(),
            chatParameters.mapValues { it.value.orEmpty() },
        )
    }
}
