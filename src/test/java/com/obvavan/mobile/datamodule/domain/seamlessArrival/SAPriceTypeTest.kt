package com.obvavan.mobile.datamodule.domain.seamlessArrival

import com.google.gson.Gson
import com.obvavan.mobile.datamodule.data.seamlessArrival.model.SACategoryProductSummariesPriceResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class SAPriceTypeTest {

    private fun price(json: String) = Gson().fromJson(json, SACategoryProductSummariesPriceResponse::class.java)

    @Test
    fun `per person wins even at a zero price`() {
        assertEquals(SAPriceType.PerPerson, SAPriceType.getType(price("""{"from":{"type":"PER_PERSON","amount":0}}""")))
    }

    @Test
    fun `the flag or a price below one makes it complimentary`() {
        assertEquals(SAPriceType.Complimentary, SAPriceType.getType(price("""{"complimentary":true,"from":{"type":"FLAT_RATE","amount":50}}""")))
        assertEquals(SAPriceType.Complimentary, SAPriceType.getType(price("""{"from":{"amount":0.9}}""")))
    }

    @Test
    fun `anything else is a flat rate`() {
        assertEquals(SAPriceType.FlatRate, SAPriceType.getType(price("""{"from":{"type":"per_person","amount":12.5}}""")))
        assertEquals(SAPriceType.FlatRate, SAPriceType.getType(price("""{"complimentary":false}""")))
        assertEquals(SAPriceType.FlatRate, SAPriceType.getType(null as SACategoryProductSummariesPriceResponse?))
    }
}
