package com.obvavan.mobile.features.gallery

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.gallery.presentation.GalleryActivity
import com.obvavan.mobile.features.galleryCarousel.presentation.GalleryCarouselActivity
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test

class GalleryActivityTest : AppTest() {
    private fun View.clickable(): View? = if (hasOnClickListeners()) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).clickable() } }

    @Test
    fun `the hotel's gallery shows its photos, and a photo opens the carousel`() {
        loadProperties()
        val hotel = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "KYO", "search"))
        tap(hotel, "Gallery")
        val gallery = open(GalleryActivity::class.java, started()!!)
        assertEquals(listOf("s1", "s2", "s3", "s4"), (0 until gallery.galleryAdapter.itemCount).mapNotNull { (gallery.galleryAdapter.getItem(it) as? StringIdRecyclerItem)?.id }.filter { it.startsWith("s") })
        val list = gallery.findViewById<RecyclerView>(R.id.galleryRecyclerView)!!
        (0 until list.childCount).firstNotNullOf { list.getChildAt(it).clickable() }.performClick()
        run()
        val carousel = open(GalleryCarouselActivity::class.java, started()!!)
        assertEquals(4, carousel.galleryAdapter.itemCount)
    }
}
