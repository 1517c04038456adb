/*
 * Keeps the guest's reservations in an in-memory list that is mirrored as JSON in encrypted shared
 * preferences, and it loads, filters, maps and updates them. Online fetches come either from the
 * BFF use cases or from the credentials API, chosen by a stored flag. They are cut down to known
 * properties, written to the cache, and may be extended with reservations the user looked up for
 * merging. Reads go through getCached, which refills the memory list from preferences when it is
 * empty, and every write goes through saveToCache(list). Status and mobile key updates change the
 * shared Reservation objects in place and post an RxBus event so observers reload. Check-in runs
 * either as an Rx chain or as a suspend call, and both convert server errors through
 * CheckInErrorResponseMapper.
 */
package com.obvavan.mobile.datamodule.data.reservationData

import com.obvavan.core.data.parser.ModelParser
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.logger.Logger
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.activityManager.ActivityManagerApi
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.data.db.dbmodels.ReservationModel
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType.CANCELLED
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType.CHECKEDIN
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType.NOSHOW
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.db.model.ReservationId
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.data.mcm.McmUserApiService
import com.obvavan.mobile.datamodule.data.mcm.otp.AccessToken
import com.obvavan.mobile.datamodule.data.mcm.otp.CredentialsRequest
import com.obvavan.mobile.datamodule.data.reservationData.mapper.BffReservationToReservationMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInErrorResponseMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.CheckInRequestToAmMapMapper
import com.obvavan.mobile.datamodule.data.reservationData.mapper.ReservationToDomainReservationMapper
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.cacheRepository.LookupRequestingMergeCacheModel
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.getTimeZone
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationForDisplayParam
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.CheckInRequest
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainResidence
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.LookupYachtReservationResponse
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.usecase.ApplyMockedReservationStatusUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.utilities.rx.RxBus
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.kmp.features.bff.model.yacht.request.ReservationDetailRequest
import com.obvavan.mobile.kmp.features.bff.usecase.GetBffReservationDetailUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetBffReservationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.LookupRequestingMergeReservationUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.CheckinRequestUseCase
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Property code sent with every merge lookup made through fetchReservationForMergeOnline.
 */
const val HARDCODED_YACHT_PROPERTY_CODE = "YCT"

