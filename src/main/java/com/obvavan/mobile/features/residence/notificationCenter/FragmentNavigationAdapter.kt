/*
 * Turns a (String, Any) callback into a fragment call: kind 0 opens event details with a String
 * second argument, any other kind shares a DocumentInfo.
 */
package com.obvavan.mobile.features.residence.notificationCenter

import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.DocumentInfo

class FragmentNavigationAdapter(
    private val fragment: ResidenceNotificationCenterFragment,
    private val kind: Int
) : (String, Any) -> Unit {

  override fun invoke(first: String, second: Any) {
    when(kind) {
      0 -> fragment.openEventDetails(first, second as String)
      else -> fragment.shareDocument(second as DocumentInfo, first)
    }

  }
}
