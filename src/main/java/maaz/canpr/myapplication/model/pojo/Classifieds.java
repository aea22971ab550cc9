/*
 * Gson model for the "Classified" JSON array; each element becomes a ClassifiedItem, and a missing
 * key leaves the list null.
 */
package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Classifieds{

	@SerializedName("Classified")
	private List<ClassifiedItem> classified;

	public void setClassified(List<ClassifiedItem> classified){
		this.classified = classified;
	}

	public List<ClassifiedItem> getClassified(){
		return classified;
	}

	@Override
 	public String toString(){
		return 
			"Classifieds{" + 
			"classified = '" + classified + '\'' + 
			"}";
		}
}
