package com.obvavan.mobile.features.leadWithCare.faq.domain

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqType
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqUiModel
import io.reactivex.Single
import com.obvavan.mobile.datamodule.domain.lwc.LeadWithCareRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository

/**
 * Holds the dependencies. CareFaqListMapper reaches pageMapper through this class, so that
 * property must stay public.
 */
class GetCareFaqContentUseCase(
    val lwcRepository: LeadWithCareRepository,
    val propertyRepository: PropertyRepository,
    val pageMapper: CareFaqsPageMapper,
    val schedulersProvider: SchedulersProvider
) {

    /**
     * Brand FAQs come from the brand care content and any other type from the property's lead with
     * care content; both are mapped to one section per FAQ heading.
     */
    operator fun invoke(type: CareFaqType, propertyCode: String): Single<ArrayList<CareFaqUiModel>> {
        val sections = if (type == CareFaqType.Brand) {
            lwcRepository.getBrandCareContent().map { CareFaqListMapper(this, 0)(it.faqList) }
        } else {
            propertyRepository.findPropertyContentBy(propertyCode)
                .map { CareFaqListMapper(this, 1)(it.propertyLwc?.faqList.orEmpty()) }
        }
        return sections
            .subscribeOn(schedulersProvider.ioScheduler())
            .observeOn(schedulersProvider.mainThreadScheduler())
    }
}
