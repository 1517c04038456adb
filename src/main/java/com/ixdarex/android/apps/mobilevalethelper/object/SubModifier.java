/*
 * Describes a sub-modifier read from JSON, together with its list of options. The copy constructor
 * duplicates each ModifierOption through ModifierOption's own copy constructor, so the new list
 * can change apart from the source's list. Equality rests on code plus the option lists compared
 * without regard to order, while the hash uses code alone, so equal objects share a hash.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.utils.EqualsUtils;

import java.util.ArrayList;
import java.util.Objects;

public class SubModifier {

    @SerializedName("parentModifierOptionCode")
    public String parentModifierOptionCode;

    @SerializedName("isRequired")
    public boolean isRequired;

    @SerializedName("posItemCode")
    public String posItemCode = null;

    @SerializedName("code")
    public String code;

    @SerializedName("sortOrder")
    public int sortOrder;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName("maximumQuantity")
    public int maximumQuantity = 0;

    @SerializedName("modifierOptions")
    public ArrayList<ModifierOption> modifierOptions = null;


    /**
     * Empty constructor; every field keeps its default until set, for example by Gson.
     */
    public SubModifier(){

    }

    public SubModifier(SubModifier subModifier) {
        this.parentModifierOptionCode = subModifier.parentModifierOptionCode;
        this.isRequired = subModifier.isRequired;
        this.posItemCode = subModifier.posItemCode;
        this.code = subModifier.code;
        this.sortOrder = subModifier.sortOrder;
        this.name = subModifier.name;
        this.type = subModifier.type;
        this.maximumQuantity = subModifier.maximumQuantity;

        // A null or empty source list leaves modifierOptions null, so copying a sub-modifier with
        // an empty list yields null.
        if(subModifier.modifierOptions != null && subModifier.modifierOptions.size()>0){
            this.modifierOptions = new ArrayList<>();
            for(ModifierOption modifierOption : subModifier.modifierOptions){
                ModifierOption copyModifierOption = new ModifierOption(modifierOption);
                this.modifierOptions.add(copyModifierOption);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubModifier subModifier = (SubModifier) o;
        // Two sub-modifiers with the same code whose options are [A, B] and [B, A] are equal; how
        // null lists compare is decided by EqualsUtils.
        return Objects.equals(code, subModifier.code) &&
                EqualsUtils.listEqualsIgnoreOrder(modifierOptions, subModifier.modifierOptions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }
}
