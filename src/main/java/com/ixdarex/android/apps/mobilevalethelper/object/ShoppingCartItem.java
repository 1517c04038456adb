/*
 * Holds one cart line: a private copy of a CategoryItem with its quantity, comments and price,
 * plus an id from a random UUID so each line, copies included, stays distinct. Both constructors
 * copy the item first and then scan that copy for modifier options whose quantity is above zero,
 * caching them in selectedModifierOptions. The getters read that cache, which is null rather than
 * empty when nothing is selected.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.UUID;

public class ShoppingCartItem extends BaseObject {

    @SerializedName("id")
    public String id = null;

    @SerializedName("item")
    public CategoryItem item = null;

    @SerializedName("price")
    public float price = 0f;

    @SerializedName("quantity")
    public int quantity = 0;

    @SerializedName("comments")
    public String comments = "";

    public boolean selectedToRemove = false;

    private ArrayList<ModifierOption> selectedModifierOptions;

    public ShoppingCartItem(CategoryItem item, int quantity, String comments) {
        // Price is not set here, so it stays at its default of 0.
        this.id = UUID.randomUUID().toString();
        this.item = new CategoryItem(item);
        this.quantity = quantity;
        this.comments = comments;
        // Runs after this.item is assigned, so the cached options come from the copy and not from
        // the caller's item.
        this.createSelectedModifiersOptions(this.item);
    }

    public ShoppingCartItem(ShoppingCartItem shoppingCartItem) {
        // The copy gets a new id rather than the source's, so it is a separate line, and
        // selectedToRemove is reset to false.
        this.id = UUID.randomUUID().toString();
        this.item = new CategoryItem(shoppingCartItem.item);
        this.price = shoppingCartItem.price;
        this.quantity = shoppingCartItem.quantity;
        this.selectedToRemove = false;
        this.comments = shoppingCartItem.comments;
        this.createSelectedModifiersOptions(this.item);
    }

    private void createSelectedModifiersOptions(CategoryItem item){
        if(item.modifiers != null && item.modifiers.size()>0){
            selectedModifierOptions = new ArrayList<>();
            for(Modifier modifier : item.modifiers){
                if(modifier.modifierOptions != null && modifier.modifierOptions.size() > 0){
                    for(ModifierOption modifierOption : modifier.modifierOptions){
                        // Example: one modifier whose options have quantities 0, 2 and 1 caches
                        // the last two options.
                        if(modifierOption.quantity > 0){
                            selectedModifierOptions.add(modifierOption);
                        }
                    }
                }
            }
            // An empty result becomes null, which matches the null left when the item has no
            // modifiers at all.
            if(selectedModifierOptions.size()==0){
                selectedModifierOptions = null;
            }
        }
    }

    public ArrayList<ModifierOption> getSelectedModifierOptions() {
        return selectedModifierOptions;
    }

    /**
     * Maps the null cache to 0, so callers need no null check before using the count.
     */
    public int getSelectedModifierOptionsSize(){
        if(selectedModifierOptions==null){
            return 0;
        } else {
            return selectedModifierOptions.size();
        }
    }
}
