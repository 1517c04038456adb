package com.obvavan.mobile.features.bookingFlow

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.activities.LaunchActivity
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.features.bookingFlow.guestSelection.GuestSelectionFragment
import com.obvavan.mobile.features.gallery.presentation.GalleryActivity
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.mainnavigation.presentation.MainNavigationActivity
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.redesign.home.HomeScreenFragment
import com.obvavan.mobile.search.presentation.PropertySearchActivity
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobileapp.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import backend.at
import backend.json
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class DiscoverJobsTest : AppTest() {
    @Test
    fun `the guest step's counts read light on its dark page`() {
        assertEquals("signed in", signIn())
        val a = open(BookingFlowActivity::class.java, BookingFlowActivity.createIntent("PAR", null, "property_detail", app))
        a.findViewById<View>(R.id.nextButton)!!.performClick()
        run(3.0)
        val page = (front(a) as GuestSelectionFragment).requireView()
        val adults = page.findViewById<TextView>(R.id.numberSelectorTitle)!!
        assertEquals("2", adults.text.toString())
        assertEquals(Color.WHITE, adults.currentTextColor)
        assertEquals(Color.BLACK, (page.background as ColorDrawable).color)
    }

    @Test
    fun `a search is priced in the currency it asks for`() {
        assertEquals("signed in", signIn())
        val a = open(BookingFlowActivity::class.java, BookingFlowActivity.createIntent("PAR", null, "property_detail", app))
        a.findViewById<View>(R.id.nextButton)!!.performClick()
        run(3.0)
        a.findViewById<View>(R.id.checkRates)!!.performClick()
        // Paris's Deluxe Room at its advance rate, €807.50 a night, in US dollars
        assertNotNull(await { find(a, "USD 878") })
    }

    @Test
    fun `a gallery's tiles show the photos that the backend serves`() {
        loadProperties()
        val gallery = "https://www.hotel.example/content/dam/brand/clientlibs/json/production/v1/en/properties/MAU/gallery.json"
        val a = open(GalleryActivity::class.java, GalleryActivity.createIntent("MAU", "Obvavan Maui", gallery, app))
        assertTrue(await { a.findViewById<ImageView>(R.id.aboutHotelPortraitImage)?.drawable as? BitmapDrawable } != null)
    }

    @Test
    fun `the chat of a private retreat's contact strip opens the chat of its property`() {
        assertEquals("signed in", signIn())
        val hotel = open(HotelActivity::class.java, HotelActivity.createHotelIntent(app, "MAU", "search"))
        tap(hotel, "Private retreat amenities")
        tap(hotel, "Chat")
        val chat = started()
        assertEquals(PreConversationActivity::class.java.name, chat?.component?.className)
        assertEquals("MAU", chat?.getStringExtra("KEY_PROPERTY_CODE"))
    }

    @Test
    fun `a link that the system hands to the launcher opens its screen, and one that the app doesn't route its home`() {
        GlobalContext.get().get<CacheRepository>().acceptEula()
        fun follow(uri: String): Activity {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
            assertEquals(LaunchActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
            open(LaunchActivity::class.java, link)
            val main = await { started() }!!
            @Suppress("UNCHECKED_CAST")
            return open(Class.forName(main.component!!.className) as Class<Activity>, main)
        }
        follow("https://hotelgroup.example/fitwithfs")
        assertEquals(FullScreenActivity::class.java.name, await { started() }?.component?.className)
        val home = follow("obvavan://app/somewhere") as MainNavigationActivity
        assertNull(started())
        assertTrue(await { front(home) as? HomeScreenFragment } != null)
    }

    @Test
    fun `the private jet landing's learn-more entry opens the learn-more page`() {
        val activity = openMain(NavHomeDirections.actionGlobalToPrivateJetScreenFragment())
        tapNode(activity, "ON BOARD")
        assertNotNull(node(activity, "Menus by our chefs."))
    }

    @Test
    fun `a featured trip without dates is shown on the private jet landing`() {
        val trips = server!!.seed.at("privateJetSummary.global.tripsSection")!!.asJsonObject
        val seeded = trips.getAsJsonArray("entries")
        trips.add("entries", JsonArray().apply { add(json("title" to "Northern Lights", "journeyUrl" to "https://www.hotels.example/privatejet/northern-lights")); addAll(seeded) })
        try {
            val activity = openMain(NavHomeDirections.actionGlobalToPrivateJetScreenFragment())
            // the trips row closes the landing's list, below its first screen: the list scrolled down to it
            val list = await { nodes(activity).firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config } }!!
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
            run()
            assertNotNull("the trip's card", node(activity, "Northern Lights"))
        } finally {
            trips.add("entries", seeded)
        }
    }

    @Test
    fun `a journey list that fails to load on the private jet landing shows its error, whose retry shows the landing`() {
        val journeys = server!!.seed.get("journeys")
        // a journey list the stand-in can't serve: the request answers with a server error
        server!!.seed.add("journeys", JsonObject())
        val activity = try {
            openMain(NavHomeDirections.actionGlobalToPrivateJetScreenFragment()).also { assertNotNull("the error", node(it, "Something went wrong")) }
        } finally {
            server!!.seed.add("journeys", journeys)
        }
        tapNode(activity, "Try again")
        assertNotNull(node(activity, "ON BOARD"))
    }

    @Test
    fun `the hotel search lists the hotels whose name or place holds what is typed, key by key, also after a query that found none`() {
        loadProperties()
        val a = open(PropertySearchActivity::class.java, Intent(app, PropertySearchActivity::class.java).putExtra(PropertySearchActivity.PROPERTY_TYPE_BUNDLE_KEY, PropertySearchType.Hotel))
        run(3.0)
        val field = a.findViewById<EditText>(R.id.search_src_text)!!
        fun search(query: String): List<String> {
            field.setText("")
            query.forEach { field.text.append(it.toString()) }
            run(2.0)
            return a.searchAdapter.items.map { (it as UiProperty).name }
        }
        assertEquals(listOf("Obvavan Kyoto"), search("kyo"))
        assertEquals(emptyList<String>(), search("qzx"))
        assertEquals(listOf("Obvavan Maui"), search("wai"))
    }
}
