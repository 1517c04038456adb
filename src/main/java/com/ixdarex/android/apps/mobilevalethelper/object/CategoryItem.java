/*
 * Models a catalogue item read by Gson from JSON, with codes, prices, media and nested modifiers,
 * buttons, attributes and taxes. The copy constructor duplicates an item and clones most nested
 * lists element by element. Pricing turns on one test: whether exactly one required "select"
 * modifier has no zero-priced option. When it holds, the item shows a starting price equal to that
 * modifier's cheapest option, and its total is the sum of the selected options. Otherwise the
 * total is the base price plus the selected options.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryItem extends BaseObject{
	
	//Values
	@SerializedName("code")
	public String code=null;
	
	@SerializedName("price")
	public float price = 0;
	
	/**
	 * Filled from JSON, but fromPrice() overwrites it whenever the single-modifier case holds.
	 */
	@SerializedName("fromPrice")    
	public float fromPrice = 0;
	
	@SerializedName("imageUrl")
	public String imageUrl=null;
	
	@SerializedName("directContentParameter")
	public String directContentParameter=null;
	
	@SerializedName("type")
	public String type=null;
	
	@SerializedName("name")
	public String name=null;

	@SerializedName("shortDescription")
	public String shortDescription=null;

	@SerializedName("longDescription")
	public String longDescription=null;

	@SerializedName("outletCode")
	public String outletCode=null;

	@SerializedName("sectionCode")
	public String sectionCode=null;

	@SerializedName("categoryCode")
	public String categoryCode=null;

	@SerializedName("itemCode")
	public String itemCode=null;
	
	@SerializedName("printEnabled")
	public boolean printEnabled=false;
	
	@SerializedName("emailSharingEnable")
	public boolean emailSharingEnable = false;
	
	@SerializedName("qrCodeEnabled")
	public boolean qrCodeEnabled=false;
	
	@SerializedName("promo")
	public boolean promo = false;
	
	@SerializedName("directContentType")
	public String directContentType=null;
	
	@SerializedName("attributes")
	public ArrayList<Attribute> attributes=null;

	@SerializedName("availabilitySummary")
	public AvailabilitySummary availabilitySummary =null;
	
	@SerializedName("relatedCategoryItemCodes")
	public ArrayList<String> relatedCategoryItemCodes=null;
	
	/**
	 * Option quantities inside these modifiers drive getPrice(), while isRequired and type decide
	 * the starting-price case.
	 */
	@SerializedName("modifiers")
	public ArrayList<Modifier> modifiers=null;

	@SerializedName("itemImages")
	public ArrayList<ItemImage> itemImages = null;
	
	@SerializedName("isInStock")
	public boolean isInStock = false;

	@SerializedName("templateTag")
	public String templateTag = null;
	
	@SerializedName("internalName")
	public String internalName;
	
	@SerializedName("propertyCode")
	public String propertyCode;
	
	@SerializedName("categoryName")
	public String categoryName;
	
	@SerializedName("posItemCode")
	public String posItemCode;
	
	@SerializedName("spaItemCode")
	public String spaItemCode;
	
	@SerializedName("sosItemCode")
	public String sosItemCode;
	
	@SerializedName("position")
	public int position = 0;
	
	@SerializedName("cartCounter")
	public int cartCounter = 0;
	
	@SerializedName("leadTime")
	public int leadTime = 0;
	
	@SerializedName("taxes")
	public List<Tax> taxes = null;
	
	@SerializedName("buttons")
	public ArrayList<CategoryItemButton> buttons = null;
	
	/**
	 * Gson builds objects through this no-argument constructor, so fields missing from the JSON
	 * keep the initial values declared above.
	 */
	public CategoryItem()
	{
		
	}
	
	/**
	 * 
	 * Copy Constructor
	 * 
	 * @param rhs The right hand side object to copy from.
	 */
	public CategoryItem( final CategoryItem rhs )
	{
		// Every field is carried over; strings and the float and boolean values are assigned
		// directly.
		this.code = rhs.code;
		this.price = rhs.price;
		this.imageUrl = rhs.imageUrl;
		this.directContentParameter = rhs.directContentParameter;
		this.type = rhs.type;
		this.name = rhs.name;
		this.internalName = rhs.internalName;
		this.shortDescription = rhs.shortDescription;
		this.longDescription = rhs.longDescription;
		this.categoryCode = rhs.categoryCode;
		this.sectionCode = rhs.sectionCode;
		this.outletCode = rhs.outletCode;
		this.propertyCode = rhs.propertyCode;
		this.itemCode = rhs.itemCode;
		this.printEnabled = rhs.printEnabled;
		this.emailSharingEnable = rhs.emailSharingEnable;
		this.qrCodeEnabled = rhs.qrCodeEnabled;
		this.promo = rhs.promo;
		this.directContentType = rhs.directContentType;
		this.categoryName = rhs.categoryName;
		this.posItemCode = rhs.posItemCode;
		this.isInStock = rhs.isInStock;
		this.spaItemCode = rhs.spaItemCode;
		this.sosItemCode = rhs.sosItemCode;
		this.fromPrice = rhs.fromPrice;
		this.templateTag = rhs.templateTag;
		this.position = rhs.position;
		this.cartCounter = rhs.cartCounter;
		this.leadTime = rhs.leadTime;
		// The copy always gets a non-null taxes list, empty when the source had none, but the Tax
		// objects in it are the same instances.
		this.taxes = new ArrayList<Tax>(rhs.taxes == null ? new ArrayList<Tax>() : rhs.taxes);
		// Shared reference, so a change to the summary shows in both items.
		this.availabilitySummary = rhs.availabilitySummary;

		// Buttons, attributes, modifiers and images are cloned element by element only when the
		// source list is non-empty, so an empty source list leaves the copy's field null.
		if ( rhs.buttons != null && rhs.buttons.size() > 0 )  {
			buttons = new ArrayList<CategoryItemButton>();
			for ( CategoryItemButton item : rhs.buttons ) {
				buttons.add( new CategoryItemButton(item) );
			}
		}

		if ( rhs.attributes != null && rhs.attributes.size() > 0 )  {
			attributes = new ArrayList<Attribute>();
			for ( Attribute item : rhs.attributes ) {
				attributes.add( new Attribute(item) );
			}
		}

		if ( rhs.relatedCategoryItemCodes != null && rhs.relatedCategoryItemCodes.size() > 0 ) {
			this.relatedCategoryItemCodes = new ArrayList<String>();
			this.relatedCategoryItemCodes.addAll(rhs.relatedCategoryItemCodes);
		}

		if ( rhs.modifiers != null && rhs.modifiers.size() > 0 ) {
			modifiers = new ArrayList<Modifier>();
			for ( Modifier item : rhs.modifiers ) {
				modifiers.add( new Modifier(item) );
			}
		}

		if ( rhs.itemImages != null && rhs.itemImages.size() > 0 ) {
			this.itemImages = new ArrayList<ItemImage>();
			for ( ItemImage item : rhs.itemImages ) {
				this.itemImages.add( new ItemImage( item ) );
			}
		}
	}

	/**
	 * True when exactly one required "select" modifier has no zero-priced option.
	 */
	private boolean isSingleSelectRequiredNonZeroModifiers(){
		// Counts required modifiers of type "select" (case-insensitive) that have no zero-priced
		// option and returns false as soon as a second one appears. For example, options {5,3} and
		// {0,4} give a count of 1, so true; {5,3} and {2,4} give 2, so false.
		int count = 0;

		if ( modifiers != null && modifiers.size() > 0 ) {
			for ( Modifier modifier : modifiers ){
				if(modifier.isRequired==true){
					if(modifier.type!=null && modifier.type.toLowerCase().equals("select")){
						boolean hasZeroPriceOption = false;
						for ( ModifierOption modifierOption : modifier.modifierOptions ){
							if(modifierOption.price==0){
								hasZeroPriceOption = true;
								break;
							}
						}
						if(hasZeroPriceOption==false){
							count++;
						}

						if(count>1){
							return false;
						}
					}
				}
			}
		}

		return (count == 1);
	}

	/**
	 * Returns price and leaves the fromPrice field untouched when the single-modifier test fails,
	 * or when the matching modifier's option list is null or empty.
	 */
	public float fromPrice(){
		if(isSingleSelectRequiredNonZeroModifiers()==true){
			for(Modifier modifier : modifiers){
				if(modifier.isRequired==true && modifier.type!=null && modifier.type.toLowerCase().equals("select")){
					if(modifier.modifierOptions !=null && modifier.modifierOptions.size()>0){
						// Overwrites the fromPrice field as well as returning it. The result is
						// the lowest option price of the required "select" modifier that has no
						// zero-priced option: options 5, 3 and 8 give 3.
						float lowestPrice = modifier.modifierOptions.get(0).price;
						boolean hasZeroPriceOption = false;
						for ( ModifierOption modifierOption : modifier.modifierOptions ){
							lowestPrice = Math.min(lowestPrice, modifierOption.price);
							if(modifierOption.price==0){
								hasZeroPriceOption = true;
							}
						}
						if(hasZeroPriceOption==false){
							fromPrice = lowestPrice;
							return fromPrice;
						}
					}
				}
			}
		}

		return price;
	}

	/**
	 * Gives the same result as fromPrice(), which already falls back to price, and likewise
	 * updates the fromPrice field in the starting-price case.
	 */
	public float getBasePrice() {
		if (isSingleSelectRequiredNonZeroModifiers() == true) {
			return fromPrice();
		} else {
			return price;
		}
	}
	
	/**
	 * Prefers imageUrl unless it is null or empty, then the first item image's url, and otherwise
	 * returns null.
	 */
	public String getImageUrl()
	{
		if(!TextUtils.isEmpty(imageUrl)){
			return imageUrl;
		}else{
			if(itemImages!=null && itemImages.size()>0){
				return itemImages.get(0).url;
			}
		}
		return null;
	}
	
	/**
	 * Calculates the total price of this item based on the selected modifiers.
	 */
	public float getPrice()
	{
		float price = this.price;
		
		if (modifiers == null || modifiers.size() == 0) {
			return this.price;
		}
		
		// In the starting-price case the selected options replace the base price. For example,
		// options of 3 with quantity 2 and 4 with quantity 1 give 10. With nothing selected the
		// base price is kept.
		if(isSingleSelectRequiredNonZeroModifiers()==true){
			price = 0;
			boolean isAnySelected = false;
			for (Modifier archetect : modifiers) {
				if(archetect.modifierOptions!=null && archetect.modifierOptions.size()>0){
					for (ModifierOption optionArchetech : archetect.modifierOptions) {
						int quantity = optionArchetech.quantity;
						if (quantity > 0) {
							price += optionArchetech.price * quantity;
							isAnySelected = true;
						}
					}
				}
			}

			if(isAnySelected == false) {
				price = this.price;
			}
		}else{
			// Base price plus each selected option's price times its quantity, so price 10 with
			// options 2×1 and 1.5×2 gives 15. Quantities of zero or less add nothing.
			float modifiersTotal = 0;
			for (Modifier archetect : modifiers) {
				if(archetect.modifierOptions!=null && archetect.modifierOptions.size()>0) {
					for (ModifierOption optionArchetect : archetect.modifierOptions) {
						int quantity = optionArchetect.quantity;
						if (quantity > 0) {
							modifiersTotal += optionArchetect.price * quantity;
						}
					}
				}
			}
			price += modifiersTotal;
		}
		
		return price;
	}
	
	/**
	 * True exactly when getBasePrice() and getPrice() take their starting-price branches.
	 */
	public boolean isFromPrice(){
		return isSingleSelectRequiredNonZeroModifiers();
	}
}
