package com.obvavan.mobile.features.propertychat

import com.obvavan.mobileapp.AppTest
import backend.json
import com.obvavan.mobile.features.makeReservation.MakeReservationActivity
import android.widget.EditText
import android.view.MotionEvent
import android.view.View
import com.obvavan.style.widgets.fs4style.FS4RatingBar
import android.widget.TextView
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.fragments.dining.DiningDetailFragment
import com.obvavan.mobile.features.propertychat.presentation.FSConversationActivity
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentFactory
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobileapp.R
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import com.obvavan.mobile.core.data.BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.ActionOnlyNavDirections
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Requests, dining and chat for a signed-in guest: the app launched with its Koin graph against the backend stand-in. */
class RequestsTest : AppTest() {
    @After
    fun systemClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun `the inbox lists the guest's stored conversation under its property`() {
        launchAndSignIn()
        // as the home's chat button opens it
        val inbox = open(FullScreenActivity::class.java, Intent(app, FullScreenActivity::class.java)
            .putExtra("navigationId", R.navigation.nav_chat).putExtra("navigationStartDestination", R.id.chatFragment))
        assertNotNull(await { find(inbox, "Obvavan Paris") })
        assertNotNull(find(inbox, "Bonjour Ana, we look forward to welcoming you to Obvavan Paris. Write to us here for anything you need before your arrival."))
    }

    @Test
    fun `the inbox's survey card takes no rating of no stars, and keeps the stars that rate the chat`() {
        launchAndSignIn()
        val inbox = open(FullScreenActivity::class.java, Intent(app, FullScreenActivity::class.java)
            .putExtra("navigationId", R.navigation.nav_chat).putExtra("navigationStartDestination", R.id.chatFragment))
        val bar = await { inbox.findViewById<FS4RatingBar>(R.id.ratingBar)?.takeIf { it.isShown } }!!
        val stars = bar.findViewById<View>(R.id.ratingContainer)!!
        // a finger lifted at x on the stars' row, as the row sees it
        fun touch(x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, stars.height / 2f, 0))
            run(0.5)
        }
        fun middleOf(star: Int) = bar.findViewById<View>(star)!!.let { it.left + it.width / 2f }
        touch(-1f)
        touch(middleOf(R.id.ratingView4))
        touch(middleOf(R.id.ratingView1))
        assertEquals(4, bar.rating)
    }

    @Test
    fun `a property's message that the guest hasn't read counts for the chat entries until she opens the conversation`() {
        server!!.find("conversations", "user", "P100")!!.addProperty("unreadCount", 1)
        launchAndSignIn()
        // the count that shows the chat icon of the profile, the residences and search
        val unread = GlobalContext.get().get<BehaviorSubject<Any>>(named(BEHAVIOURSUBJECT_CHAT_UNREAD_MESSAGES))
        assertEquals(1, await { unread.value?.takeIf { it == 1 } })
        Robolectric.buildActivity(FSConversationActivity::class.java, Intent(app, FSConversationActivity::class.java)
            .putExtra(FSConversationActivity.KEY_PROPERTY_CHAT_CODE, "PAR")).setup()
        assertEquals(0, await { unread.value?.takeIf { it == 0 } })
    }

    @Test
    fun `the profile's top bar shows the chat icon while a property's message is unread, and not once she opens the conversation`() {
        server!!.find("conversations", "user", "P100")!!.addProperty("unreadCount", 1)
        launchAndSignIn()
        val main = openMain(ActionOnlyNavDirections(R.id.action_global_to_profileFragment))
        fun chatIcon() = nodes(main).any { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Chat") }
        assertTrue(await { chatIcon().takeIf { it } } == true)
        Robolectric.buildActivity(FSConversationActivity::class.java, Intent(app, FSConversationActivity::class.java)
            .putExtra(FSConversationActivity.KEY_PROPERTY_CHAT_CODE, "PAR")).setup()
        assertTrue(await { (!chatIcon()).takeIf { it } } == true)
    }

    @Test
    fun `a property with several chat channels lists them, and its in-app chat opens the conversation`() {
        launchAndSignIn()
        // noon in Paris: its chat is open 07:00-23:00
        DateTimeUtils.setCurrentMillisFixed(DateTime(DateTimeZone.forID("Europe/Paris")).withTime(12, 0, 0, 0).millis)
        val pre = Robolectric.buildActivity(PreConversationActivity::class.java, PreConversationActivity.buildIntentForProperty(app, "PAR", false)).setup().get()
        val channels = await { (pre.supportFragmentManager.findFragmentByTag("ChatChannelDialogFragment") as? DialogFragment)?.dialog?.window?.decorView }!!
        await { texts(channels).takeIf { "WhatsApp" in it } }
        val chat = generateSequence(channels.touchables.first { texts(it) == listOf("Chat") }) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }
        chat.performClick()
        assertNotNull(await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == FSConversationActivity::class.java.name } })
    }

    @Test
    fun `the chat channel selector can be recreated by the framework, as after a rotation`() {
        val name = "com.obvavan.mobile.features.propertychat.presentation.ChatChannelDialogFragment"
        assertEquals(name, FragmentFactory().instantiate(app.classLoader, name).javaClass.name)
    }

    @Test
    fun `Settings' Contact us opens the reservations office's conversation`() {
        launchAndSignIn()
        tapNode(openMain(ActionOnlyNavDirections(R.id.settingsFragment)), "CONTACT US")
        val pre = started()!!
        assertEquals(PreConversationActivity::class.java.name, pre.component?.className)
        Robolectric.buildActivity(PreConversationActivity::class.java, pre).setup()
        assertNotNull(await { started()?.takeIf { it.component?.className == FSConversationActivity::class.java.name } })
    }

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
