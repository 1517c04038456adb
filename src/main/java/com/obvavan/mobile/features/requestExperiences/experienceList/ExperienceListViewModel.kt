/*
 * Loads the experience catalogue for either a booked reservation or a property preview and exposes
 * it to the screen as LiveData. Both load paths fetch a RequestExperiencesUiModel, post mapped
 * page content, and keep the raw model in experiencesUiModel. Changes to selectedFilter, which
 * starts at Experiences, are routed into filteredDataLiveData from init.
 */
package com.obvavan.mobile.features.requestExperiences.experienceList

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.features.requestExperiences.choosePreferences.UiActionCallback
import com.obvavan.mobile.features.requestExperiences.domain.GetExperiences
import com.obvavan.mobile.features.requestExperiences.domain.RequestExperiencesUiModel
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class ExperienceListViewModel(
    private val getExperiences: GetExperiences,
    private val mapper: ExperiencesListUiMapper,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Assigned right after the page content is posted. viewModelScope runs on the main thread, and
     * postValue delivers on a later main-thread turn, so observers of the page content already
     * find this set.
     */
    var experiencesUiModel: RequestExperiencesUiModel? = null
    val pageContentLiveData = MutableLiveData<UiExperienceListPageContent>()
    val filteredDataLiveData = MediatorLiveData<ExperienceFilteredData>()
    val selectedFilter = MutableLiveData<MainFilter>(MainFilter.Experiences)
    /** Without a reservation number: the signed-in guest's stay at the property, the first to arrive, that her requests are for; empty without one. */
    var stayConfirmationNumber = ""

    init {
        // Every selectedFilter value, including the initial Experiences, is passed to
        // UiActionCallback(this, 2) once the mediator has an active observer.
        filteredDataLiveData.addSource(selectedFilter) { UiActionCallback(this, 2)(it) }
    }

    fun loadData(resNo: String) {
        viewModelScope.launch {
            // If the lookup completes without emitting, awaitFirst throws and nothing is posted.
            val reservation =
                getExperiences.reservationRepo.findByConfirmationCode(resNo).subscribeOn(Schedulers.io()).awaitFirst()
            val startDate =
                getExperiences.dateTimeFormatter.formatDateTime(CONTENTFUL_DATE_FORMAT, reservation.arrivalDate)
            val endDate =
                getExperiences.dateTimeFormatter.formatDateTime(CONTENTFUL_DATE_FORMAT, reservation.departureDate)
            // The stay's arrival and departure, both formatted with CONTENTFUL_DATE_FORMAT, bound
            // the experiences fetched for that property.
            val model = getExperiences.getExperiences(reservation.propertyCode, startDate, endDate)
            pageContentLiveData.postValue(mapper.toPageContent(model))
            experiencesUiModel = model
        }
    }

    fun loadPreviewData(propertyCode: String) {
        viewModelScope.launch {
            // With empty date bounds, no stay is needed to fetch the property's catalogue.
            val model = getExperiences.getExperiences(propertyCode, "", "")
            // Stays are ordered by their arrival string, and the first with a non-null
            // confirmation id wins; for example, ids [null, "A", "B"] in that order give "A".
            stayConfirmationNumber = getExperiences.reservationRepo.findDomainStaysByPropertyCode(propertyCode)
                .subscribeOn(Schedulers.io()).await()
                .sortedBy { it.arrivalString }.firstNotNullOfOrNull { it.reservationConfirmationId }.orEmpty()
            pageContentLiveData.postValue(mapper.toPageContent(model))
            experiencesUiModel = model
        }
    }

    /**
     * The mapper always builds this with position 0.
     */
    data class SelectExperienceAction(val productId: String, val categoryId: String, val position: Int) : ClickAction

    companion object {
        const val CONTENTFUL_DATE_FORMAT = "yyyy-MM-dd"
    }
}
