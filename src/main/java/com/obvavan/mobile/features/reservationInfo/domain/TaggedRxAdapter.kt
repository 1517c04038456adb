/*
 * Lets one object act as an RxJava Function, BiFunction, Consumer or Predicate, or as a tab
 * configuration strategy, by casting a stored delegate according to an integer kind and invoking
 * it. Callers such as FetchReservationForUser build it with a delegate and its matching kind, then
 * hand it straight to an Rx operator like map. The kind is fixed at construction and each
 * interface method reads it on its own. Only the kinds listed in a method's when get a specific
 * cast. onConfigureTab ignores kind and always treats the delegate as a
 * ResidenceNotificationCenterFragment.
 */
package com.obvavan.mobile.features.reservationInfo.domain

import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.checkOut.ActionDispatchFunction
import com.obvavan.mobile.features.requestExperiences.KoinDefinitionDispatcher
import com.obvavan.mobile.features.requestExperiences.choosePreferences.UiActionCallback
import com.obvavan.mobile.features.reservationInfo.presentation.DispatchingLambda
import com.obvavan.mobile.features.residence.myfinance.presentation.ResidenceFeatureLambda
import com.obvavan.mobile.features.residence.notificationCenter.ResidenceNotificationCenterFragment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiResiNotificationsPerType
import com.obvavan.mobile.features.residenceUnits.presentation.ResidenceUnitsFragmentHandler
import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler
import com.obvavan.mobile.features.gallery.presentation.ActionLambda
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.koin.android.ext.android.get
import unnamed.ComposableLambdaDispatcher

/**
 * Adapts a Kotlin function [delegate] to the RxJava callback interfaces and to
 * [TabLayoutMediator.TabConfigurationStrategy]; [kind] selects the delegate's type.
 */
class TaggedRxAdapter(
    val delegate: Any,
    val kind: Int
) :
    Function<Any, Any>,
    BiFunction<Any, Any, Any>,
    TabLayoutMediator.TabConfigurationStrategy,
    Consumer<Any>,
    Predicate<Any> {

    /**
     * kind must match the delegate's real type, or the cast throws ClassCastException. Any kind
     * not listed is treated as UiStateActionHandler.
     */
    override fun apply(p0: Any): Any {
        return when (kind) {
            // Kind 0 is the one FetchReservationForUser builds: it passes each emitted reservation
            // result to an ActionDispatchFunction and emits whatever that returns.
            0 -> (delegate as ActionDispatchFunction)(p0)
            2 -> (delegate as UiActionCallback)(p0)
            6 -> (delegate as UiActionCallback)(p0)
            10 -> (delegate as ResidenceFeatureLambda)(p0)
            13 -> (delegate as ResidenceFeatureLambda)(p0)
            14 -> (delegate as DispatchingLambda)(p0)
            15 -> (delegate as DispatchingLambda)(p0)
            16 -> (delegate as ResidenceFeatureLambda)(p0)
            17 -> (delegate as DispatchingLambda)(p0)
            18 -> (delegate as ActionLambda)(p0)
            23 -> (delegate as ResidenceFeatureLambda)(p0)
            24 -> (delegate as UiStateActionHandler)(p0)
            28 -> (delegate as ResidenceFeatureLambda)(p0)
            else -> (delegate as UiStateActionHandler)(p0)
        } as Any
    }

    /**
     * The two-argument form calls a KoinDefinitionDispatcher for kind 1. Every other kind,
     * including 3, calls a ComposableLambdaDispatcher.
     */
    override fun apply(p0: Any, p1: Any): Any {
        return when (kind) {
            1 -> (delegate as KoinDefinitionDispatcher)(p0, p1)
            3 -> (delegate as ComposableLambdaDispatcher)(p0, p1)
            else -> (delegate as ComposableLambdaDispatcher)(p0, p1)
        } as Any
    }

    /**
     * Any kind not listed is treated as UiStateActionHandler, and a wrong delegate type throws
     * on the cast.
     */
    override fun accept(p0: Any?) {
        // Any result of the delegate is discarded, and p0 is passed through even when it is null.
        when (kind) {
            7 -> (delegate as ResidenceUnitsFragmentHandler)(p0)
            8 -> (delegate as DispatchingLambda)(p0)
            11 -> (delegate as ResidenceUnitsFragmentHandler)(p0)
            19 -> (delegate as UiStateActionHandler)(p0)
            21 -> (delegate as UiStateActionHandler)(p0)
            22 -> (delegate as UiStateActionHandler)(p0)
            25 -> (delegate as UiStateActionHandler)(p0)
            else -> (delegate as UiStateActionHandler)(p0)
        }
    }

    /**
     * Titles come from resiNotificationCenter text keys by position. Positions 0 and 1 have their
     * own keys, and every later position uses propertyCommunication with spaces turned into line
     * breaks.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = delegate as ResidenceNotificationCenterFragment
        // TextRepository is resolved through Koin's Android get extension on the fragment each
        // time a tab is configured.
        val textRepository = fragment.get<TextRepository>()

        tab.text = when (position) {
            0 -> textRepository.getPlain("resiNotificationCenter", "requests")
            1 -> textRepository.getPlain("resiNotificationCenter", "unit")
            else -> textRepository.getPlain("resiNotificationCenter", "propertyCommunication").replace(
                " ",
                "\n"
            )
        }

        // Show a badge on the tab when its notification type has unread notifications
        val content = fragment.viewModel.pageContent.value
        // Missing page content, a position past the end of items, or an item of another type all
        // give null, so no badge is added.
        val uiType = content?.items?.getOrNull(position) as? UiResiNotificationsPerType
        if (uiType?.showUnreadNotificationBadge == true) {
            val needtoShowIconOnTop = tab.text?.contains("\n").unboxOrFalse()

            // getOrCreateBadge returns the tab's existing badge if there is one, so configuring
            // the same tab again does not add a second badge.
            val badge = tab.orCreateBadge

            badge.horizontalOffset = -15
            // Titles with a line break render on two lines, so their badge sits lower: 48 instead
            // of 30.
            badge.verticalOffset = if (needtoShowIconOnTop) 48 else 30
        }
    }

    /**
     * Every kind invokes a ResidenceFeatureLambda and casts its result to Boolean, so a
     * non-Boolean result throws ClassCastException.
     */
    override fun test(p0: Any): Boolean {
        return when (kind) {
            9 -> (delegate as ResidenceFeatureLambda)(p0) as Boolean
            12 -> (delegate as ResidenceFeatureLambda)(p0) as Boolean
            20 -> (delegate as ResidenceFeatureLambda)(p0) as Boolean
            else -> (delegate as ResidenceFeatureLambda)(p0) as Boolean
        }
    }
}
