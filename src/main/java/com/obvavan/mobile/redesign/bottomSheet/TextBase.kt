package com.obvavan.mobile.redesign.bottomSheet

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Text keys (node and id) that the floating action bar's web items read their addresses from.
 */
object TextBase {
    object CommonKeys {
        private const val NODE = "floatingActionBar"
        val FLOATING_ACTION_BAR_DINING_WEB = NODE to "diningWeb"
        val FLOATING_ACTION_BAR_ACTIVITIES_WEB = NODE to "activitiesWeb"
        val FLOATING_ACTION_BAR_SPA_WEB = NODE to "spaWeb"
        val FLOATING_ACTION_BAR_MEETING_WEB_PAGE = NODE to "meetingWebPage"
        val FLOATING_ACTION_BAR_WEDDING_WEB = NODE to "weddingWeb"
        val FLOATING_ACTION_BAR_BOUTIQUE_WEB = NODE to "boutiqueWeb"
        val FLOATING_ACTION_BAR_INTERNATIONAL_WEB = NODE to "internationalWeb"
    }
}

/** The text of a (node, id) key. */
fun TextRepository.getText(key: Pair<String, String>): String = getText(key.first, key.second)
