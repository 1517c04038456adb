/*
 * Acts as a one-argument function whose work depends on type. FILTER keeps the properties whose
 * propertyCode is in allList, and PAGE_ID returns the dateKey of the page at index p1. Any other
 * type appends p1 to allList and returns Unit.
 */
package com.obvavan.mobile.features.bookingFlow.alerts.soldOut

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel

class SoldOutListFunction(
    private val allList: ArrayList<Any?>,
    private val type: Int,
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (type) {
            FILTER -> {
                (p1 as List<DomainProperty>).filter {
                    allList.contains(it.propertyCode)
                }
            }
            PAGE_ID -> {
                (allList[p1 as Int] as DayTimelinePageUiModel).dateKey
            }

            else -> {
                allList.add(p1 as String)
                Unit
            }
        }
    }

    companion object {
        const val FILTER = 0
        const val PAGE_ID = 1
    }
}
