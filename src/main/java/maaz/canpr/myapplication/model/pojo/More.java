/*
 * Gson model that reads the "MoreVar" key into a MoreVar; a missing key leaves the field null.
 */
package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.SerializedName;

public class More{

	@SerializedName("MoreVar")
	private MoreVar moreVar;

	public void setMoreVar(MoreVar moreVar){
		this.moreVar = moreVar;
	}

	public MoreVar getMoreVar(){
		return moreVar;
	}

	@Override
 	public String toString(){
		return 
			"More{" + 
			"moreVar = '" + moreVar + '\'' + 
			"}";
		}
}
