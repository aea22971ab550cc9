/*
 * Flat Gson model for one item under a section header, holding short and long descriptions,
 * number, header, action, name and image, all as strings. It refers to none of the other model
 * classes.
 */
package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.SerializedName;

public class Section{

	@SerializedName("ItemShrtDesc")
	private String itemShrtDesc;

	/**
	 * Kept as a String, so a numeric JSON value is read as text, and sorting by it compares
	 * characters: "10" comes before "9".
	 */
	@SerializedName("SectionNumber")
	private String sectionNumber;

	@SerializedName("SectionHeader")
	private String sectionHeader;

	@SerializedName("Action")
	private String action;

	@SerializedName("ItemName")
	private String itemName;

	@SerializedName("ItemImg")
	private String itemImg;

	@SerializedName("ItemLngDesc")
	private String itemLngDesc;

    public int id;

	public void setItemShrtDesc(String itemShrtDesc){
		this.itemShrtDesc = itemShrtDesc;
	}

	public String getItemShrtDesc(){
		return itemShrtDesc;
	}

	public void setSectionNumber(String sectionNumber){
		this.sectionNumber = sectionNumber;
	}

	public String getSectionNumber(){
		return sectionNumber;
	}

	public String getSectionHeader(){
		return sectionHeader;
	}

	public String getAction(){
		return action;
	}

	public void setAction(String action){
		this.action = action;
	}

	public void setSectionHeader(String sectionHeader){
		this.sectionHeader = sectionHeader;
	}

	public void setItemName(String itemName){
		this.itemName = itemName;
	}

	public String getItemName(){
		return itemName;
	}

	public void setItemImg(String itemImg){
		this.itemImg = itemImg;
	}

	public String getItemImg(){
		return itemImg;
	}

	public void setItemLngDesc(String itemLngDesc){
		this.itemLngDesc = itemLngDesc;
	}

	public String getItemLngDesc(){
		return itemLngDesc;
	}

	/**
	 * Prints every mapped field but not id, quoting each value, so a null field shows as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"Section{" + 
			"itemShrtDesc = '" + itemShrtDesc + '\'' + 
			",sectionNumber = '" + sectionNumber + '\'' + 
			",sectionHeader = '" + sectionHeader + '\'' + 
			",action = '" + action + '\'' + 
			",itemName = '" + itemName + '\'' + 
			",itemImg = '" + itemImg + '\'' + 
			",itemLngDesc = '" + itemLngDesc + '\'' + 
			"}";
		}
}
