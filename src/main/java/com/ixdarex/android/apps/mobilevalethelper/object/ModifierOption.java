/*
 * Models one selectable option of a menu modifier, mapped from JSON by Gson, with a nested list of
 * SubModifier objects. The copy constructor builds a new option and copies each SubModifier
 * through SubModifier's copy constructor. Modifier's copy constructor calls it for every option,
 * so a whole option tree can be duplicated. equals and hashCode identify options by code and
 * quantity, and equals also compares sub-modifiers.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.utils.EqualsUtils;

import java.util.ArrayList;
import java.util.Objects;

public class ModifierOption extends BaseObject
{
    @SerializedName("value")
    public String value = null;
    @SerializedName("code")
    public String code = null;
    @SerializedName("price")
    public float price = 0;
    @SerializedName("modifierOptionCode")
    public String modifierOptionCode = null;
    @SerializedName("subModifiers")
    public ArrayList<SubModifier> subModifiers = null;
    @SerializedName("timeValue")
    public int timeValue = 0;
    @SerializedName("name")
    public String name = null;
    @SerializedName("internalName")
    public String internalName;
    @SerializedName("posItemCode")
    public String posItemCode;
    @SerializedName("optionType")
    public String optionType = null;
    @SerializedName("modifierCode")
    public String modifierCode = null;
    @SerializedName("parentOptionType")
    public String parentOptionType = null;
    @SerializedName("parentCode")
    public String parentCode = null;
    @SerializedName("quantity")
    public int quantity = 0;


    public ModifierOption()
    {
        value = null;
        code = null;
        price = 0;
        modifierOptionCode = null;
        subModifiers = null;
        timeValue = 0;
        name = null;
        optionType = null;
        modifierCode = null;
        parentOptionType = null;
        parentCode = null;
        quantity = 0;
    }


    /**
     * Sets name, optionType and value. internalName and posItemCode are not assigned here and keep
     * their default null.
     */
    public ModifierOption(String name, String optionType, String value)
    {
        this.name = name;
        this.optionType = optionType;
        this.value = value;

        code = null;
        price = 0;
        modifierOptionCode = null;
        subModifiers = null;
        timeValue = 0;
        modifierCode = null;
        parentOptionType = null;
        parentCode = null;
        quantity = 0;
    }


    public ModifierOption(ModifierOption copy)
    {
        // Fields are reset first and then overwritten from copy, and subModifiers is rebuilt as a
        // new list rather than shared.
        value = null;
        code = null;
        price = 0;
        modifierOptionCode = null;
        subModifiers = null;
        timeValue = 0;
        name = null;
        optionType = null;
        modifierCode = null;
        parentOptionType = null;
        parentCode = null;
        quantity = 0;

        this.value = copy.value;
        this.code = copy.code;
        this.price = copy.price;
        this.modifierOptionCode = copy.modifierOptionCode;
        this.timeValue = copy.timeValue;
        this.name = copy.name;
        this.internalName = copy.internalName;
        this.optionType = copy.optionType;
        this.modifierCode = copy.modifierCode;
        this.posItemCode = copy.posItemCode;
        this.parentCode = copy.parentCode;
        this.parentOptionType = copy.parentOptionType;
        this.quantity = copy.quantity;
        // A null or empty source list leaves subModifiers null rather than an empty list.
        if ((copy.subModifiers != null) && (copy.subModifiers.size() > 0))
        {
            this.subModifiers = new ArrayList<>();
            for (SubModifier subModifier : copy.subModifiers)
            {
                SubModifier copySubModifier = new SubModifier(subModifier);
                this.subModifiers.add(copySubModifier);
            }
        }
    }


    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ModifierOption that = (ModifierOption)o;
        // Value, name, price and the remaining fields are not compared: two options with code "A"
        // and quantity 2 but different prices are equal.
        return this.quantity == that.quantity && Objects.equals(this.code, that.code) && EqualsUtils.listEqualsIgnoreOrder(this.subModifiers, that.subModifiers);
    }


    /**
     * Built from code and quantity, which equals compares; subModifiers are compared ignoring order
     * and so are left out of the hash.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(this.code, this.quantity);
    }
}