class ReservationRepositoryImpl(
    private val encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val settingsRepository: SettingsRepository,
    private val modelParser: ModelParser,
    private val userRepository: UserRepository,
    private val apiService: McmUserApiService,
    private val reservationToDomainReservationMapper: ReservationToDomainReservationMapper,
    private val schedulersProvider: SchedulersProvider,
    private val cacheRepository: CacheRepository,
    private val logger: Logger,
    internal val checkInRequestToAmMapMapper: CheckInRequestToAmMapMapper,
    private val amApiService: ActivityManagerApi,
    private val checkInErrorResponseMapper: CheckInErrorResponseMapper,
    private val propertyRepository: PropertyRepository,
    private val dateTimeFormatter: DateTimeFormatter,
    private val checkinRequestUseCase: CheckinRequestUseCase,
    private val getBffReservationsUseCase: GetBffReservationsUseCase,
    private val bffReservationMapper: BffReservationToReservationMapper,
    private val getBffReservationDetailUseCase: GetBffReservationDetailUseCase,
    private val getDomainUser: GetDomainUserUseCase,
    private val applyMockedReservationStatus: ApplyMockedReservationStatusUseCase,
    private val lookupRequestingMergeReservationUseCase: LookupRequestingMergeReservationUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ReservationRepository {

    /**
     * Key under which the JSON list of reservations is stored in encrypted shared preferences.
     */
    private val reservationCachedName = "FSReservationRepository"
    /**
     * In-memory copy of the stored list, filled by saveToCache or by reading preferences. The ETA
     * lookups and the update helpers read it directly, not through getCached.
     */
    private var reservationListCache = CopyOnWriteArrayList<Reservation>()

    /**
     * Upserts by confirmation number, and the new reservation always ends up last. For example, a
     * cache of [A1, B2] plus a new B2 becomes [A1, B2(new)], and plus C3 becomes [A1, B2, C3].
     */
    private fun saveToCache(reservation: Reservation) {
        val list = ArrayList(reservationListCache.filter { it.mConfirmationNumber != reservation.mConfirmationNumber })
        list.add(reservation)
        saveToCache(list)
    }

    /**
     * Clears both the memory list and the stored JSON, then posts the all-reservations event so
     * observers drop what they show.
     */
    override fun removeAllReservations() {
        clearCache()
        RxBus.post(RxEvent.AllReservationsUpdatedRxEvent)
    }

    /**
     * The single write path of the cache. ETAs are copied over, the list is serialised with
     * modelParser under reservationCachedName, and only then is the memory list cleared and
     * refilled with the same objects.
     */
    private fun saveToCache(list: List<Reservation>) {
        // keeps cached ETAs on the given reservations
        considerKeepingETA(reservationListCache, list)

        val json = modelParser.toJson(list)
        encryptedSharedPrefManager.put(reservationCachedName, json)
        reservationListCache.clear()
        reservationListCache.addAll(list)
    }

    override fun saveReservationsCompletable(
        isPrGuest: Boolean,
        isRcGuest: Boolean,
        reservations: List<Reservation>
    ): Completable {
        // Defers saveReservations until subscription and runs it on the IO scheduler, so
        // filtering, serialisation and the preference write stay off the caller's thread.
        return Completable.fromAction { saveReservations(isPrGuest, isRcGuest, reservations) }
            .subscribeOn(schedulersProvider.ioScheduler())
    }

    override fun saveReservations(
        isPrGuest: Boolean,
        isRcGuest: Boolean,
        reservations: List<Reservation>
    ) {
        val reservationModel = ReservationModel()
        // The filtered result replaces the whole cache instead of being merged into it, and one
        // all-reservations event follows.
        val filteredList = filterReservations(isPrGuest, isRcGuest, reservations, reservationModel)
        saveToCache(filteredList)
        RxBus.post(RxEvent.AllReservationsUpdatedRxEvent)
    }

    override fun saveReservation(reservation: Reservation) {
        // Unlike saveReservations, no status or availability filtering is applied here.
        saveToCache(reservation)
        RxBus.post(RxEvent.AllReservationsUpdatedRxEvent)
    }

    override fun findReservationByPropertyCode(code: String): Single<List<Reservation>> {
        // getCached runs when this method is called, not on subscription. All kept entries share
        // the same property code, so the stable sortedBy leaves them in cache order, and any error
        // yields an empty list.
        return Single.just(getCached())
            .map {
                it.filter { reservation ->
                    reservation.mPropertyCode == code
                }.sortedBy { reservation ->
                    reservation.mPropertyCode
                }
            }
            .onErrorReturn { listOf() }
    }

    override fun getAllReservationForDisplay(
        reservationForDisplayParam: ReservationForDisplayParam
    ): Observable<List<DomainReservation>> {

        // UseCache maps whatever getCached returns. UseRemote fetches online, which also rewrites
        // the cache, then copies cached ETAs onto the fetched objects before mapping them to
        // domain reservations.
        return when (reservationForDisplayParam) {
            is ReservationForDisplayParam.UseCache -> {
                Observable.just(getCached())
                    .flatMapSingle { reservationToDomainReservationMapper.map(it) }
            }

            is ReservationForDisplayParam.UseRemote -> {
                // Only the credentials path of fetchAllReservationsOnline uses this token; the BFF
                // path ignores it.
                val accessToken = cacheRepository.accessTokenString
                fetchAllReservationsOnline(
                    reservationForDisplayParam.domainUser.profileId,
                    reservationForDisplayParam.domainUser.fullName,
                    accessToken
                )
                    .toObservable()
                    .flatMapSingle {
                        // By now the fetch has already replaced reservationListCache with the
                        // property-filtered list, so the ETA copy compares against that freshly
                        // saved list.
                        reservationToDomainReservationMapper.map(considerKeepingETA(reservationListCache, it))
                    }
            }
        }
    }

    override fun fetchAllReservationsOnline(
        profileId: String,
        fullName: String,
        mobileAccessToken: StringBuilder
    ): Single<List<Reservation>> {
        // A missing flag counts as true, so the BFF source is the default.
        val isBffFlag = encryptedSharedPrefManager.getBoolean("BFF_GET_ALL_RESERVATIONS_FLAG", true)
        val filteredReservationSource = if (isBffFlag) fetchBffReservations() else fetchAllByCredentialsOnline(mobileAccessToken)
        val allPropertiesSource = propertyRepository.getAllProperties()
        // Both sources are zipped, so a failure of either the reservation source or the property
        // source fails the whole result.
        val allPropertiesReservationsSource = Single.zip(
            filteredReservationSource, allPropertiesSource
        ) { reservations, properties ->
            val propertyCodes = properties.map { it.mCode }.toSet()
            // Keeps only reservations at a known property. For example, property codes {A, B} and
            // reservations at A and C leave only the A reservation, and that list is what gets
            // cached.
            val filtered = reservations.filter { reservation ->
                propertyCodes.contains(reservation.mPropertyCode)
            }
            // Caching happens inside the zip function, so it runs on the IO scheduler each time
            // the returned Single is subscribed.
            saveToCache(filtered)
            filtered
        }

        val reservationList = cacheRepository.getCachedLookupRequestingMergeReservations()
        // Lookup-merge entries with an empty confirmation number are ignored, and extra detail
        // requests are only made on the BFF path.
        val additionalReservations = reservationList.filter { it.confirmationNumber.isNotEmpty() }
        if (additionalReservations.isNotEmpty() && isBffFlag) {
            val additionalBffSource= getBffReservationOnlineSingle(additionalReservations)
            // The extra reservations are merged after the cache write above, so they are returned
            // to the caller but not stored here.
            return allPropertiesReservationsSource
                .flatMap { reservations ->
                    additionalBffSource
                        .map { bffReservations ->
                            mergeAdditionalReservations(reservations, additionalReservations, bffReservations)
                        }
                }
                .subscribeOn(schedulersProvider.ioScheduler())
                .observeOn(schedulersProvider.mainThreadScheduler())

        }

        // Work runs on the IO scheduler and the result is delivered on the main thread scheduler.
        return allPropertiesReservationsSource
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
    }

    /**
     * Requires a non-null reservationList, since it is forced with !!. A non-empty BFF result that
     * the list already contains, by Reservation equality, clears its matching lookup-merge cache
     * entry (same confirmation number and property code). Any other non-empty result is appended,
     * and results without a confirmation number are skipped.
     */
    private fun mergeAdditionalReservations(
        reservationList: List<Reservation>?,
        additionalReservations: List<LookupRequestingMergeCacheModel>,
        bffReservation: List<Reservation>
    ) : List<Reservation> {
        val listOfReservations = reservationList!!.toMutableList()
        bffReservation.forEach { bffRes ->
            if(bffRes.isEmpty().not()) {
                if (listOfReservations.contains(bffRes)) {
                    // remove if exists now to ensure no duplicate
                    additionalReservations.firstOrNull {cachedRes ->
                        bffRes.mConfirmationNumber == cachedRes.confirmationNumber &&
                                bffRes.mPropertyCode == cachedRes.propertyCode
                    }
                        ?.let { cacheRepository.clearLookupRequestingMergeReservation(it) }
                } else {
                    // add if not exists
                    listOfReservations.add(bffRes)
                }
            }
        }

        return listOfReservations.toList()
    }

    private fun fetchBffReservations(): Single<List<Reservation>> {
        // Runs inside a coroutine via rxSingle. The user is taken by blocking on the first
        // emission of getUser and supplies fallback guest names to the mapper, and NOSHOW and
        // CANCELLED entries are dropped before the flag check.
        return rxSingle {
            val user = userRepository.getUser().firstElement().blockingGet()
            val reservations = bffReservationMapper.map(
                items = getBffReservationsUseCase.invoke(),
                user
            ).filter { it.mStatus != NOSHOW && it.mStatus != CANCELLED }

            // For phase 1 users all the reservations should be shown. But for other users
            // only reservation of type HOTEL should be shown. This flag will be `true`/`false`
            // for a phase 1 user.
            val showAllReservationsFlag =
                encryptedSharedPrefManager.getBoolean("GUEST_CALENDAR_PHASE_1_FLAG", true)

            if (showAllReservationsFlag) {
                reservations
            } else {
                // Non-phase-1 users keep only reservations whose type is HOTEL.
                reservations.filter { it.type == ReservationType.HOTEL }
            }
        }
    }

    override fun fetchAllByCredentialsOnline(mobileAccessToken: StringBuilder): Single<List<Reservation>> {
        val accessToken = AccessToken(mobileAccessToken)
        val credentialsRequest = CredentialsRequest(accessToken)
        // Errors from the API Single are passed on unchanged; no fallback is applied here.
        return apiService.findAllWithAccessTokenSingle(credentialsRequest)
    }

    override suspend fun fetchReservationForMergeOnline(
        confirmationNumber: String,
        domainUser: DomainUser
    ): Reservation = withContext(dispatcher) {
        // Runs on the injected dispatcher, which is IO by default, and blocks there on the Rx
        // call. The property code is always the yacht constant. Because the underlying Single
        // turns errors into an empty Reservation, a failed lookup returns an empty reservation
        // instead of throwing.
        fetchSingleReservationForMergeOnline(
            confirmationNumber = confirmationNumber,
            propertyCode = HARDCODED_YACHT_PROPERTY_CODE,
            lastName = domainUser.lastName,
            userId = domainUser.profileId,
            fullName = domainUser.fullName
        ).blockingGet()
    }

    override fun fetchSingleReservationForMergeOnline(
        confirmationNumber: String,
        propertyCode: String,
        lastName: String,
        userId: String,
        fullName: String
    ): Single<Reservation> {
        // The request body has flat confirmation number, property code and surname entries, plus a
        // nested guestInfo map with the user id and full name.
        val params = HashMap<String, Any>().also {
            it["confirmationNumber"] = confirmationNumber
            it["propertyCode"] = propertyCode
            it["surname"] = lastName
            it["guestInfo"] = HashMap<String, Any>().also { map ->
                map["userId"] = userId
                map["fullName"] = fullName
            }
        }
        // Any error is logged at debug level by the companion fallback and replaced by a default
        // Reservation, which isEmpty reports as empty.
        return apiService.findReservationForMergeSingle(params)
            .onErrorReturn { fetchSingleReservationForMergeFallback(this, it) }
    }

    @Deprecated(message = "this should not be used anymore. use fetchSingleReservationForMergeOnline")
    override fun fetchSingleReservationOnline(
        confirmationNumber: String,
        propertyCode: String,
        lastName: String
    ): Single<Reservation> {
        val params = HashMap<String, String>().also {
            it["confirmationNumber"] = confirmationNumber
            it["propertyCode"] = propertyCode
            it["surname"] = lastName
        }
        // Uses the same error pattern as the merge lookup: log at debug level and emit a default
        // Reservation.
        return apiService.findReservationSingle(params)
            .onErrorReturn { fetchSingleReservationOnlineFallback(this, it) }
    }

    private fun getReservationOnlineSingle(
        confirmationNumber: String,
        propertyCode: String,
        lastName: String
    ): Single<Reservation> {
        val params = hashMapOf("confirmationNumber" to confirmationNumber, "propertyCode" to propertyCode)
        params["surname"] = lastName
        // Errors are logged as exceptions and replaced by a default Reservation instead of failing
        // the Single.
        return apiService.findReservationSingle(params)
            .doOnError { logger.logException(this, it) }
            .onErrorReturnItem(Reservation())
    }

    override fun getReservationOnline(
        confirmationNumber: String,
        propertyCode: String,
        lastName: String
    ): Observable<DomainReservation> {
        val params = HashMap<String, String>()
        params["confirmationNumber"] = confirmationNumber
        params["propertyCode"] = propertyCode
        params["surname"] = lastName
        // defer rebuilds the API call for each subscription. A failed request still yields a
        // mapped domain reservation built from a default Reservation, and the ETA check reads only
        // the in-memory list.
        return Single.defer {
            apiService.findReservationSingle(params)
                .doOnError { logger.logException(this, it) }
                .onErrorReturnItem(Reservation())
                .flatMap { reservationToDomainReservationMapper.map(it) }
                .flatMap { domainReservation ->
                    // prefer the locally cached ETA over the fetched one
                    val cachedEta = getCachedEtaIfExist(confirmationNumber)
                    Single.just(
                        if (!cachedEta.isNullOrEmpty()) domainReservation.copy(eta = cachedEta) else domainReservation
                    )
                }
        }.toObservable()
    }

    override suspend fun fetchYachtReservation(
        confirmationNumber: String,
        firstName: String,
        lastName: String
    ): LookupYachtReservationResponse {
        // The property code is taken from the confirmation number, and the lookup runs on the
        // injected dispatcher.
        return withContext(dispatcher) {
            lookupRequestingMergeReservationUseCase.execute(
                confirmationNumber = confirmationNumber,
                propertyCode = extractYachtPropertyCode(confirmationNumber),
                firstName = firstName,
                lastName = lastName
            )
        }
    }

    // property code is the second "-" separated part of the confirmation number, "YCT" otherwise
    private fun extractYachtPropertyCode(confirmationNumber: String): String {
        // For example, "AB-XY-1" gives "XY", while "AB" and "AB- -1" give "YCT" because the second
        // part is missing or blank.
        return confirmationNumber.split("-").getOrNull(1)?.takeIf { !it.isBlank() } ?: "YCT"
    }

    override fun findDomainReservationsByPropertyCode(code: String): Single<List<DomainReservation>> {
        // Same cache read as findReservationByPropertyCode but mapped to domain objects; an error
        // in the read or the mapping yields an empty list.
        return Single.just(getCached())
            .map {
                it.filter { reservation ->
                    reservation.mPropertyCode == code
                }
            }
            .flatMap { reservationToDomainReservationMapper.map(it) }
            .map {
                it.sortedBy { domainReservation ->
                    domainReservation.propertyCode
                }
            }
            .onErrorReturn { emptyList() }
    }

    override fun findByConfirmationCode(code: String): Observable<DomainReservation> {
        // The lookup runs at call time. An unknown code gives a default Reservation, which is
        // still mapped and emitted instead of an error.
        val reservation = getCached().firstOrNull { it.mConfirmationNumber == code } ?: Reservation()
        return Observable.just(reservation)
            .flatMapSingle { reservationToDomainReservationMapper.map(it) }
    }

    override fun checkIn(
        checkInRequest: CheckInRequest,
        mobileKey: ReservationMobileKey?
    ): Completable {
        // The mapped request is sent with null values removed. Only after the server accepts it is
        // the mocked CHECKEDIN status recorded and the local reservation updated. An error from
        // any step goes through CheckInErrorResponseMapper, so for example an HTTP error with code
        // PROCESSED becomes ReservationProcessedException.
        return Single.just(checkInRequest)
            .map { checkInRequestToAmMapMapper.map(checkInRequest) }
            .flatMapCompletable { amApiService.createCheckInRequest(it.filterValues { value -> value != null } as Map<String, Any>) }
            .andThen(Completable.fromAction {
                cacheRepository.cacheMockedReservationWithStatus(
                    checkInRequest.confirmationNumberWithPropertyCode,
                    CHECKEDIN
                )
                // The reservationId is passed as the confirmation number argument, so it is
                // matched against mConfirmationNumber of the cached entries.
                updateReservation(checkInRequest.reservationId, mobileKey, CHECKEDIN)
            })
            .onErrorResumeNext { throwable ->
                checkInErrorResponseMapper.map(throwable)
            }
    }

    override suspend fun checkinKmp(
        checkInRequest: CheckInRequest,
        mobileKey: ReservationMobileKey?
    ) {
        try {
            // For example, a blank notifyEmail with noMarketing false leaves out the Email line,
            // and an empty flightNumber leaves out the flight line. The registration card lines
            // are appended last, joined by newlines.
            val notes =
                "Notify by email: ${checkInRequest.notifyEmail}\n\n" +
                "No marketing: ${checkInRequest.noMarketing}\n\n" +
                "Phone: ${checkInRequest.phoneNumber}\n\n" +
                (if (checkInRequest.notifyEmail.trim().isNotEmpty() || checkInRequest.noMarketing) {
                    "Email: ${checkInRequest.email}\n\n"
                } else {
                    ""
                }) +
                (if (checkInRequest.flightNumber.isNotEmpty()) {
                    "Flight number: ${checkInRequest.flightNumber}\n\n"
                } else {
                    ""
                }) +
                checkInRequest.registrationCardText
                    .joinToString("\n") { it }

            checkinRequestUseCase.execute(
                pickupTime = checkInRequest.arrivalTimeKmp,
                sendConfirmation = checkInRequest.mobileKeyEnabled,
                notes = notes,
                guestNames = "${checkInRequest.firstName} ${checkInRequest.lastName}",
                reservationId = checkInRequest.reservationId
            )
            // The local updates run only if execute returned without throwing, in this order: ETA,
            // mocked status, then status with key and event.
            updateEtaFor(checkInRequest.reservationId, checkInRequest.arrivalTimeKmp)
            cacheRepository.cacheMockedReservationWithStatus(
                checkInRequest.confirmationNumberWithPropertyCode,
                CHECKEDIN
            )
            updateReservation(checkInRequest.reservationId, mobileKey, CHECKEDIN)
        } catch (e: Exception) {
            // Every exception, including ones from the local updates, goes through mapError. HTTP
            // errors become ReservationProcessedException or UnknownException, and everything
            // else, coroutine cancellation included, is rethrown unchanged.
            throw checkInErrorResponseMapper.mapError(e)
        }
    }

    override fun getAllReservationForDisplaySingle(): Single<List<DomainReservation>> {
        // If getUser completes without emitting, toSingle signals NoSuchElementException and the
        // zip fails.
        val userSource = userRepository.getUser().firstElement().toSingle()
        val propertiesSource = propertyRepository.getAllProperties()
        return Single.zip(
            userSource,
            propertiesSource,
        ) { user, properties ->
            getAllReservationForDisplaySingle(user, properties)
        }
    }

    private fun getAllReservationForDisplaySingle(user: DomainUser, properties: List<Property>): List<DomainReservation> {
        val reservationList: MutableList<DomainReservation> = mutableListOf()
        for(res in getCached()) {
            // Cached reservations whose property code matches no property are left out; the others
            // use the mapper overload that takes the property and the user.
            properties.find{ it.mCode == res.mPropertyCode }?.let { property ->
                reservationList.add(reservationToDomainReservationMapper.map(res, property, user))
            }
        }
        return reservationList
    }

    private fun clearCache() {
        reservationListCache.clear()
        encryptedSharedPrefManager.clear(reservationCachedName)
    }

    override fun updateReservation(
        confirmationNumber: String,
        key: ReservationMobileKey?,
        status: ReservationStatusType,
    ) {
        // Posts the update event after the status, and any given key, have been saved.
        updateStatusFor(confirmationNumber, status, key)
        RxBus.post(RxEvent.ReservationUpdatedRxEvent(confirmationNumber))
    }

    override fun updateReservation(
        confirmationNumber: String,
        key: ReservationMobileKey
    ) {
        // Unlike the overload above, the status is left as it is.
        updateMobileKeyFor(confirmationNumber, key)
        RxBus.post(RxEvent.ReservationUpdatedRxEvent(confirmationNumber))
    }

    override fun updateEtaForCachedReservation(confirmationNumber: String, eta: String) {
        // Unlike the updateReservation overloads, this posts no RxBus event.
        updateEtaFor(confirmationNumber, eta)
    }

    private fun getReservationsFromSharedPref(): List<Reservation> {
        try {
            val reservations = encryptedSharedPrefManager.getString(reservationCachedName)
            // The TypeToken gives the parser the generic list type, so the elements come back as
            // Reservation objects.
            val type = object : TypeToken<ArrayList<Reservation?>>() {}.type
            val list: List<Reservation> = modelParser.parse<MutableList<Reservation>>(reservations, type)
            reservationListCache.clear()
            reservationListCache.addAll(list)
            return list
        } catch (e: NullPointerException) {
            // Only a NullPointerException is caught; it yields an empty list and leaves the memory
            // list untouched, while other exceptions propagate.
            return listOf()
        }
    }

    /**
     * Returns the live memory list when it has entries. While it is empty, each call reads and
     * parses the stored JSON again.
     */
    private fun getCached(): List<Reservation> {
        val reservations = reservationListCache
        if (reservations.isEmpty()) {
            return getReservationsFromSharedPref()
        }
        return reservations
    }

    /**
     * Reads only the memory list; it returns null when that list is not loaded or has no match.
     */
    internal fun getCachedEtaIfExist(confirmationNumber: String): String? {
        return reservationListCache
            .firstOrNull { it.mConfirmationNumber == confirmationNumber }
            ?.mEta
    }

    private fun updateStatusFor(
        confirmationNumber: String,
        status: ReservationStatusType,
        mobileKey: ReservationMobileKey? = null
    ) {
        // The ArrayList copy holds the same Reservation objects, so setting fields on them also
        // changes the memory cache. An unmatched confirmation number changes nothing, but the list
        // is still saved again.
        val list = ArrayList(reservationListCache)
        // find it in list
        val foundRes = list.firstOrNull {
            it.mConfirmationNumber == confirmationNumber
        }

        // update status
        foundRes?.mStatus = status

        // A null key leaves the reservation's existing mobile key in place.
        mobileKey?.let {
            list.firstOrNull {
                it.mConfirmationNumber == confirmationNumber
            }?.let { it.mMobileKey = mobileKey }
        }

        // save updated list
        saveToCache(list)
    }

    private fun updateMobileKeyFor(confirmationNumber: String, mobileKey: ReservationMobileKey) {
        // Works on the in-memory entries only, like updateStatusFor.
        val list = ArrayList(reservationListCache)
        // find it in list
        list.firstOrNull {
            it.mConfirmationNumber == confirmationNumber
        }?.let { it.mMobileKey = mobileKey }

        // save updated list
        saveToCache(list)
    }

    private fun updateEtaFor(confirmationNumber: String, eta: String) {
        // The ETA set here survives later saves, because saveToCache copies cached ETAs onto
        // incoming reservations.
        val list = ArrayList(reservationListCache)
        // find it in list
        val foundRes = list.firstOrNull {
            it.mConfirmationNumber == confirmationNumber
        }

        // update eta
        foundRes?.mEta = eta

        // save updated list
        saveToCache(list)
    }

    /**
     * Matches by reservation id lists, not confirmation numbers, and sets mEta on the fetched
     * objects themselves before returning them. Two reservations whose id lists are both null or
     * empty count as equal, so such a fetched reservation takes the ETA of the first such cached
     * one. A null cached ETA leaves the fetched value.
     */
    private fun considerKeepingETA(
        cachedReservations: List<Reservation>,
        fetchedResList: List<Reservation>
    ): List<Reservation> {
        return fetchedResList.map {
            val fetchedResReservationIds = it.reservationIds ?: listOf()

            // find entry in cached list
            val existingRes = cachedReservations.find { cachedRes ->
                val cachedResReservationIds = cachedRes.reservationIds ?: listOf()
                areEquals(fetchedResReservationIds, cachedResReservationIds)
            }

            // keep the cached eta if there is one
            if (existingRes?.mEta != null) {
                it.mEta = existingRes.mEta
            }

            it
        }
    }

    private fun areEquals(
        fetchedIds: List<ReservationId>,
        cachedIds: List<ReservationId>
    ): Boolean {
        // Order does not matter and ids are compared by mId. For example, [1,2] against [2,1] is
        // true, [1,2] against [1,3] is false, and [1] against [1,2] fails on size.
        if (fetchedIds.size != cachedIds.size) return false
        fetchedIds.forEach { res1 ->
            val similarEntryFound = cachedIds.find { res2 -> res1.mId == res2.mId } != null
            // because we are checking whether each entry in fetchedIds is in cachedIds so check for this
            if (similarEntryFound.not()) return false

        }

        return true
    }

    private fun filterReservations(
        isPrGuest: Boolean,
        isRcGuest: Boolean,
        list: List<Reservation>,
        reservationModel: ReservationModel
    ): List<Reservation> {
        val filteredList: MutableList<Reservation> = mutableListOf()

        list.forEach {
            // Reservations with a null status are dropped along with NOSHOW, CANCELLED and those
            // ReservationModel rejects for isPrGuest.
            it.mStatus?.let { status ->
                if (
                    status != NOSHOW
                    && status != CANCELLED
                    && reservationModel.isReservationAvailable(it, isPrGuest)
                ) {
                    filteredList.add(it)
                }
            }
        }

        // apply mocked reservation status
        filteredList.forEach {
            // Applied to each kept reservation before the list reaches the cache.
            applyMockedReservationStatus.execute(it)
        }
        return filteredList
    }

    private fun getBffReservationOnlineSingle(
        cachedReservations: List<LookupRequestingMergeCacheModel>
    ) : Single<List<Reservation>> {
        // One detail request is made per lookup entry, using its stored last name, property code,
        // confirmation number and type. A failure is logged and becomes a default Reservation, so
        // one bad entry does not fail the whole zip.
        val sources = cachedReservations.map {
            rxSingle {
                val user = getDomainUser.getUser()
                bffReservationMapper.map(
                    getBffReservationDetailUseCase.execute(
                        ReservationDetailRequest(
                            surname = it.lastName,
                            hotelCode = it.propertyCode,
                            confirmationNumber = it.confirmationNumber,
                            reservationType = it.type
                        )
                    ),
                    user
                )
            }
                .doOnError { error -> logger.logException(this, error) }
                .onErrorReturnItem(Reservation())
        }

        // RxJava's zip passes the results as an array of Any, hence the cast; default reservations
        // from failed requests are removed here. Zip over an empty source list signals an error,
        // and the only caller passes a non-empty list.
        return Single.zip(sources) { results ->
            results
                .map { it as Reservation }
                .filter { it.isEmpty().not() }
        }
    }

    override fun findDomainStaysByPropertyCode(code: String): Single<List<DomainStay>> {
        // Blocks on the user, the property and the cached reservations inside fromCallable; any
        // error in these steps yields an empty list.
        return Single.fromCallable<List<DomainStay>> {
            val user = userRepository.getUser().firstElement().blockingGet()

            // Without both a profile id and a golden id no stays are returned, not even
            // reservations.
            if (user.profileId.isEmpty() || user.goldenId.isEmpty()) {
                return@fromCallable emptyList()
            }

            val property = propertyRepository.getDomainProperty(code).blockingGet()
            val reservations = findDomainReservationsByPropertyCode(code).blockingGet()

            val residenceUnits = user.residenceUnits ?: emptyList()
            val residences: List<DomainStay> = residenceUnits
                .filter { it.propertyCode == code }
                .map {
                    // Each residence unit at this property becomes an in-house stay from today
                    // until one month later. Both dates are shifted into the property time zone
                    // and formatted as yyyy-MM-dd.
                    DomainResidence(
                        arrivalString = dateTimeFormatter.formatDateTime(
                            "yyyy-MM-dd", DateTime().withZone(property.getTimeZone())
                        ),
                        departureString = dateTimeFormatter.formatDateTime(
                            "yyyy-MM-dd", DateTime().plusMonths(1).withZone(property.getTimeZone())
                        ),
                        isInHouse = true,
                        isCheckedOut = false,
                        propertyCode = it.propertyCode,
                        irdPropertyCode = property.irdPropertyCode,
                        propertyTimeZone = property.timeZone,
                        firstName = user.firstName,
                        lastName = user.lastName,
                        unitNumber = it.unitNumber,
                        hotSosUnitNumber = it.hotSosUnitNumber,
                        goldenId = user.goldenId,
                        unitId = it.unitId,
                        axpLocationId = property.axpPropertyId,
                        irdAxpLocationId = property.irdAxpPropertyId,
                        serviceOrderAxpLocationId = property.serviceOrderAxpPropertyId
                    )
                }

            // stays list contains the residences followed by the reservations
            residences + reservations!!
        }
            .onErrorReturn { emptyList() }
    }

    companion object {
        /** A failed reservation lookup yields no reservations. */
        fun mapFindReservationErrorToEmpty(error: Throwable): List<Reservation> = emptyList()

        /** A failed stays load yields no stays. */
        fun returnEmptyStaysOnError(error: Throwable): List<DomainStay> = emptyList()

        /** A failed merge lookup is logged on [repository] and yields an empty reservation. */
        @JvmStatic
        fun fetchSingleReservationForMergeFallback(repository: ReservationRepositoryImpl, error: Throwable): Reservation {
            // The companion can reach the private logger because it belongs to the same class.
            repository.logger.logDebug(repository, "fetchSingleReservationForMergeOnline $error")
            return Reservation()
        }

        /** A failed confirmation lookup is logged on [repository] and yields an empty reservation. */
        @JvmStatic
        fun fetchSingleReservationOnlineFallback(repository: ReservationRepositoryImpl, error: Throwable): Reservation {
            repository.logger.logDebug(repository, "fetchSingleReservationOnline $error")
            return Reservation()
        }
    }
}
