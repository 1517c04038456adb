package com.obvavan.mobile.features.bookingFlow

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import com.obvavan.mobileapp.AppTest
import com.obvavan.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BookingFlowCheckoutTest : AppTest() {
    @Test
    fun `a signed-in guest books a room through dates, guests, room, rate and card, and the stand-in stores the reservation`() {
        assertEquals("signed in", signIn())
        val a = open(BookingFlowActivity::class.java, BookingFlowActivity.createIntent("KYO", null, "property_detail", app))
        fun click(id: Int) { a.findViewById<View>(id)!!.performClick(); run(3.0) }
        fun field(id: Int) = a.findViewById<View>(id)!!.findViewById<EditText>(R.id.textEditText)!!
        click(R.id.nextButton)
        click(R.id.checkRates)
        tap(a, "Select")
        tap(a, "Select")
        tap(a, "Checkout")
        click(R.id.confirmButton)
        tap(a, "Add credit card*")
        "4111111111111111".forEach { field(R.id.cardNumber).append(it.toString()) }
        field(R.id.expDate).setText("12/29")
        click(R.id.doneButton)
        click(R.id.bookButton)
        generateSequence(listOf<View>(a.window.decorView)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<CheckBox>().toList().forEach { it.performClick() }
        a.findViewById<View>(R.id.bookButton)!!.performClick()
        // the request goes out on the network threads: wait for the stand-in without running the confirmation screen
        val stored = { server!!.list("reservations").any { it.get("propertyCode")?.asString == "KYO" && it.get("email")?.asString == "ana.silva@mail.example" } }
        repeat(500) { if (!stored()) Thread.sleep(20) }
        assertTrue(stored())
    }
}
