/*
 * Turns a value into screen updates for the edit-interest fragment, with the constructor's mode
 * choosing how. Mode 0 takes a ProfileEditInterestUiModel: it fills the fragment's adapter and
 * sets the update button, scroll position and header. Any other mode takes a DomainUser, picks a
 * category from the fragment's nav arguments, and hands both to editViewModel.updateUiModelState.
 */
package com.obvavan.mobile.features.profile.interest.edit

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.profile.interest.InterestCategory
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility

internal class ProfileEditInterestHandler(
    private val fragment: ProfileEditInterestFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast fails at runtime for null or any other type.
                val data = value as ProfileEditInterestUiModel
                val binding = fragment.binding
                fragment.adapter.submitItems(data.items)

                with(binding) {
                    updateProfileInterest.visibility = data.updateVisible.toVisibility()
                    updateProfileInterest.text = data.updateButtonText

                    // A negative position, such as -1, skips the scroll.
                    if (data.scrollToPosition >= 0) {
                        fragment.scrollTo(data.scrollToPosition)
                    }

                    // Without interests, the back button shows and the title is left as it was.
                    if (!data.isUserHasInterests) {
                        backButton.show()
                        closeButton.hide()
                    } else {
                        backButton.hide()
                        closeButton.show()
                        title.text = data.title
                        title.show()
                    }
                }
            }

            else -> {
                val interests = value as DomainUser
                // The name must match an enum constant exactly, case included; otherwise FoodDrink
                // is used.
                val selectedCategory =
                    InterestCategory.values().find { it.name == fragment.navArgs.category }
                        ?: InterestCategory.FoodDrink

                fragment.editViewModel.updateUiModelState(
                    user = interests,
                    category = selectedCategory
                )
            }
        }
    }
}
