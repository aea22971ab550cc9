/*
 * Top-level Gson wrapper: parsing a response reads its "BookDataModel" key into a BookDataModel,
 * which in turn holds the phase list.
 */
package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.SerializedName;

public class Books{

	@SerializedName("BookDataModel")
	private BookDataModel bookDataModel;

	public void setBookDataModel(BookDataModel bookDataModel){
		this.bookDataModel = bookDataModel;
	}

	public BookDataModel getBookDataModel(){
		return bookDataModel;
	}

	@Override
 	public String toString(){
		return 
			"Books{" + 
			"bookDataModel = '" + bookDataModel + '\'' + 
			"}";
		}
}
