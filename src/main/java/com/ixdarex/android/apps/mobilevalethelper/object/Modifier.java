/*
 * Models a menu modifier, a group of ModifierOption choices mapped from JSON by Gson, plus local
 * multiSelectAvailable and value fields. The copy constructor duplicates the option list option by
 * option, and checkMaxQuantityOptions totals the option quantities against maximumQuantity. equals
 * matches modifiers by code and by their option lists regardless of order.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.utils.EqualsUtils;

import java.util.ArrayList;
import java.util.Objects;

public class Modifier extends BaseObject
{
    @SerializedName("name")
    public String name = null;
    @SerializedName("code")
    public String code = null;
    @SerializedName("parentModifierOptionCode")
    public String parentModifierOptionCode = null;
    @SerializedName("type")
    public String type = null;
    @SerializedName("isRequired")
    public boolean isRequired = false;
    @SerializedName("sortOrder")
    public int sortOrder = 0;
    @SerializedName("maximumQuantity")
    public int maximumQuantity = 0;
    @SerializedName("modifierOptions")
    public ArrayList<ModifierOption> modifierOptions = null;

    public boolean multiSelectAvailable = false;

    public String value = null;


    public Modifier()
    {
    }


    /**
     * Builds a new options list from ModifierOption copies, so changing quantities on the copy
     * leaves the source options unchanged. A null or empty source list leaves modifierOptions
     * null.
     */
    public Modifier(Modifier copy)
    {
        this.name = copy.name;
        this.code = copy.code;
        this.parentModifierOptionCode = copy.parentModifierOptionCode;
        this.type = copy.type;
        this.isRequired = copy.isRequired;
        this.multiSelectAvailable = copy.multiSelectAvailable;
        this.value = copy.value;
        if ((copy.modifierOptions != null) && (copy.modifierOptions.size() > 0))
        {
            this.modifierOptions = new ArrayList<>();
            for (ModifierOption modifierOption : copy.modifierOptions)
            {
                ModifierOption copyModifierOption = new ModifierOption(modifierOption);
                this.modifierOptions.add(copyModifierOption);
            }
        }
    }


    /**
     * Returns true only when a non-zero limit is set, options exist, and their summed quantity is
     * still below the limit. Example: with limit 3, quantities 1 and 1 sum to 2 and give true,
     * while 1 and 2 reach 3 and give false.
     */
    public boolean checkMaxQuantityOptions()
    {
        if (maximumQuantity == 0)
            return false;

        if ((modifierOptions == null) || (modifierOptions.size() == 0))
            return false;

        int quantity = 0;
        for (ModifierOption modifierOption : this.modifierOptions)
        {
            quantity += modifierOption.quantity;
        }

        if (quantity < maximumQuantity)
            return true;

        return false;
    }


    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Modifier modifier = (Modifier)o;
        // Option lists are compared through EqualsUtils.listEqualsIgnoreOrder, so the same options
        // listed in another order still match.
        return (Objects.equals(this.code, modifier.code)) && (EqualsUtils.listEqualsIgnoreOrder(this.modifierOptions, modifier.modifierOptions));
    }


    /**
     * Built from code only, so it stays consistent with equals whatever the option order.
     */
    @Override
    public int hashCode()
    {
        return Objects.hashCode(this.code);
    }
}
