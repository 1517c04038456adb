/*
 * Holds the gallery screen state: the loading flag, title, source URL and list rows, plus stacks
 * of pending view-model and activity actions handed to UiModel. Each Input reducer in this package
 * builds or returns an instance for every state change. Equality and hashing cover every field,
 * including the action stacks and the inherited errors.
 */
package com.obvavan.mobile.features.gallery.presentation.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import java.util.Stack

class GalleryUiModel constructor(
    val isLoading: Boolean = false,
    val title:String = "",
    val galleryUrl: String = "",
    val galleryItems: List<RecyclerItem> = emptyList(),
    private val viewModelActions: Stack<ViewModelAction> = Stack(),
    private val activityActions: Stack<ActivityAction> = Stack()
) : UiModel(Stack(), viewModelActions, activityActions) {
    override fun toString(): String {
        return "GalleryUiModel(" +
                "isLoading=$isLoading, " +
                "title=$title, " +
                "galleryUrl=$galleryUrl, " +
                "galleryItems=$galleryItems, " +
                "errors=$errors, " +
                "viewModelActions=$viewModelActions, " +
                "activityActions=$activityActions)"
    }

    /**
     * Compares the action stacks too, so two models with the same data but different pending
     * actions are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryUiModel) return false

        if (isLoading != other.isLoading) return false
        if (title != other.title) return false
        if (galleryUrl != other.galleryUrl) return false
        if (galleryItems != other.galleryItems) return false
        if (errors != other.errors) return false
        if (viewModelActions != other.viewModelActions) return false
        if (activityActions != other.activityActions) return false

        return true
    }

    /**
     * Mixes the fields with a multiplier of 31, in the same order that equals checks them, so
     * models that are equal also have equal hashes.
     */
    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + galleryUrl.hashCode()
        result = 31 * result + galleryItems.hashCode()
        result = 31 * result + errors.hashCode()
        result = 31 * result + viewModelActions.hashCode()
        result = 31 * result + activityActions.hashCode()
        return result
    }
}
