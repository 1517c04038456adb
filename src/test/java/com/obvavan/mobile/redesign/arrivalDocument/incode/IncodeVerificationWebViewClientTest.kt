package com.obvavan.mobile.redesign.arrivalDocument.incode

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncodeVerificationWebViewClientTest {

    private val actions = mutableListOf<ActivityAction>()
    private val client = IncodeVerificationWebViewClient(object : ActivityActionCallback {
        override fun onAction(activityAction: ActivityAction) {
            actions += activityAction
        }
    })

    @Test
    fun `completion is reported only for urls holding the marker`() {
        client.onPageStarted(null, "https://verify.example/done?state=INCODE_FLOW_COMPLETE", null)
        client.onPageStarted(null, "https://verify.example/step?state=incode_flow_complete", null)
        client.onPageStarted(null, "https://verify.example/start", null)
        client.onPageStarted(null, null, null)

        assertEquals(listOf<ActivityAction>(VerificationCompletedAction), actions)
    }
}
