/*
 * Publishes the state of a private retreat property page through resourceLiveData.
 * getPrivateRetreatsPropertyDetails posts LOADING and waits for three things: the property, its
 * domain form and the signed-in flag. It then stores the domain form and hands the rest to
 * getPrivateRetreatProperty, which posts SUCCESS with a mapped UI model, or ERROR.
 */
package com.obvavan.mobile.features.privateRetreats

import io.reactivex.Single
import androidx.lifecycle.MutableLiveData

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model.PrivateRetreatsPropertyDetailsResult
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.privateRetreats.domain.PrivateRetreatPropertyUiMapper
import com.obvavan.mobile.features.privateRetreats.presentation.model.PrivateRetreatPropertyUiModel

/**
 * The dependencies are public vals; the hookupModel extension reads loadPropertyUseCase and
 * propertyRepository from outside the class.
 */
class PrivateRetreatsLandingPageViewModel(
    val getPrivateRetreatsContent: GetPrivateRetreatsContentUseCase,
    val mapper: PrivateRetreatPropertyUiMapper,
    val analyticsManager: AnalyticsManager,
    val loadPropertyUseCase: LoadPropertyUseCase,
    val propertyRepository: PropertyRepository,
    val isUserSignedInUseCase: IsUserSignedInUseCase,
) : BaseBindingViewModel() {

    /**
     * As a data class, two actions with the same flag and code compare equal.
     */
    data class PrivateRetreatsCheckRatesClicked(
        val isSignedIn: Boolean,
        val propertyCode: String,
    ) : ClickAction

    /**
     * Null until the zip below succeeds; hookupModel also writes it.
     */
    var domainProperty: DomainProperty? = null
    /**
     * Moves from LOADING to SUCCESS with the UI model, or to ERROR built from the state alone.
     */
    val resourceLiveData =
        MutableLiveData<Resource<PrivateRetreatPropertyUiModel>>()

    /**
     * Loads the property, its domain form and the signed-in state for the code, then the private
     * retreat content for them; a failed lookup publishes ERROR.
     */
    fun getPrivateRetreatsPropertyDetails(propertyCode: String) {
        // Set with value, which LiveData allows only on the main thread. The later updates use
        // postValue, which may be called from any thread.
        resourceLiveData.value = Resource(ResourceState.LOADING)
        // Zip emits only when all three sources succeed. An error from any source posts ERROR, as
        // does firstOrError on a stream that completes empty.
        disposables.add(
            Single.zip(
                propertyRepository.getProperty(propertyCode),
                propertyRepository.getPropertyForCode(propertyCode),
                isUserSignedInUseCase.execute().firstOrError()
            ) { property, domain, isSignedIn -> Triple(property, domain, isSignedIn) }
                .subscribe({ (property, domain, isSignedIn) ->
                    domainProperty = domain
                    // Only the first signed-in value is used, so later sign-in changes do not
                    // reload the content.
                    getPrivateRetreatProperty(property, isSignedIn)
                }, { resourceLiveData.postValue(Resource(ResourceState.ERROR)) })
        )
    }

    // Loads the private retreat content for the property and publishes the mapped UI model
    fun getPrivateRetreatProperty(property: Property, isUserSignedIn: Boolean) {
        launch {
            // A null mAemId is sent as an empty string. Every emitted result posts a state, so the
            // last emission decides the page.
            getPrivateRetreatsContent.repository.getPrivateRetreatsProperty(property.mAemId ?: "")
                .collect { result ->
                    if (result is com.obvavan.mobile.datamodule.data.architecture.Resource.Success) {
                        // Success with null data counts as a failure. Non-null data is cast and
                        // mapped with the signed-in flag and the property's mCode.
                        if (result.data != null) {
                            resourceLiveData.postValue(
                                Resource(
                                    ResourceState.SUCCESS,
                                    mapper.mapToUiModel(
                                        result.data as PrivateRetreatsPropertyDetailsResult,
                                        isUserSignedIn,
                                        property.mCode
                                    )
                                )
                            )
                        } else {
                            resourceLiveData.postValue(Resource(ResourceState.ERROR))
                        }
                    } else {
                        // Any result that is not Success posts ERROR.
                        resourceLiveData.postValue(Resource(ResourceState.ERROR))
                    }
                }
        }
    }
}
