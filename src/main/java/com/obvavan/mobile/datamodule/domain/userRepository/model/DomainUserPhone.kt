/*
 * Carries one user phone record and implements Parcelable by hand, so it can be written to and
 * rebuilt from an Android Parcel. writeToParcel and CREATOR must agree on field order and
 * encoding.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

import android.os.Parcel
import android.os.Parcelable

public data class DomainUserPhone(
  public val id: String,
  public val number: String,
  public val isPrimary: Boolean,
  public val isLoginPhone: Boolean,
  public val type: DomainUserPhoneType,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the fields in a fixed order, with booleans as 1 or 0 and the type as its enum name.
   * createFromParcel reads them back in exactly this order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(number)
    parcel.writeInt(if (isPrimary) 1 else 0)
    parcel.writeInt(if (isLoginPhone) 1 else 0)
    parcel.writeString(type.name)
  }

  public companion object CREATOR : Parcelable.Creator<DomainUserPhone> {
    /**
     * Any null string read here throws through !!, and valueOf throws if the stored name matches
     * no constant.
     */
    override fun createFromParcel(parcel: Parcel) = DomainUserPhone(
      id = parcel.readString()!!,
      number = parcel.readString()!!,
      isPrimary = parcel.readInt() != 0,
      isLoginPhone = parcel.readInt() != 0,
      type = DomainUserPhoneType.valueOf(parcel.readString()!!)
    )

    override fun newArray(size: Int) = Array<DomainUserPhone?>(size) { null }
  }
}
