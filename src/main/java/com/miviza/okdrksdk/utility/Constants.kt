/*
 * Holds constant strings plus mutable flags shared across the whole module, because a Kotlin
 * object is a single process-wide instance.
 */
package com.miviza.okdrksdk.utility

internal object Constants {
    const val UUID_DRK = "ISUNzEgkWe6KlZLhm3N8mpq0wRpIA/TDcCZO0d0U/RU="
    const val UUID_DRK_DEV = "OZicQ52MVnrCv87sQgPYt1N2KPJPJbpZ7HNg89Pj3e4="
    /**
     * Each flag is nullable but starts false, so readers must handle null as a state distinct from
     * false.
     */
    var IS_TIMER_RUNNING: Boolean? = false
    var IS_TIMER_FINISHED: Boolean? = false
    var IS_NEXT_ECU_CALLED: Boolean? = false
    /**
     * Starts as an empty string rather than null.
     */
    var IS_ECU_CONNECTED_name: String? = ""
    var IS_ECU_CONNECTED: Boolean? = false

    /**
     * These compile-time string constants are fixed and cannot be reassigned.
     */
    const val UUID_DRK_KEY = "uuid_key"
    const val OFFLINE_KEY_ELEVATOR = "offline_key_elevator"
    const val MOBILE_KEY = "mobile_key"
    const val DEVICE_REGISTRED = "device_registred"
    const val PROPERTY_ID = "property_id"
    const val FETCH_KEYS_RESPONSE = "fetch_key_response"
    const val BASE_URL = "base_url"
    const val PARTNER_TOKEN = "partner_token"
    const val KEY_PAIR_ALIAS = "ok-key-1"
    const val DRK_PUBLIC_KEY = "drk_public_key"
    const val ROOM_ARRAY_LIST = "array_room_list"
}
