/*
 * Turns a seamless-arrival category product into an Android Parcel and builds it back again, so it
 * can go wherever Android expects a Parcelable. writeToParcel and createFromParcel are a matched
 * pair. Fields are written and read in one fixed order with no tags, so adding, removing or moving
 * a field means changing both together. Nested objects use their own writeToParcel and creators.
 * Each list of objects is written after its element count.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * An immutable product record: equals, hashCode and copy come from the data class, and the
 * parceling is written by hand below.
 */
data class SACategoryProduct(
    val id: String,
    val sku: String,
    val name: String,
    val description: String,
    val fullName: String,
    val terms: String,
    val hidden: Boolean,
    val firstOptionPrice: Double,
    val currencyCode: String,
    val cancellationPolicy: String,
    val cancellationIcon: String,
    val portraitImageUrl: String,
    val landscapeImageUrl: String,
    val imageCarousel: List<String>,
    val summaries: SAProductSummaries,
    val availabilitySummary: SAvailabilitySummary,
    val detailPageUrl: String,
    val firstOptionFieldSets: List<SAProductFieldSet>,
    val thingsToKnow: SACategoryProductThingsToKnow,
    val options: List<SAPriceField>,
    val categoryId: SeamlessArrivalCategoryId,
    val categoryName: String,
    val subCategoryName: String,
    val subCategories: List<String> = emptyList(),
    val taxonomy: SACategoryProductTaxonomy,
    val datalakeRecoId: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(sku)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(fullName)
        dest.writeString(terms)
        // The boolean is stored as an int, 1 for true and 0 for false, and the reader takes any
        // nonzero value as true.
        dest.writeInt(if (hidden) 1 else 0)
        dest.writeDouble(firstOptionPrice)
        dest.writeString(currencyCode)
        dest.writeString(cancellationPolicy)
        dest.writeString(cancellationIcon)
        dest.writeString(portraitImageUrl)
        dest.writeString(landscapeImageUrl)
        dest.writeStringList(imageCarousel)
        // Nested objects write their fields straight into the stream with no null marker or
        // length, so the reader must call the matching creators at exactly this point.
        summaries.writeToParcel(dest, flags)
        availabilitySummary.writeToParcel(dest, flags)
        dest.writeString(detailPageUrl)
        // The count comes first so the reader knows how many field sets to rebuild, and an empty
        // list writes just 0.
        dest.writeInt(firstOptionFieldSets.size)
        firstOptionFieldSets.forEach { it.writeToParcel(dest, flags) }
        thingsToKnow.writeToParcel(dest, flags)
        dest.writeInt(options.size)
        options.forEach { it.writeToParcel(dest, flags) }
        // The enum is stored by constant name, not ordinal, so reordering its constants keeps
        // parcels readable, but renaming one does not.
        dest.writeString(categoryId.name)
        dest.writeString(categoryName)
        dest.writeString(subCategoryName)
        // The list is written even when it holds its emptyList default, so the reader always finds
        // a list here.
        dest.writeStringList(subCategories)
        taxonomy.writeToParcel(dest, flags)
        dest.writeString(datalakeRecoId)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android's Parcelable lookup requires a companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SACategoryProduct> {
        /**
         * Each read mirrors one write in the same order. Each !! turns a null string or list into
         * a NullPointerException, and valueOf throws IllegalArgumentException for an unknown
         * category name.
         */
        override fun createFromParcel(parcel: Parcel): SACategoryProduct = SACategoryProduct(
            id = parcel.readString()!!,
            sku = parcel.readString()!!,
            name = parcel.readString()!!,
            description = parcel.readString()!!,
            fullName = parcel.readString()!!,
            terms = parcel.readString()!!,
            hidden = parcel.readInt() != 0,
            firstOptionPrice = parcel.readDouble(),
            currencyCode = parcel.readString()!!,
            cancellationPolicy = parcel.readString()!!,
            cancellationIcon = parcel.readString()!!,
            portraitImageUrl = parcel.readString()!!,
            landscapeImageUrl = parcel.readString()!!,
            imageCarousel = parcel.createStringArrayList()!!,
            summaries = SAProductSummaries.CREATOR.createFromParcel(parcel),
            availabilitySummary = parcelableCreator<SAvailabilitySummary>().createFromParcel(parcel),
            detailPageUrl = parcel.readString()!!,
            firstOptionFieldSets = parcel.readInt().let { count ->
                ArrayList<SAProductFieldSet>(count).apply {
                    // For example, a count of 2 reads two field sets back to back into an
                    // ArrayList presized to that count.
                    repeat(count) {
                        add(SAProductFieldSet.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            thingsToKnow = SACategoryProductThingsToKnow.createFromParcel(parcel),
            options = parcel.readInt().let { count ->
                ArrayList<SAPriceField>(count).apply {
                    repeat(count) {
                        add(
                            SAPriceField.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
            },
            categoryId = SeamlessArrivalCategoryId.valueOf(parcel.readString()!!),
            categoryName = parcel.readString()!!,
            subCategoryName = parcel.readString()!!,
            subCategories = parcel.createStringArrayList()!!,
            taxonomy = SACategoryProductTaxonomy.createFromParcel(parcel),
            datalakeRecoId = parcel.readString()!!,
        )

        /**
         * Every slot holds null until the caller fills it.
         */
        override fun newArray(size: Int): Array<SACategoryProduct?> = arrayOfNulls(size)
    }
}
