/*
 * Adapts three kinds of values from the gallery carousel screen behind one untyped function, with
 * caseIndex choosing the handler. Scroll positions are fed into the view model's input subject. A
 * GalleryCarouselUiModel is drawn onto the activity's bindings and adapter, and then its queued
 * activity actions are drained and carried out.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.mobile.core.presentation.model.PlayYoutubeVideoActivityAction
import com.obvavan.mobile.features.galleryCarousel.presentation.model.GalleryCarouselUiModel
import com.obvavan.mobile.features.galleryCarousel.presentation.model.OnItemScrolledInput
import com.obvavan.mobile.features.galleryCarousel.presentation.model.SelectItemActivityAction
import com.obvavan.mobile.features.hotel.presentation.YoutubeActivity
import com.obvavan.style.extensions.toVisibility
import com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent

// caseIndex selects the handler: 0 = scroll event, 1 = scrolled position, otherwise UI model rendering
class GalleryCarouselActivityCallback(
    private val activity : GalleryCarouselActivity,
    private val caseIndex : Int
) : Function1<@ParameterName(name = "p1") Any, Any> {
    override operator fun invoke(p1: Any) = when (caseIndex) {
        // Casts the event and yields the recycler view's layout manager as a LinearLayoutManager;
        // either cast throws ClassCastException on a mismatched type.
        0 -> with(p1 as RecyclerViewScrollEvent) { activity.binding.galleryCarouselRecyclerView.layoutManager as LinearLayoutManager }
        1 -> with(p1 as Int) { activity.fsViewModel.inputSubject.onNext(OnItemScrolledInput(this)) }
        else -> with(p1 as GalleryCarouselUiModel) {
            activity.binding.galleryCarouselProgressBar.visibility = this.isLoading.toVisibility()
            activity.binding.galleryCarouselImageIndex.setTextProcessed(this.itemSelectionText)
            activity.galleryAdapter.submitItems(this.galleryItems)
            // Each pop removes an action, so every queued action is carried out once and the loop
            // ends when none remain; actions of any other type are popped and dropped.
            while (this.getActivityActions().isNotEmpty()) {
                when (val action = this.getActivityActions().pop()) {
                    is SelectItemActivityAction -> activity.binding.galleryCarouselRecyclerView.scrollToPosition(action.indexOfItemToSelect)
                    is PlayYoutubeVideoActivityAction -> activity.startActivity(YoutubeActivity.createIntent(activity, action.videoUrl))
                }
            }
        }
    }
}
