/*
 * Outer Gson wrapper whose "Classifieds" key is parsed into a Classifieds object; @Expose only has
 * an effect when the Gson instance is built to exclude fields that lack it.
 */
package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassifiedsResponse{

	@Expose
	@SerializedName("Classifieds")
	private Classifieds classifieds;

	public void setClassifieds(Classifieds classifieds){
		this.classifieds = classifieds;
	}

	public Classifieds getClassifieds(){
		return classifieds;
	}

	@Override
 	public String toString(){
		return 
			"ClassifiedsResponse{" + 
			"classifieds = '" + classifieds + '\'' + 
			"}";
		}
}
