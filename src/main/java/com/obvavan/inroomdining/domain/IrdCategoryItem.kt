/*
 * Flattens a menu item and its nested modifiers, attributes and taxes into an Android Parcel and
 * rebuilds it from the same sequence. writeToParcel writes the scalar fields in declaration order
 * and hands each nested item to that item's own writeToParcel. Creator reads the same sequence
 * back through the nested types' CREATOR fields. The parcel carries no field names, so any field
 * that is added or moved must change on both sides together.
 */
package com.obvavan.inroomdining.domain

import android.os.Parcel
import android.os.Parcelable
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class IrdCategoryItem(
    val code: String,
    val name: String,
    val price: Float,
    val currencyCode: String,
    val categoryCode: String,
    val imageUrl: String,
    val showImage: Boolean,
    val sectionCode: String,
    val shortDescription: String?,
    val outletCode: String,
    val modifiers: List<IrdModifier>?,
    val attributeList: List<IrdAttribute>,
    val leadTime: Int,
    val taxes: List<IrdTax>,
    val posItemCode: String?
) : StringIdRecyclerItem(name, RecyclerViewType.IrdCategoriesItems), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeFloat(price)
        parcel.writeString(currencyCode)
        parcel.writeString(categoryCode)
        parcel.writeString(imageUrl)
        // Stored as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (showImage) 1 else 0)
        parcel.writeString(sectionCode)
        parcel.writeString(shortDescription)
        parcel.writeString(outletCode)
        // Presence flag, then the size and each item
        if (modifiers == null) {
            parcel.writeInt(0)
        } else {
            // Example: two modifiers write 1, then 2, then two modifier blocks; an empty list
            // writes 1, 0 and comes back empty, not null.
            parcel.writeInt(1)
            parcel.writeInt(modifiers.size)
            for (modifier in modifiers) {
                modifier.writeToParcel(parcel, flags)
            }
        }
        // attributeList and taxes are never null, so only their size comes before the items.
        parcel.writeInt(attributeList.size)
        for (attribute in attributeList) {
            attribute.writeToParcel(parcel, flags)
        }
        parcel.writeInt(leadTime)
        parcel.writeInt(taxes.size)
        for (tax in taxes) {
            tax.writeToParcel(parcel, flags)
        }
        parcel.writeString(posItemCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IrdCategoryItem> {
        override fun createFromParcel(parcel: Parcel): IrdCategoryItem {
            // Kotlin evaluates these arguments left to right, which keeps the reads in written
            // order; a required string that arrives as null throws at !!.
            return IrdCategoryItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { IrdModifier.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { IrdAttribute.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                List(parcel.readInt()) { IrdTax.CREATOR.createFromParcel(parcel) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IrdCategoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IrdCategoryItem> = Creator()
    }
}
