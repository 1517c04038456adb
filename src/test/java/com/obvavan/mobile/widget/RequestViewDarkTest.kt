package com.obvavan.mobile.widget

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.obvavan.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The request view is inflated through DataBindingUtil, so the app's binder mapper builds its binding. */
@RunWith(RobolectricTestRunner::class)
class RequestViewDarkTest {

    private val view = RequestViewDark(RuntimeEnvironment.getApplication(), null)
    private val title get() = view.findViewById<TextView>(R.id.title)!!
    private val description get() = view.findViewById<TextView>(R.id.description)!!
    private val button get() = view.findViewById<Button>(R.id.button)!!

    @Test
    fun `an error shows its message and button text and hides the title`() {
        view.setState(ErrorState("Could not send", "Try again"))
        assertEquals("Could not send", description.text.toString())
        assertEquals(View.GONE, title.visibility)
        assertEquals("Try again", button.text.toString())
        assertEquals(View.VISIBLE, button.visibility)
    }
}
