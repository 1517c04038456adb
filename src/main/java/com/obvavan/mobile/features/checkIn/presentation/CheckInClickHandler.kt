/*
 * Handles a dialog's positive button click by doing one of four things, picked by kind. The three
 * arguments are stored untyped and cast inside each branch. Kind 0 records a request key and asks
 * the check-in view model to load data. Kind 1 starts a restaurant chat, and kind 2 opens the
 * pre-conversation chat screen with a preset taken from an amenity when there is one. Any other
 * kind opens that screen with a given ChatIntent. The two secondary constructors build kind 2 and
 * kind 3 instances and reorder their arguments so that the property code always sits in secondArg.
 */
package com.obvavan.mobile.features.checkIn.presentation

import androidx.fragment.app.FragmentActivity
import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.domain.DepartmentType
import com.obvavan.mobile.features.checkIn.presentation.model.LoadDataInput
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.viewmodels.dining.DiningViewModel
import com.obvavan.mobile.viewmodels.hotelInfo.HotelInfoViewModel
import com.obvavan.mobile.viewmodels.spa.SpaViewModel

/**
 * The meaning of firstArg, secondArg and thirdArg depends on kind, so a caller of this constructor
 * must supply them in the order the matching branch casts them.
 */
class CheckInClickHandler(
    private val firstArg: Any?,
    private val kind: Int,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) : OnPositiveButtonClickListener {

    /**
     * Stores the amenity as firstArg, the property code as secondArg and the activity as thirdArg,
     * matching the casts in branch 2.
     */
    constructor(
        amenityItem: AmenityItem?,
        viewModel: HotelInfoViewModel,
        activity: FragmentActivity,
        propertyCode: String,
    ) : this(amenityItem, 2, propertyCode, activity)

    /**
     * Kind 3 has no branch of its own and reaches the else case, which expects the activity, then
     * the property code, then the intent.
     */
    constructor(
        viewModel: SpaViewModel,
        activity: FragmentActivity,
        propertyCode: String,
        intent: ChatIntent,
    ) : this(activity, 3, propertyCode, intent)

    override fun onPositiveButtonClick() {
        when (kind) {
            0 -> {
                val activity = firstArg as CheckInActivity
                val confirmationNumber = secondArg as String
                val propertyCode = thirdArg as String
                val viewModel = activity.viewModel
                // The key is set before the input is emitted, so it is already in place if the
                // view model handles LoadDataInput synchronously.
                viewModel.lastRequestKey = propertyCode
                viewModel.inputSubject.onNext(LoadDataInput(confirmationNumber, propertyCode))
            }
            1 -> (firstArg as DiningViewModel).startRestaurantChat(
                secondArg as FragmentActivity,
                thirdArg as Restaurant,
            )
            2 -> {
                val amenityItem = firstArg as AmenityItem?
                val activity = thirdArg as FragmentActivity
                val propertyCode = secondArg as String
                // Without an amenity the chat opens with no preset intent
                val chatIntent = if (amenityItem == null) {
                    null
                } else {
                    ChatIntent(
                        amenityItem.name,
                        amenityItem.departmentType ?: DepartmentType.Operator.value,
                        amenityItem.websiteUrl,
                        true,
                    )
                }
                // Both chat branches pass true as the last argument to buildIntent.
                activity.startActivity(
                    PreConversationActivity.buildIntent(activity, propertyCode, chatIntent, true),
                )
            }
            else -> {
                val activity = firstArg as FragmentActivity
                val propertyCode = secondArg as String
                val chatIntent = thirdArg as ChatIntent
                activity.startActivity(
                    PreConversationActivity.buildIntent(activity, propertyCode, chatIntent, true),
                )
            }
        }
    }
}
