/*
 * Adapts a single stored target to RxJava's Consumer, Function and BiFunction and to
 * TabLayoutMediator's tab strategy. callbackArity is fixed at construction and picks the type the
 * target is cast to and invoked as, with a separate table of values for each interface method. A
 * target that does not match the chosen branch throws ClassCastException only when the method is
 * called, so whoever creates the adapter must pair each target with a matching number.
 */
package com.obvavan.mobile.features.hotel.domain

import com.obvavan.mobile.datamodule.data.lwc.model.LwcFaq
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.hotel.presentation.PresentationSwitchFunction
import com.obvavan.mobile.features.hotel.presentation.residenceLegal.ResidenceLegalResultHandler
import com.obvavan.mobile.features.leadWithCare.brand.BrandCareResultHandler
import com.obvavan.mobile.features.leadWithCare.faq.CareFaqsFragment
import com.obvavan.mobile.features.leadWithCare.faq.domain.CareFaqListMapper
import com.obvavan.mobile.features.leadWithCare.findAvailability.CareFindServiceStateFragment
import com.obvavan.mobile.features.leadWithCare.findAvailability.FindAvailabilityLambda
import com.obvavan.mobile.features.leadWithCare.hotelStatus.HotelStatusResultHandler
import com.obvavan.mobile.features.leadWithCare.property.PropertyCareResultHandler
import com.obvavan.mobile.features.makeRequest.presentation.DomainStayLoader
import com.obvavan.mobile.features.makeRequest.presentation.DomainUserCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import unnamed.ComposableLambdaDispatcher

/**
 * The target is stored as Any and its type is not checked here.
 */
class LambdaAdapter(private val target: Any, private val callbackArity: Int) :
    Consumer<Any?>, Function<Any, Any?>, BiFunction<Any, Any, Any?>, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Values outside every listed range, such as 0, 5 or 30, fall through to the DomainStayLoader
     * branch.
     */
    override fun accept(value: Any?) {
        when (callbackArity) {
            in 3..4 -> (target as ResidenceLegalResultHandler)(value)
            in 8..9 -> (target as BrandCareResultHandler)(value)
            12 -> (target as FlowLambdaDispatcher)(value)
            18 -> (target as FindAvailabilityLambda)(value)
            in 20..21 -> (target as HotelStatusResultHandler)(value)
            in 23..24 -> (target as PropertyCareResultHandler)(value)
            in 27..28 -> (target as DomainUserCallback)(value)
            else -> (target as DomainStayLoader)(value)
        }
    }

    /**
     * The suppression covers the unchecked List<LwcFaq> cast in the 14 and 16 branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any): Any? =
        when (callbackArity) {
            // With arity 0 the target must be a UserPropertyPairer, and the result depends on
            // which of its constructors built it.
            0 -> (target as UserPropertyPairer).invoke(p0)
            2, 6, 10 -> (target as FlowLambdaDispatcher)(p0)
            5, 7, 13, 15 -> (target as PresentationSwitchFunction)(p0)
            // The list's element type is not verified by this cast; a wrong element fails only
            // when the mapper reads it.
            14, 16 -> (target as CareFaqListMapper)(p0 as List<LwcFaq>)
            19, 22 -> (target as FindAvailabilityLambda)(p0)
            // Arity 25 and every unlisted value both reach ActionDispatchFunction.
            25 -> (target as ActionDispatchFunction)(p0)
            else -> (target as ActionDispatchFunction)(p0)
        }

    /**
     * The dispatcher's result is forced non-null, so a null result throws NullPointerException.
     */
    override fun apply(v1: Any, v2: Any): Any = (target as ComposableLambdaDispatcher)(v1, v2)!!

    /**
     * Each tab's label is the title of the item at the tab's position in the fragment's adapter. A
     * missing adapter or item list leaves the label null.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (callbackArity) {
            // Arity 11 reads a CareFaqsFragment's adapter; every other value reads a
            // CareFindServiceStateFragment's pagerAdapter.
            11 -> (target as CareFaqsFragment).adapter?.items?.get(position)?.title
            else -> (target as CareFindServiceStateFragment).pagerAdapter?.items?.get(position)?.title
        }
    }
}
