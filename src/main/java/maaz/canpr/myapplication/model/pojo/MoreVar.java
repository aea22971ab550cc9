package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoreVar {

	/**
	 * Gson reads the JSON array "Section" into this list; null when the key is absent.
	 */
	@SerializedName("Section")
	private List<Section> section;

	public void setSection(List<Section> section){
		this.section = section;
	}

	public List<Section> getSection(){
		return section;
	}

	@Override
 	public String toString(){
		return 
			"MoreVar{" + 
			"section = '" + section + '\'' + 
			"}";
		}
}
