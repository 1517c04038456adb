/*
 * Button definition read by Gson inside a CategoryItem and cloned by that item's copy constructor.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

public class CategoryItemButton extends BaseObject{
	
	@SerializedName("name")
	public String name=null;
	
	@SerializedName("size")
	public String size=null;
	
	@SerializedName("displayOrder")
	public int displayOrder=0;
	
	@SerializedName("type")
	public String type=null;
	
	@SerializedName("parameter")
	public String parameter=null;
	
	@SerializedName("showUrl")
	public boolean showUrl=false;
	
	@SerializedName("code")
	public String code=null;

	public CategoryItemButton()
	{
		
	}

	public CategoryItemButton( CategoryItemButton rhs )
	{
		this.name = rhs.name;
		this.size = rhs.size;
		// The copy does not keep displayOrder or showUrl: they are set to 0 and false, while every
		// other field is carried over.
		this.displayOrder = 0;
		this.type = rhs.type;
		this.parameter = rhs.parameter;
		this.showUrl = false;
		this.code = rhs.code;
	}
}
