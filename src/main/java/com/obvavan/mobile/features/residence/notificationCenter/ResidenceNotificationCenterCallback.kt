/*
 * Routes results back into the notification center fragment through one function type, with the
 * constructor's variant choosing the branch. The argument is cast without a check, so a value of
 * the wrong type throws ClassCastException. In the content branch, the floating action button
 * stack is updated before the adapter receives the items.
 */
package com.obvavan.mobile.features.residence.notificationCenter

import com.obvavan.mobile.features.residence.notificationCenter.model.UiResidenceNotificationCenterPageContent
import com.obvavan.mobile.features.residence.notificationDetails.model.ResidenceNotificationDetails
import com.obvavan.mobile.widget.FabStackController
import com.obvavan.mobile.widget.FabStackControllerImpl

/**
 * Shared callback of the notification center screen.
 * Variant 0 opens the details of a notification, any other variant renders the page content.
 */
public class ResidenceNotificationCenterCallback public constructor(
  public val fragment: ResidenceNotificationCenterFragment,
  public val variant: Int,
) : Function1<Any?, Unit> {
  public override fun invoke(p0: Any?) {
    when (variant) {
      0 -> {
        val details = p0 as ResidenceNotificationDetails
        fragment.openNotificationDetails(details)
      }
      else -> {
        val content = p0 as UiResidenceNotificationCenterPageContent
        // The later cast to FabStackControllerImpl throws if the fragment holds any other
        // FabStackController implementation.
        val fabStackController: FabStackController = fragment.fabStackControllerLazy
        (fabStackController as FabStackControllerImpl).updateForProperty(content.property, fragment.screenName, fragment.requireActivity())
        fragment.adapter.submitItems(content.items)
      }
    }
  }
}
