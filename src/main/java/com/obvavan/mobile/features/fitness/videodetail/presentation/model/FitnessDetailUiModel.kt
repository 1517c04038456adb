/*
 * Holds the detail screen's item list on top of three fresh empty stacks given to UiModel; equals
 * and hashCode use only items, so stack contents never affect equality.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation.model

import com.obvavan.core.presentation.UiModel
import java.util.Stack

class FitnessDetailUiModel(val items: List<*>) : UiModel(Stack(), Stack(), Stack()) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return if (other is FitnessDetailUiModel) this.items == other.items else false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.items.hashCode()
    }

    override fun toString(): String {
        return "FitnessDetailUiModel(items=${this.items})"
    }
}
