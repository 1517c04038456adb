/*
 * Holds the state behind the dining screen: property details, restaurants, stays and the in-room
 * dining carousel sections. The constructor receives the collaborators, and init stores them and
 * subscribes to sign-in state and content updates; every subscription is kept in the base class's
 * disposables. setPropertyCode resolves the property asynchronously and fills in the outlet code,
 * name, region and reservation summary. loadIrdOutlet reads that outlet code, so it should follow
 * that lookup. Loader results reach callers through callback objects bound to this view model and
 * to the listener passed in.
 */
package com.obvavan.mobile.viewmodels.dining

import com.obvavan.inroomdining.domain.IrdCarouselSection
import androidx.fragment.app.FragmentActivity
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.inroomdining.DefaultInRoomDiningRepository
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.adapters.dining.IrdLoadingState
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.domain.DepartmentType
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.search.presentation.RxLambdaAdapter
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class DiningViewModel(
    inRoomDining: InRoomDiningRepository,
    propertyRepository: PropertyRepository,
    getDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase,
    schedulersProvider: SchedulersProvider,
    textProvider: TextRepository,
    logger: Logger,
    getDomainPropertyUseCase: GetDomainPropertyUseCase,
    cacheRepository: CacheRepository,
    isUserSignedInUseCase: IsUserSignedInUseCase,
    reservationRepository: ReservationRepository,
    contentUpdatedCallback: Observable<Any>,
) : BaseBindingViewModel() {
    @JvmField
    val logger: Logger

    @JvmField
    val cacheRepository: CacheRepository

    @JvmField
    val reservationRepository: ReservationRepository

    @JvmField
    val textRepository: TextRepository

    @JvmField
    val getDomainPropertyUseCase: GetDomainPropertyUseCase

    @JvmField
    val getDomainStaysByPropertyUseCase: GetDomainStaysByPropertyUseCase
    val inRoomDiningRepository: InRoomDiningRepository
    val propertyRepository: PropertyRepository

    @JvmField
    val schedulersProvider: SchedulersProvider
    var dataLoadedListener: OnDataLoadedListener? = null
    /**
     * Starts as LOADING and is reset to LOADING at the start of each outlet load.
     */
    var loadingState: IrdLoadingState = IrdLoadingState.LOADING

    @JvmField
    var restaurantListener: OnDataLoadedListener? = null

    @JvmField
    var restaurants: List<Restaurant>? = null

    /** The in-room dining menu sections shown in the carousel, once loaded. */
    var sections: List<IrdCarouselSection>? = null

    @JvmField
    var irdOutletCode: String? = null

    @JvmField
    var initialized = false
    var isPrefetched = false

    @JvmField
    var propertyCode: String? = null

    @JvmField
    var propertyId: String? = null
    var propertyName = ""
    var propertyRegion = ""

    @JvmField
    var propertyAddress: String? = null
    var reservationSummary = ""

    @JvmField
    var propertyContent: PropertyContent? = null

    init {
        this.inRoomDiningRepository = inRoomDining
        this.propertyRepository = propertyRepository
        this.getDomainStaysByPropertyUseCase = getDomainStaysByPropertyUseCase
        this.schedulersProvider = schedulersProvider
        this.textRepository = textProvider
        this.logger = logger
        this.getDomainPropertyUseCase = getDomainPropertyUseCase
        this.cacheRepository = cacheRepository
        this.reservationRepository = reservationRepository
        // Sign-in errors go to a callback and are then replaced by an empty stream, so the
        // subscription completes instead of erroring.
        disposables.add(isUserSignedInUseCase.execute()
            .doOnError(RxLambdaAdapter(DiningViewModelCallback(this, 1), 21))
            .onErrorResumeNext(Observable.empty())
            .subscribe(RxLambdaAdapter(DiningViewModelCallback(this, 2), 22)))
        // Each content update, and any error from that stream, is routed to a separate callback
        // bound to this view model.
        disposables.add(
            contentUpdatedCallback.subscribe(
                RxLambdaAdapter(DiningViewModelCallback(this, 3), 23),
                RxLambdaAdapter(DiningViewModelCallback(this, 4), 24)
            )
        )
    }

    fun loadIrdOutlet(listener: OnDataLoadedListener?) {
        // Does nothing unless propertyId is set and non-empty. The request itself uses
        // irdOutletCode, falling back to an empty string while that is still null.
        if (propertyId != null && propertyId!!.length > 0) {
            loadingState = IrdLoadingState.LOADING
            disposables.add(
                // The outlet's menu sections, shown as the IRD carousel.
                inRoomDiningRepository.getSections(irdOutletCode.orEmpty())
                    .map { sections -> sections.map { IrdCarouselSection(code = it.code, name = it.name, imageUrl = it.imageUrl) } }
                    .subscribeOn(schedulersProvider.ioScheduler())
                    .observeOn(schedulersProvider.mainThreadScheduler())
                    .doOnError(RxLambdaAdapter(DiningViewModelCallback(this, 0), 25))
                    .subscribe(
                        RxLambdaAdapter(DiningDataLoadedCallback(this, listener, 2), 28),
                        RxLambdaAdapter(DiningDataLoadedCallback(this, listener, 3), 29)
                    )
            )
        }
    }

    fun loadStays(listener: OnDataLoadedListener?) {
        // Skipped while propertyCode is null. No schedulers are set here, so the stream runs
        // wherever the use case puts it.
        propertyCode?.let {
            disposables.add(
                getDomainStaysByPropertyUseCase.execute(it)
                    .subscribe(
                        RxLambdaAdapter(DiningDataLoadedCallback(this, listener, 0), 26),
                        RxLambdaAdapter(DiningDataLoadedCallback(this, listener, 1), 27)
                    )
            )
        }
    }

    fun startRestaurantChat(activity: FragmentActivity?, restaurant: Restaurant?) {
        if (activity == null) return
        // A null restaurant yields no chat intent. Otherwise its department type defaults to the
        // food-and-beverage value, and a null property code is sent as an empty string.
        activity.startActivity(
            PreConversationActivity.buildIntent(
                activity, propertyCode ?: "",
                chatIntent = restaurant?.let {
                    ChatIntent(
                        it.name,
                        it.departmentType ?: DepartmentType.FoodBeverage.value,
                        it.websiteUrl,
                        true
                    )
                },
                true
            )
        )
    }

    fun setPropertyCode(propertyCode: String?) {
        // The code is stored at once, before the lookup finishes, so loadStays can use it straight
        // away.
        this.propertyCode = propertyCode
        if (propertyCode != null) {
            launch {
                // The steps run in order: property details first, then reservations. If the
                // property lookup throws, the later fields are not updated.
                val domainProperty = getDomainPropertyUseCase.executeSuspend(propertyCode)
                irdOutletCode = domainProperty.irdOutletCode
                propertyName = domainProperty.name
                propertyRegion = domainProperty.region

                val reservations = reservationRepository
                    .findDomainReservationsByPropertyCode(propertyCode)
                    .await()

                // Only the first reservation for the property feeds the summary; with none,
                // inStayStatus receives null.
                reservationSummary = inStayStatus(reservations.firstOrNull())
            }
        }
    }
}
