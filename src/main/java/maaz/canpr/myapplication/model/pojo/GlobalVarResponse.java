package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalVarResponse{

	@Expose
	@SerializedName("GlobalVar")
	private GlobalVar globalVar;

	/**
	 * Gson sets the field by reflection, so parsing the "GlobalVar" key does not go through this
	 * setter.
	 */
	public void setGlobalVar(GlobalVar globalVar){
		this.globalVar = globalVar;
	}

	public GlobalVar getGlobalVar(){
		return globalVar;
	}

	@Override
 	public String toString(){
		return 
			"GlobalVarResponse{" + 
			"globalvar = '" + globalVar + '\'' + 
			"}";
		}
}
