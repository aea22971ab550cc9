/*
 * Gson model for the JSON object under the "Phase" key, holding the list of PhaseItem entries,
 * each of which carries its own sections.
 */
package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookDataModel {

	@SerializedName("Phase")
	private List<PhaseItem> phase;

	public void setPhase(List<PhaseItem> phase){
		this.phase = phase;
	}

	public List<PhaseItem> getPhase(){
		return phase;
	}

	@Override
 	public String toString(){
		return 
			"BookDataModel{" + 
			"phase = '" + phase + '\'' + 
			"}";
		}
}
