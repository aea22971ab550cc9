package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalVarResponse{

	@Expose
	@SerializedName("GlobalVar")
	private GlobalVar globalVar;

	/**
	 * Gson sets the field by reflection, so this setter's name has no effect on parsing the
	 * "GlobalVar" key.
	 */
	public void setVariable(GlobalVar globalVar){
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
