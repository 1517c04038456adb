/*
 * Reduces a section model when sections arrive. It marks each section available or not at the
 * model's delivery time, keeps the loading flag on, and queues a categories load with the model's
 * current filters on the new model.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.inroomdining.domain.IrdSection
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SectionLoadedInput(private val sections: List<IrdSection>) : Input<SectionUiModel> {

    override fun reduce(model: UiModel): SectionUiModel {
        model as SectionUiModel
        val adaptedSections = sections.map { section ->
            val isAvailableNow = isSectionAvailableAt(section, model.deliveryTime)
            section.copy(isAvailable = isAvailableNow)
        }
        val newModel = model.copy(isLoading = true, sections = adaptedSections)
        // The action is pushed onto newModel, the instance returned, so it travels with the new
        // state.
        newModel.pushViewModelAction(LoadCategoriesViewModelAction(model.filters))
        return newModel
    }

    /**
     * Three cases decide the result. A null time means unavailable, a day with no periods means
     * available, and otherwise the time must fall inside a period.
     */
    private fun isSectionAvailableAt(section: IrdSection, deliveryTime: DateTime?): Boolean {
        // If deliveryTime is null, consider the section unavailable
        if (deliveryTime == null) {
            return false
        }

        // The time is shifted into the section's own zone. An unknown zone ID makes forID throw,
        // and then the unshifted time is used.
        val dateTime = try {
            section.shipTimezone?.let {
                DateTimeZone.forID(it)
            }?.let { deliveryTime.withZone(it) } ?: deliveryTime
        } catch (t: Throwable) {
            deliveryTime
        }

        // Joda numbers ISO days from 1 for Monday to 7 for Sunday, which the when below maps.
        val dayOfWeek = dateTime.dayOfWeek().get()
        val minOfDay = dateTime.minuteOfDay().get()
        val periods = when (dayOfWeek) {
            1 -> section.availabilitySummary.monday
            2 -> section.availabilitySummary.tuesday
            3 -> section.availabilitySummary.wednesday
            4 -> section.availabilitySummary.thursday
            5 -> section.availabilitySummary.friday
            6 -> section.availabilitySummary.saturday
            7 -> section.availabilitySummary.sunday
            else -> null
        }
        // If there are no periods for the day, consider the section available
        if (periods == null) {
            return true
        } else {
            // Both ends are inclusive. For example, 09:30 is minute 570, which falls inside a
            // period from 540 to 600, while minute 601 does not. Null entries are skipped.
            return periods.any { it != null && minOfDay <= it.end && it.start <= minOfDay }
        }
    }
}
