/*
 * Keeps the "Variable" JSON array as raw JsonObject elements rather than typed classes, so callers
 * read each entry's members by key themselves; a missing key leaves the list null.
 */
package maaz.canpr.myapplication.model.pojo;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GlobalVar {

	@SerializedName("Variable")
	private List<JsonObject> variableItems;

	public void setVariableItems(List<JsonObject> variableItems){
		this.variableItems = variableItems;
	}

	public List<JsonObject> getVariableItems(){
		return variableItems;
	}

	@Override
 	public String toString(){
		return 
			"GlobalVar{" + 
			"Variable = '" + variableItems + '\'' + 
			"}";
		}
}
