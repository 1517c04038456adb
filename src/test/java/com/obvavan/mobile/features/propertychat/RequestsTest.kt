package com.obvavan.mobile.features.propertychat

import com.obvavan.mobileapp.AppTest
import backend.json
import com.obvavan.mobile.features.makeReservation.MakeReservationActivity
import android.widget.EditText
import android.widget.TextView
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.fragments.dining.DiningDetailFragment
import com.obvavan.mobile.features.propertychat.presentation.FSConversationActivity
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Requests, dining and chat for a signed-in guest: the app launched with its Koin graph against the backend stand-in. */
class RequestsTest : AppTest() {
    @Test
    fun `a message sent to the property shows in its conversation`() {
        launchAndSignIn()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(PreConversationActivity::class.java, PreConversationActivity.buildIntentForProperty(app, "MAU", false)).setup()
        val intent = await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == FSConversationActivity::class.java.name } }!!
        val chat = Robolectric.buildActivity(FSConversationActivity::class.java, intent).setup().get()
        val root = chat.window.decorView
        await { texts(root).firstOrNull { it == "Send" } }
        (root.touchables.filterIsInstance<EditText>().single()).setText("Extra towels please")
        root.touchables.filterIsInstance<TextView>().first { it.text == "Send" }.performClick()
        // sent (dated), not "(sending)" or "(not sent)"
        assertTrue(await { texts(root).firstOrNull { it.startsWith("Extra towels please\n") && !it.endsWith(")") } } != null)
    }

    @Test
    fun `a restaurant of the dining page opens its details`() {
        launchAndSignIn()
        val dining = Robolectric.buildActivity(PropertyContentActivity::class.java,
            PropertyContentActivity.createDiningIntent(RuntimeEnvironment.getApplication(), "MIA")).setup().get()
        val root = dining.window.decorView
        run() // the list settles: its in-room dining block comes in after the restaurants
        val row = await { root.touchables.firstOrNull { v -> texts(v).contains("Obvavan Residences Miami Grill") } }!!
        row.performClick()
        val detail = await { dining.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DiningDetailFragment>().firstOrNull() }
        assertEquals("Obvavan Residences Miami Grill", detail?.restaurant?.name)
    }

    @Test
    fun `a booking link in the property's message opens the reservation page at the link's path`() {
        launchAndSignIn()
        // the property's reply in ana's conversation carries a room-booking button
        await { server!!.find("conversations", "user", "P100") }!!.getAsJsonArray("messages").add(json("id" to "m1", "text" to "A suite is free",
            "role" to "business", "metadata" to json("property_code" to "MAU"),
            "actions" to listOf(json("text" to "Choose your room", "uri" to "https://reservations.example/choose-your-room?hotelCode=MAU"))))
        Robolectric.buildActivity(PreConversationActivity::class.java, PreConversationActivity.buildIntentForProperty(app, "MAU", false)).setup()
        val intent = await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == FSConversationActivity::class.java.name } }!!
        val root = Robolectric.buildActivity(FSConversationActivity::class.java, intent).setup().get().window.decorView
        await { root.touchables.filterIsInstance<TextView>().firstOrNull { it.text == "Choose your room" } }!!.performClick()
        val booking = shadowOf(app).nextStartedActivity
        assertEquals(MakeReservationActivity::class.java.name to "/choose-your-room?hotelCode=MAU",
            booking?.component?.className to booking?.extras?.getString("redirectUrlWithParams"))
    }
}
