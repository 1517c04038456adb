/*
 * Holds the spa screen's repositories and plain mutable state, and builds two pieces of UI on
 * request. buildPropertyChatModule fills a PropertyChatModule with labels from the text repository
 * and wires its button to start PreConversationActivity. getServicesList turns a SpaCategory's
 * services into a DropdownMenu, or returns null when there is nothing to list.
 */
package com.obvavan.mobile.viewmodels.spa

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.modules.propertyContent.chat.PropertyChatModule
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.domain.navigation.DropdownMenu
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class SpaViewModel(
    propertyRepository: PropertyRepository,
    reservationRepository: ReservationRepository,
    textProvider: TextRepository,
) :
    BaseBindingViewModel() {

    val propertyRepository: PropertyRepository = propertyRepository
    val reservationRepository: ReservationRepository = reservationRepository
    /**
     * Kept private, unlike the other two repositories, because only the chat module labels read
     * it.
     */
    private val textRepository: TextRepository = textProvider
    /**
     * Mutable state that callers set and read. No method in this class touches these fields.
     */
    var propertyContent: PropertyContent? = null
    var loaded: Boolean = false
    var title: String? = null
    var hasGuestInHouse: Boolean = false
    var timeZone: String? = null

    /**
     * The "chat to book" block under a treatment: a title and a button that opens the property
     * chat with [chatIntent].
     */
    fun buildPropertyChatModule(
        activity: FragmentActivity,
        propertyCode: String,
        chatIntent: ChatIntent,
    ): View = PropertyChatModule(activity).apply {
        // The labels are looked up again each time a module is built, by section and key, so each
        // build uses the repository's current texts.
        bindTitleAndButton(
            textRepository.getText("fstSpa", "chatToBookTitle"),
            textRepository.getText("global", "chatToBook"),
            object : OnPositiveButtonClickListener {
                override fun onPositiveButtonClick() {
                    // Every tap starts a new activity for the propertyCode and chatIntent that
                    // were captured when the module was built.
                    activity.startActivity(
                        PreConversationActivity.buildIntent(activity, propertyCode, chatIntent, true)
                    )
                }
            }
        )
    }

    /** The dropdown of [category]'s services (those with a name), with [selectedName] selected. */
    fun getServicesList(selectedName: String?, category: SpaCategory?): DropdownMenu? {
        // A null category or a null service list returns null. Null or empty names are dropped, so
        // the services "Massage", "", null and "Facial" give ["Massage", "Facial"].
        val names = category?.availableServices?.mapNotNull { it.name?.takeIf(String::isNotEmpty) } ?: return null
        // indexOf gives -1 when selectedName is null or not in the list. With the list above,
        // "Facial" gives index 1.
        return DropdownMenu(selectedName, names.indexOf(selectedName), category.name, names, "SpaService")
    }
}
