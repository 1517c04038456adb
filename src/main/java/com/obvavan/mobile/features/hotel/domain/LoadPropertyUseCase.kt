/*
 * Loads a property and the current user, then the property's content, and maps them into the
 * about-page wrapper. loadProperty pairs the user with the cached property. execute adds the
 * content fetch, tolerates its failure, and passes the results to HotelToUiHotelMapper. Work is
 * subscribed on the io scheduler and results are observed on the main thread.
 */
package com.obvavan.mobile.features.hotel.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository

import io.reactivex.Single
import java.util.Optional
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.noUser
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelWrapper

class LoadPropertyUseCase(
    val logger: Logger,
    private val schedulersProvider: SchedulersProvider,
    internal val reservationRepository: ReservationRepository,
    internal val propertyCache: PropertyRepository,
    private val userRepository: UserRepository,
    val mapper: HotelToUiHotelMapper
) {

    /**
     * Only the first user emission is taken, and an empty user stream fails the Single with
     * NoSuchElementException. The user is subscribed to only after the property arrives, inside
     * flatMap. Property errors are logged and still propagate. The Single emits Pair(user,
     * property) as Any, built by UserPropertyPairer's property-only mode.
     */
    fun loadProperty(propertyCode: String) = userRepository.getUser()
        .firstElement()
        .toSingle()
        .let { userSingle ->
            propertyCache.getDomainProperty(propertyCode)
                .doOnError { logger.logException(this, it) }
                .flatMap { property -> userSingle.map { UserPropertyPairer(property).invoke(it) } }
        }
        .observeOn(schedulersProvider.ioScheduler())

    /**
     * The about page of a property: its content, when it has any, mapped with the signed-in
     * state of the user.
     */
    fun execute(propertyCode: String): Single<UiAboutHotelWrapper> =
        loadProperty(propertyCode)
            .flatMap { pair ->
                val (user, property) = pair as Pair<DomainUser, DomainProperty>
                // A failed content lookup becomes Optional.empty(), so the page still loads with
                // null content. Errors from loadProperty are not caught and still fail the Single.
                propertyCache.findPropertyContentBy(propertyCode, property.propertyContentUrl)
                    .map<Optional<PropertyContent>> { Optional.of(it) }
                    .onErrorReturnItem(Optional.empty())
                    .map { content ->
                        val propertyContent = content.orElse(null)
                        // Signed-in means the user differs from noUser. The third argument is
                        // always an empty list here.
                        UiAboutHotelWrapper(property, propertyContent, emptyList(), mapper.map(property, propertyContent, user != noUser))
                    }
            }
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
}
