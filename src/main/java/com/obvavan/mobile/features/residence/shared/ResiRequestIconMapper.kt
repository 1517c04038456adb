/*
 * Maps a request-type label to the icon shown for it by exact string match. Several labels share
 * one icon; for example, all eight package-delivery labels give DeliveryBoxIcon. A fixed group of
 * listed labels gives Undefined. Every label not listed falls back to MakeRequestIcon.
 */
package com.obvavan.mobile.features.residence.shared

object ResiRequestIconMapper {
    /**
     * requestType must equal a listed label exactly, including case, spaces and punctuation. For
     * example, "maintenance" in lower case matches no branch and returns MakeRequestIcon rather
     * than RepairMaintenanceIcon.
     */
    fun getRequestIcon(requestType: String): RequestIcon {
        // The first matching branch wins. "Miscellaneous" returns MakeRequestIcon explicitly, the
        // same result as the else branch. The grouped labels ending with "Resident Appointments"
        // all return Undefined, so moving a label into or out of that group switches its icon
        // between Undefined and MakeRequestIcon.
        return when (requestType) {
            "Resident Dining" -> RequestIcon.DiningTrayRemovalIcon
            "Food Deliveries" -> RequestIcon.DiningTrayRemovalIcon
            "Car Wash" -> RequestIcon.VehicleIcon
            "Vehicle Valet" -> RequestIcon.ValetParkingIcon
            "Vehicle" -> RequestIcon.VehicleIcon
            "Florists / Plants" -> RequestIcon.FloristPlantsIcon
            "FS Housekeeping" -> RequestIcon.RoomCleaningIcon
            "Catering" -> RequestIcon.DiningTrayRemovalIcon
            "Packages and Deliveries: Amazon" -> RequestIcon.DeliveryBoxIcon
            "Packages and Deliveries: UPS" -> RequestIcon.DeliveryBoxIcon
            "Packages and Deliveries: Fedex" -> RequestIcon.DeliveryBoxIcon
            "Packages and Deliveries: DHL" -> RequestIcon.DeliveryBoxIcon
            "Packages and Deliveries: Gift" -> RequestIcon.DeliveryBoxIcon
            "Packages and Deliveries: Local Post" -> RequestIcon.DeliveryBoxIcon
            "Packages and Deliveries: Envelope" -> RequestIcon.DeliveryBoxIcon
            "Packages and Deliveries: Other" -> RequestIcon.DeliveryBoxIcon
            "Laundry / Dry Cleaning" -> RequestIcon.LaundryPickupIcon
            "Transportation Services" -> RequestIcon.VehicleIcon
            "Keys" -> RequestIcon.KeyIcon
            "Security" -> RequestIcon.HomeAccessIcon
            "F&B Storage" -> RequestIcon.DeliveryBoxIcon
            "Mail" -> RequestIcon.EmailIcon
            "Pets" -> RequestIcon.PetIcon
            "Parcel Outbound" -> RequestIcon.DeliveryBoxIcon
            "Wake Up Calls" -> RequestIcon.WakeUpCallIcon
            "Shoe Shine" -> RequestIcon.ShoeShineIcon
            "Newspaper" -> RequestIcon.Newspaper
            "Contact Information" -> RequestIcon.CallIcon
            "FS Engineering" -> RequestIcon.RepairMaintenanceIcon
            "Maintenance" -> RequestIcon.RepairMaintenanceIcon
            "Vehicle Start" -> RequestIcon.VehicleIcon
            "Vendor Appointment" -> RequestIcon.VehicleIcon


            "Miscellaneous" -> RequestIcon.MakeRequestIcon
            "Accounting/Authorized on account",
            "Items on Hold",
            "Due Out",
            "Due In",
            "Follow Up",
            "Assistant",
            "Move In",
            "Move Out",
            "Party, Meeting & Events",
            "Out of Residence",
            "Pick up",
            "Unit",
            "Grocery items",
            "Resident Borrowed Items",
            "Resident Lost & Found",
            "Resident Interaction",
            "Resident Purchase and Errands",
            "Resident Tickets & Reservations",
            "Resident Appointments" -> RequestIcon.Undefined
            else -> RequestIcon.MakeRequestIcon
        }
    }
}
