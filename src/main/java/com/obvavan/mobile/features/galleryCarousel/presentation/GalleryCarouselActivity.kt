/*
 * Shows a full-screen, swipeable carousel of gallery images. It starts from one of two intents: a
 * list of image URLs, or a gallery URL for the view model to load. onCreate picks the load path by
 * whether the gallery URL extra is present and non-empty. The RecyclerView snaps one page at a
 * time. A throttled scroll stream keeps an "n/total" counter up to date, taps are forwarded to the
 * view model, and each UI model it emits is handed to GalleryCarouselActivityCallback.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingActivity
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.databinding.ActivityGalleryCarouselBinding
import com.obvavan.mobile.features.gallery.presentation.recyclerview.GalleryAdapter
import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

class GalleryCarouselActivity: ViewBindingActivity<ActivityGalleryCarouselBinding>(ActivityGalleryCarouselBinding::inflate) {
    val fsViewModel: GalleryCarouselFsViewModel by viewModel()
    private val analyticsManager: AnalyticsManager by inject()
    val galleryAdapter: GalleryAdapter by inject()

    /**
     * Holds the scroll-counter subscription, which is disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()


    companion object {
        private const val GALLERY_IMAGE_URL_LIST_KEY = "galleryImageUrlList"
        private const val GALLERY_URL_KEY = "galleryUrl"
        private const val GALLERY_ITEM_ID_KEY = "galleryItemId"
        private const val PROPERTY_CODE_KEY = "propertyCode"

        // Builds a launch intent with no gallery URL, so onCreate takes the image-list path. The
        // selected URL is stored under the item-id key and later passed as selectedItemUrl. The
        // list is copied into an ArrayList because putStringArrayListExtra needs one.
        fun createImageGalleryIntent(
            context: Context,
            propertyCode: String,
            imageUrls: List<String>,
            selectedImageUrl: String
        ): Intent {
            return Intent(context, GalleryCarouselActivity::class.java).apply {
                putExtra(PROPERTY_CODE_KEY, propertyCode)
                putStringArrayListExtra(GALLERY_IMAGE_URL_LIST_KEY, ArrayList(imageUrls))
                putExtra(GALLERY_ITEM_ID_KEY, selectedImageUrl)
            }
        }

        // Builds a launch intent with a gallery URL, so onCreate loads the gallery through the
        // view model. An empty URL would fall back to the image-list path instead.
        fun createGalleryUrlIntent(propertyCode: String,
                                   galleryUrl: String,
                                   selectedItemId: String,
                                   context: Context
        ): Intent {
            return Intent(context, GalleryCarouselActivity::class.java).apply {
                putExtra(PROPERTY_CODE_KEY, propertyCode)
                putExtra(GALLERY_URL_KEY, galleryUrl)
                putExtra(GALLERY_ITEM_ID_KEY, selectedItemId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks the system to hide non-system overlay windows while this window is shown.
        window.setHideOverlayWindows(true)

        binding.galleryCarouselCloseButton.setOnClickListener { finish() }
        // Snapping settles on one page at a time, so the first visible position matches the page
        // on screen, which the counter below relies on.
        PagerSnapHelper().attachToRecyclerView(binding.galleryCarouselRecyclerView)
        binding.galleryCarouselRecyclerView.adapter = galleryAdapter
        // Only UiGalleryCarouselItem clicks reach the view model; clicks on any other item type
        // are ignored.
        galleryAdapter.itemActionListener = object : OnItemActionListener {
            override fun onItemAction(clickedRecyclerItem: ClickedRecyclerItem) {
                val clickedItem = clickedRecyclerItem.recyclerItem
                if (clickedItem is UiGalleryCarouselItem) {
                    fsViewModel.onGalleryCarouselItemClicked(uiGalleryCarouselItem = clickedItem)
                }
            }
        }


        // throttleLatest passes at most one event per 300 ms and keeps the latest, so the position
        // where a scroll stops is still reported. Positions are made 1-based: first visible 0 with
        // 5 items shows "1/5". An empty list gives position -1 and so shows "0/0".
        // distinctUntilChanged skips repeat text updates. onErrorResumeNext ends the stream
        // quietly, for example when the layout manager is not a LinearLayoutManager and the cast
        // fails.
        disposables.add(
            binding.galleryCarouselRecyclerView.scrollEvents().throttleLatest(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map { (binding.galleryCarouselRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
                .map { position -> position + 1 }
                .distinctUntilChanged()
                .onErrorResumeNext(Observable.empty())
                .subscribe { imageNumber ->
                    // Shows which image is currently snapped into view.
                    binding.galleryCarouselImageIndex.text = "$imageNumber/${galleryAdapter.itemCount}"
                }
        )

        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is active.
        fsViewModel.uiModelLiveData.observe(this) {
            GalleryCarouselActivityCallback(this, 2).invoke(it)
        }

        val galleryUrl = intent.getStringExtra(GALLERY_URL_KEY)
        // A missing item id becomes an empty string.
        val selectedItemId = intent.getStringExtra(GALLERY_ITEM_ID_KEY) ?: ""
        // A null or empty gallery URL falls back to the image-URL list. If that extra is missing
        // too, an empty list is passed.
        if (galleryUrl != null && galleryUrl.isNotEmpty()) {
            fsViewModel.onLoadGalleryItems(galleryUrl = galleryUrl, selectedItemId = selectedItemId)
        } else {
            val imageUrls = intent.getStringArrayListExtra(GALLERY_IMAGE_URL_LIST_KEY) ?: emptyList()
            fsViewModel.onLoadGalleryImages(imageUrls = imageUrls, selectedItemUrl = selectedItemId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the scroll subscription so it no longer touches the views of a destroyed
        // activity.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // A missing property code is reported as an empty string.
        analyticsManager.trackScreenForProperty("gallery_carousel",intent?.getStringExtra(PROPERTY_CODE_KEY) ?: "")
    }

}
