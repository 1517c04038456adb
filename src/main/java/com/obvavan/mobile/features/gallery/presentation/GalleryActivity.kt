/*
 * Shows a two-column grid of gallery items for a property and forwards taps to GalleryFsViewModel.
 * The launch extras written by createIntent supply three values: the title, the gallery URL that
 * onCreate sends as a LoadGalleryInput, and the property code used for analytics and for the
 * carousel. The view model's observed UI model drives the progress bar, the adapter's item list
 * and one-off navigation to the carousel or a YouTube player. Taps become
 * OnGalleryItemClickedInput, so the view model decides what a tap opens.
 */
package com.obvavan.mobile.features.gallery.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.core.presentation.model.LandscapeGalleryItemClick
import com.obvavan.mobile.core.presentation.model.PortraitGalleryItemClick
import com.obvavan.mobile.core.presentation.model.UiLandscapeGalleryItem
import com.obvavan.mobile.core.presentation.model.UiPortraitGalleryItem
import com.obvavan.mobile.databinding.ActivityGalleryBinding
import com.obvavan.mobile.features.gallery.presentation.model.LoadGalleryInput
import com.obvavan.mobile.features.gallery.presentation.model.OnGalleryItemClickedInput
import com.obvavan.mobile.features.gallery.presentation.recyclerview.GalleryAdapter
import com.obvavan.mobileapp.R
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.drainStack
import com.obvavan.mobile.core.presentation.model.ShowGalleryCarousel
import com.obvavan.mobile.core.presentation.model.PlayYoutubeVideoActivityAction
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselActivity
import com.obvavan.mobile.features.hotel.presentation.YoutubeActivity

class GalleryActivity : ViewBindingActivity<ActivityGalleryBinding>(ActivityGalleryBinding::inflate) {

    private val viewModel by viewModel<GalleryFsViewModel>()
    /**
     * Shared by the span lookup, the click listener and the observer, which all read it after
     * onCreate has attached it.
     */
    val galleryAdapter by inject<GalleryAdapter>()
    private val analyticsManager by inject<AnalyticsManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides non-system overlay windows while this activity's window is visible.
        window.setHideOverlayWindows(true)
        val title = intent?.getStringExtra("title").orEmpty()
        binding.galleryTopNavBar.setBackClickListener { super.onBackPressed() }
        binding.galleryTopNavBar.setTitle(title, false, null)
        // Portrait tiles take one of the two columns and every other item spans both, so portrait,
        // portrait, landscape lays out as two tiles side by side and then one full-width row.
        val spanCount = 2
        val gridLayoutManager = GridLayoutManager(this, spanCount)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // items of view type 75 take one column, all others the full row
                return when (galleryAdapter.getItemViewType(position)) {
                    RecyclerViewType.GalleryTypePortrait.ordinal -> 1
                    else -> spanCount
                }
            }
        }
        binding.galleryRecyclerView.adapter = galleryAdapter
        binding.galleryRecyclerView.layoutManager = gridLayoutManager
        val itemDecoration = ItemOffsetDecoration(this, R.dimen.xxsmall)
        // Index -1 appends the decoration after any already attached.
        binding.galleryRecyclerView.addItemDecoration(itemDecoration, -1)
        galleryAdapter.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                item?.let {
                    // Click actions other than these two are ignored, as is a recycler item whose
                    // type does not match the click, because the safe cast yields null.
                    when (it.clickAction) {
                        PortraitGalleryItemClick -> (it.recyclerItem as? UiPortraitGalleryItem)?.let { item ->
                            viewModel.inputSubject.onNext(
                                OnGalleryItemClickedInput(
                                    item.url,
                                    item.videoUrl,
                                    item.isVideo,
                                    item.id
                                )
                            )
                        }

                        LandscapeGalleryItemClick -> (it.recyclerItem as? UiLandscapeGalleryItem)?.let { item ->
                            viewModel.inputSubject.onNext(
                                OnGalleryItemClickedInput(
                                    item.url,
                                    item.videoUrl,
                                    item.isVideo,
                                    item.id
                                )
                            )
                        }
                    }
                }
            }
        }
        // Each emission sets the progress bar, resubmits the whole item list and drains pending
        // activity actions. The property code for the carousel is read from the launch intent at
        // that moment and falls back to an empty string.
        viewModel.uiModelLiveData.observe(this) { uiModel ->
            binding.galleryProgressBar.isVisible = uiModel.isLoading
            galleryAdapter.submitItems(uiModel.galleryItems)
            uiModel.getActivityActions().drainStack { action ->
                when (action) {
                    is ShowGalleryCarousel -> startActivity(
                        GalleryCarouselActivity.createGalleryUrlIntent(intent?.getStringExtra("propertyCode").orEmpty(), action.galleryUrl, action.itemId, this)
                    )
                    is PlayYoutubeVideoActivityAction -> startActivity(YoutubeActivity.createIntent(this, action.videoUrl))
                }
            }
        }
        // Sent only after the adapter, listener and observer are in place, so the loading state
        // and results reach a ready screen; a missing extra becomes an empty URL.
        val url = intent?.getStringExtra("galleryUrl").orEmpty()
        viewModel.inputSubject.onNext(LoadGalleryInput(title, url))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the carousel or a video logs the screen again.
        analyticsManager.trackScreenForProperty(
            "gallery_list",
            intent?.getStringExtra("propertyCode").orEmpty()
        )
    }

    companion object {
        /**
         * The extra keys written here must match the ones onCreate and onResume read back.
         */
        fun createIntent(
            propertyCode: String,
            title: String,
            galleryUrl: String,
            context: Context,
        ): Intent {
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putExtra("propertyCode", propertyCode)
            intent.putExtra("title", title)
            intent.putExtra("galleryUrl", galleryUrl)
            return intent
        }
    }
}
