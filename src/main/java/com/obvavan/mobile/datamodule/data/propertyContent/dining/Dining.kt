/*
 * Holds a property's restaurant list, mapped by Gson from the "restaurants" key, with lookups by
 * name or id and a hand-written Parcelable form. writeToParcel and createFromParcel must mirror
 * each other: a presence flag, then the size, then each restaurant written by Restaurant itself,
 * in list order.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.dining

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Dining(
    @SerializedName("restaurants")
    val restaurants:List<Restaurant>?
): Parcelable {
    /**
     * Returns the first restaurant whose name equals the argument; a null list gives null, and a
     * null name matches a restaurant whose name is null.
     */
    fun findRestaurantBy(name: String?) =restaurants?.find { it.name == name }
    /**
     * Same lookup on identifier; since Restaurant equality also rests on identifier, this finds
     * the restaurant that would compare equal.
     */
    fun findRestaurantById(id: String?) =restaurants?.find { it.identifier == id }

    companion object CREATOR : Parcelable.Creator<Dining> {
        override fun createFromParcel(parcel: Parcel): Dining {
            return Dining(
                // a 0 flag marks a null list, otherwise the size and the items follow
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Restaurant>(size)
                    repeat(size) { list.add(Restaurant.CREATOR.createFromParcel(parcel)) }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<Dining?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (restaurants == null) {
            dest.writeInt(0)
            return
        }
        // The 1 flag is needed so the reader can tell an empty list from a null one.
        dest.writeInt(1)
        dest.writeInt(restaurants.size)
        for (restaurant in restaurants) {
            restaurant.writeToParcel(dest, flags)
        }
    }
}
