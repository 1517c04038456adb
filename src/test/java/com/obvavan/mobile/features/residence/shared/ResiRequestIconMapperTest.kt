package com.obvavan.mobile.features.residence.shared

import org.junit.Assert.assertEquals
import org.junit.Test

class ResiRequestIconMapperTest {

    @Test
    fun `known request types map to their icons`() {
        assertEquals(RequestIcon.DeliveryBoxIcon, ResiRequestIconMapper.getRequestIcon("Packages and Deliveries: UPS"))
        assertEquals(RequestIcon.DiningTrayRemovalIcon, ResiRequestIconMapper.getRequestIcon("Catering"))
        assertEquals(RequestIcon.ValetParkingIcon, ResiRequestIconMapper.getRequestIcon("Vehicle Valet"))
        assertEquals(RequestIcon.RepairMaintenanceIcon, ResiRequestIconMapper.getRequestIcon("Maintenance"))
    }

    @Test
    fun `resident service types have no icon`() {
        assertEquals(RequestIcon.Undefined, ResiRequestIconMapper.getRequestIcon("Move In"))
        assertEquals(RequestIcon.Undefined, ResiRequestIconMapper.getRequestIcon("Resident Appointments"))
    }

    @Test
    fun `unknown or differently written types fall back to the make request icon`() {
        assertEquals(RequestIcon.MakeRequestIcon, ResiRequestIconMapper.getRequestIcon("Miscellaneous"))
        assertEquals(RequestIcon.MakeRequestIcon, ResiRequestIconMapper.getRequestIcon("catering"))
        assertEquals(RequestIcon.MakeRequestIcon, ResiRequestIconMapper.getRequestIcon(""))
    }
}
