/*
 * Gathers a property, its content, the signed-in user, the earliest stay and, for residences,
 * request types and picklist categories, then flattens them into an ordered list of typed rows for
 * the make-request screen. loadData fills the fields through one RxJava zip and, on success,
 * starts updateRequestTypes, which collects two flows into requestTypes and picklistCategories.
 * buildItems only reads whatever those fields hold when it is called, so the rows depend on how
 * far loading has got. getPicklistAndPropertyContent separately mirrors the picklist request into
 * requestState for an observer.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.adapters.makeRequest.MakeRequestType
import com.obvavan.mobile.adapters.makeRequest.MakeRequestTypedData
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.mcmProperty.MCMPropertyRepository
import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMRequestType
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.residential.picklistValues.PicklistValuesRepository
import com.obvavan.mobile.datamodule.data.residential.picklistValues.model.ResiPickedCategory
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainStaysByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse

import org.joda.time.DateTime

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

import kotlinx.coroutines.launch
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Optional

class MakeRequestViewModel : BaseBindingViewModel(), KoinComponent {

    /**
     * Null until loadData succeeds; buildItems treats a null property, user or content as absent
     * and still builds the remaining rows.
     */
    var property: DomainProperty? = null
    var user: DomainUser? = null
    var stay: DomainStay? = null
    var propertyContent: PropertyContent? = null
    /**
     * Replaced by each flow emission in updateRequestTypes and again by buildItems with its
     * filtered subset, so a later buildItems call filters an already filtered list.
     */
    var requestTypes: List<MCMRequestType> = emptyList()
    var picklistCategories: List<ResiPickedCategory> = emptyList()

    private val propertyRepository by inject<PropertyRepository>()
    private val mcmPropertyRepository by inject<MCMPropertyRepository>()
    private val picklistRepository by inject<PicklistValuesRepository>()
    private val staysUseCase by inject<GetDomainStaysByPropertyUseCase>()
    private val userUseCase by inject<GetDomainUserUseCase>()
    val textRepository by inject<TextRepository>()
    val logger by inject<Logger>()
    val analyticsManager by inject<AnalyticsManager>()

    /**
     * Starts as Loading and is overwritten by every value the picklist request emits while its
     * observer is active.
     */
    val requestState = MutableLiveData<Resource<*>>(Resource.Loading)

    fun buildItems(): ArrayList<MakeRequestTypedData> {
        val items = arrayListOf<MakeRequestTypedData>()

        // building top page header
        items.add(MakeRequestTypedData(MakeRequestType.TopPageHeader, textRepository.getText("fstMakeRequest", "title")))

        // Filtering runs only when both lists are non-empty; with no picklist categories yet,
        // every request type is kept unfiltered.
        if (requestTypes.isNotEmpty() && picklistCategories.isNotEmpty()) {
            // The decoding mutates the shared objects in place and must come before the match
            // below, or "&amp;" values would never equal their picklist counterparts.
            picklistCategories.forEach {
                it.value = it.value.replace("&amp;", "&")
            }
            requestTypes.forEach {
                it.value = it.value.replace("&amp;", "&")
            }
            // keep only the request types that match a picklist category
            val filteredRequestTypes = mutableListOf<MCMRequestType>()
            requestTypes.forEach { requestType ->
                if (picklistCategories.any { category -> requestType.value == category.value }) {
                    filteredRequestTypes.add(requestType)
                }
            }
            // Reassigning the field means the filtered list is what later callers and later
            // buildItems calls see.
            requestTypes = filteredRequestTypes
        }

        // adding services to items list
        val services = propertyContent?.availableServicesWithLoyaltyTier(user?.loyaltyTier) ?: emptyList()

        if (services.isNotEmpty() || requestTypes.isNotEmpty()) {
            // The residential title is used only for a residence that still has request types
            // after filtering; any other case, including a non-residence with request types, gets
            // the services title.
            val title = if (property?.isResidenceProperty.unboxOrFalse() && requestTypes.isNotEmpty())
                textRepository.getText("resiRequestNew", "sectionTitle")
            else
                textRepository.getText("fstMakeRequest", "servicesTitle")

            // building section header that includes the title of the category
            items.add(MakeRequestTypedData(MakeRequestType.SectionHeader, title))

            // populate property and Residential request types
            requestTypes.forEach {
                val itemData = MakeRequestTypedData(MakeRequestType.RequestTypeIcon)
                itemData.mcmRequestType = it
                items.add(itemData)
            }

            // adding amenities to items list
            services.forEach {
                // Services without an icon become text rows; those with one become icon rows.
                if (it.icon == null) {
                    items.add(MakeRequestTypedData(MakeRequestType.AmenitiesText, it))
                } else {
                    items.add(MakeRequestTypedData(MakeRequestType.AmenitiesIcon, it))
                }
            }
        }

        // adding housekeeping categories to items list
        if (propertyContent?.houseKeepingAvailable != false) {
            // SECTION HEADER: Add to amenities that includes Housekeeping items
            items.add(MakeRequestTypedData(MakeRequestType.SectionHeader, textRepository.getText("fstMakeRequest", "amenitiesTitle")))

            // adding housekeeping categories and items
            propertyContent?.houseKeepingCategories?.forEach { cat ->
                if (!cat.getAvailableItems().isNullOrEmpty()) {
                    items.add(MakeRequestTypedData(MakeRequestType.HousekeepingCategory).apply { category = cat })
                    // adding housekeeping items associated with Housekeeping category
                    cat.getAvailableItems()?.forEach { item ->
                        when {
                            // When both flags are set, the options row wins because the when stops
                            // at the first true branch.
                            item.optionsAvailable -> items.add(MakeRequestTypedData(MakeRequestType.HousekeepingOptionsItem, item))
                            item.numberSelectorAvailable -> items.add(MakeRequestTypedData(MakeRequestType.HousekeepingNumberSelectorItem, item))
                            else -> items.add(MakeRequestTypedData(MakeRequestType.HousekeepingItem, item))
                        }
                    }
                }
            }
        }

        // SECTION HEADER: support (add chat to the page)
        items.add(MakeRequestTypedData(MakeRequestType.Chat))
        return items
    }

    /**
     * Loads what buildItems needs for [propertyCode]: the property, its content, the signed-in
     * user and the guest's first stay there (both optional), and for residences the request types.
     * [onLoaded] runs on the main thread; a failure of the property or its content goes to
     * [onError].
     */
    fun loadData(propertyCode: String, onLoaded: () -> Unit, onError: (Throwable) -> Unit) {
        // Kept in the base class's disposables so the subscription is held alongside the view
        // model's others.
        disposables.add(
            Single.zip(
                propertyRepository.getDomainProperty(propertyCode),
                propertyRepository.findPropertyContentBy(propertyCode),
                userUseCase.execute().map { Optional.of(it) }.onErrorReturnItem(Optional.empty()),
                staysUseCase.execute(propertyCode).onErrorReturnItem(emptyList()),
            ) { property, content, user, stays ->
                this.property = property
                this.propertyContent = content
                this.user = user.orElse(null)
                // Sorting by arrival and taking the first keeps the earliest stay; with no stays,
                // stay becomes null.
                this.stay = stays.sortedWith(StayArrivalComparator()).firstOrNull()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Request types are fetched only once the property is known to be a residence,
                    // and asynchronously: onLoaded runs straight away without waiting for them.
                    if (property?.isResidenceProperty.unboxOrFalse()) updateRequestTypes(propertyCode)
                    onLoaded()
                }, {
                    logger.logException(this, it)
                    onError(it)
                })
        )
    }

    fun getPicklistAndPropertyContent(lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch {
            // The flow is turned into LiveData and observed with lifecycleOwner, so updates to
            // requestState follow that owner's lifecycle.
            picklistRepository.requestData()
                .asLiveData()
                .observe(lifecycleOwner) {
                    requestState.value = it
                }
        }
    }

    /**
     * Two independent coroutines; either may emit first, and collect keeps overwriting the field
     * on every emission, with a null emission becoming an empty list.
     */
    private fun updateRequestTypes(propertyCode: String) {
        viewModelScope.launch {
            picklistRepository.getData().collect {
                picklistCategories = it?.values.orEmpty()
            }
        }
        viewModelScope.launch {
            mcmPropertyRepository.getData(propertyCode).collect {
                requestTypes = it?.requestTypes.orEmpty()
            }
        }
    }

    /**
     * Koin resolves the injected dependencies from the global context rather than a scoped one.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Orders stays by arrivalString parsed as a Joda DateTime; a string Joda cannot parse makes
     * the constructor throw, which fails the whole zip in loadData.
     */
    class StayArrivalComparator : Comparator<DomainStay> {
        override fun compare(stay1: DomainStay, stay2: DomainStay): Int {
            val date1 = DateTime(stay1.arrivalString)
            val date2 = DateTime(stay2.arrivalString)
            return compareValues(date1, date2)
        }
    }
}
