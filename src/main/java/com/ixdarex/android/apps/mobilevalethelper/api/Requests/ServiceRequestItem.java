/*
 * Turns a CategoryItem and the modifier choices made on it into the line-item shape that Gson
 * sends. Only categoryItemCode and options are filled from the item. quantity stays 1, and
 * comments and posItemCode stay null unless callers set them.
 */
package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.CategoryItem;
import com.ixdarex.android.apps.mobilevalethelper.object.Modifier;
import com.ixdarex.android.apps.mobilevalethelper.object.ModifierOption;

import java.util.ArrayList;

public class ServiceRequestItem {

    @SerializedName("categoryItemCode")
    public String categoryItemCode = null;

    @SerializedName("comments")
    public String comments = null;

    @SerializedName("quantity")
    public int quantity = 1;

    @SerializedName("posItemCode")
    public String posItemCode = null;

    @SerializedName("options")
    public ArrayList<ServiceRequestItemOption> options = new ArrayList<ServiceRequestItemOption>();

    public ServiceRequestItem() {
    }

    public ServiceRequestItem (CategoryItem item){
        // A null item leaves a line with only the defaults and an empty options list.
        if (item != null)
        {
            categoryItemCode = item.code;
            if (item.modifiers != null && item.modifiers.size() > 0)
            {
                for (Modifier modifier : item.modifiers)
                {
                    // A text modifier adds its typed value as the option code, and only when
                    // something was entered.
                    if (modifier.type != null && modifier.type.equalsIgnoreCase("text")) {

                        if (!TextUtils.isEmpty(modifier.value))
                            options.add(new ServiceRequestItemOption(modifier.code, modifier.value));
                    }
                    else if (modifier.type != null && (modifier.type.equalsIgnoreCase("select") || modifier.type.toLowerCase().contains("multi"))) {

                        // Reached for types equal to select or containing multi, in any letter
                        // case; other types add nothing. Each chosen option becomes one entry, but
                        // its quantity is not sent: options A with quantity 2 and B with 0 produce
                        // only (modifier code, A).
                        if (modifier.modifierOptions != null && modifier.modifierOptions.size() > 0) {

                            for (ModifierOption option : modifier.modifierOptions) {

                                if (option.quantity > 0 && !TextUtils.isEmpty (option.code))
                                    options.add(new ServiceRequestItemOption(modifier.code, option.code));
                            }
                        }
                    }
                }
            }
        }
    }
}
