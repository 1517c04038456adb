package com.obvavan.mobile.fragments.informationDialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.obvavan.mobileapp.AppTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

class ClickDispatcherTest : AppTest() {
    @Test
    fun `a date picker's button wired to the dispatcher closes the picker`() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picker = MaterialDatePicker.Builder.datePicker().build()
        picker.show(host.supportFragmentManager, "picker")
        run()
        ClickDispatcher(picker, 9).onClick(View(host))
        run()
        assertFalse(picker.isAdded)
    }
}
