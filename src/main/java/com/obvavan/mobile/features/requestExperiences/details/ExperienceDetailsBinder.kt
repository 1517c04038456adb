/*
 * Pushes one observed value into the fragment's views, with the branch fixed by the type given at
 * construction. Several instances of this one class can serve separate streams. Each branch casts
 * value unchecked, so a wrong stream or null fails at once.
 */
package com.obvavan.mobile.features.requestExperiences.details

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.requestExperiences.adapter.RequestExperiencesAdapter
import com.obvavan.style.extensions.toVisibility

// Observer for the page model (0), the request button visibility (1) or the image visibility (any other type)
class ExperienceDetailsBinder(
    private val fragment: ExperienceDetailsFragment,
    private val type: Int,
) : (Any?) -> Unit {
    @Suppress("USELESS_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Throws if value is null or is not a page model; only the RecyclerItem entries of
                // items are handed to the adapter.
                val model = value as ExperienceDetailsUiModel
                fragment.binding.title.text = model.pageTitle
                fragment.binding.btnRequest.text = model.buttonText
                (fragment.adapter.value as RequestExperiencesAdapter).submitItems(model.items.filterIsInstance<RecyclerItem>())
            }
            // Any type other than 0 or 1 falls to the image branch, so an unknown type silently
            // drives the image visibility.
            1 -> {
                val enabled = value as Boolean
                fragment.binding.btnRequest.visibility = enabled.toVisibility()
            }
            else -> {
                val isVisible = value as Boolean
                fragment.binding.imageView.visibility = isVisible.toVisibility()
            }
        }
    }
}
