/*
 * Maps each kind of residence request to the drawable resource id exposed through iconId. Each
 * constant fixes its id when it is declared, and no lookup or fallback logic exists beyond the
 * Undefined constant.
 */
package com.obvavan.mobile.features.residence.shared

import com.obvavan.mobile.R

/**
 * Each request kind maps to a drawable id. The ids come from two R classes,
 * com.obvavan.mobile.R and com.obvavan.mobileapp.R, and each must be taken from the one
 * that holds that drawable.
 */
enum class RequestIcon(val iconId: Int) {
    CallIcon(R.drawable.ic_call),
    DeliveryBoxIcon(R.drawable.ic_deliverybox),
    DiningIcon(R.drawable.ic_dining),
    DiningTrayRemovalIcon(com.obvavan.mobileapp.R.drawable.ic_dining_tray_removel),
    EmailIcon(R.drawable.ic_email),
    ExpressPressingIcon(com.obvavan.mobileapp.R.drawable.ic_express_pressing),
    FloristPlantsIcon(R.drawable.ic_florist_plants),
    HomeAccessIcon(com.obvavan.mobileapp.R.drawable.ic_home_access),
    HotelAmenitiesIcon(R.drawable.ic_hotel_amenities),
    KeyIcon(R.drawable.ic_key_resi),
    LaundryPickupIcon(com.obvavan.mobileapp.R.drawable.ic_laundry_pickup),
    LocationIcon(R.drawable.ic_location_resi),
    MakeRequestIcon(R.drawable.ic_make_request),
    /**
     * Unlike most constants here, this name has no Icon suffix; ProfileCircle, Newspaper and
     * Storage follow the same pattern.
     */
    Parking(com.obvavan.mobileapp.R.drawable.ic_parking),
    PetIcon(R.drawable.ic_pets),
    RefreshmentsIcon(com.obvavan.mobileapp.R.drawable.ic_refreshments),
    RepairMaintenanceIcon(com.obvavan.mobileapp.R.drawable.ic_repair_maintenance),
    RoomCleaningIcon(com.obvavan.mobileapp.R.drawable.ic_room_cleaning),
    ShoeShineIcon(com.obvavan.mobileapp.R.drawable.ic_shoe_shine),
    ValetParkingIcon(com.obvavan.mobileapp.R.drawable.ic_valet_parking),
    VehicleIcon(R.drawable.ic_vehicle),
    WakeUpCallIcon(com.obvavan.mobileapp.R.drawable.ic_wake_up_call),
    ProfileCircle(R.drawable.ic_profile_circle),
    /**
     * The constant name and the drawable name differ: Newspaper uses ic_press_reader.
     */
    Newspaper(com.obvavan.mobileapp.R.drawable.ic_press_reader),
    Storage(R.drawable.ic_storage),
    /**
     * Undefined reuses ic_make_request, the same id as MakeRequestIcon. Both therefore draw the
     * same image, and an iconId value alone cannot tell them apart.
     */
    Undefined(R.drawable.ic_make_request)
}
