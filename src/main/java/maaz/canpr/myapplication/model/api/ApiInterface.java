/*
 * Retrofit endpoint interface in which each method sends a GET to the same relative path with the
 * given id as a query parameter. Only the declared response type decides how the body is
 * converted, and each method returns an RxJava Observable.
 */
package maaz.canpr.myapplication.model.api;

import io.reactivex.Observable;

import maaz.canpr.myapplication.model.pojo.Books;
import maaz.canpr.myapplication.model.pojo.ClassifiedsResponse;
import maaz.canpr.myapplication.model.pojo.GlobalVarResponse;
import maaz.canpr.myapplication.model.pojo.GoodiesResponce;
import maaz.canpr.myapplication.model.pojo.More;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    /**
     * For id abc the request path becomes uc?export=download&id=abc.
     */
    @GET("uc?export=download")
    Observable<Books> getBooksCall(@Query("id") String id);
    @GET("uc?export=download")
    Observable<More> getMoreCall(@Query("id") String id);
    @GET("uc?export=download")
    Observable<GoodiesResponce> getGoodiesCall(@Query("id") String id);
    @GET("uc?export=download")
    Observable<ClassifiedsResponse> getClassifiedCall(@Query("id") String id);
    @GET("uc?export=download")
    Observable<GlobalVarResponse> getGlobalVarCall(@Query("id") String id);
}
