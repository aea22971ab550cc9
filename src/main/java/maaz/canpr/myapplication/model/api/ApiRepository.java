/*
 * Lazily created singleton wrapping the Retrofit ApiInterface. Each method passes its id straight
 * to the matching interface call and returns the Observable, so nothing is requested until a
 * caller subscribes.
 */
package maaz.canpr.myapplication.model.api;

import io.reactivex.Observable;

import maaz.canpr.myapplication.model.pojo.Books;
import maaz.canpr.myapplication.model.pojo.ClassifiedsResponse;
import maaz.canpr.myapplication.model.pojo.GlobalVarResponse;
import maaz.canpr.myapplication.model.pojo.GoodiesResponce;
import maaz.canpr.myapplication.model.pojo.More;

public class ApiRepository {

        /**
         * Volatile so a thread passing the unlocked null check sees a fully constructed instance.
         */
        private volatile static ApiRepository INSTANCE = null;
        /**
         * Built once, when the single instance is constructed.
         */
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);

        private ApiRepository(){

        }

        // Multithreaded safe Singleton
        public static ApiRepository getServerApi() {
            if (INSTANCE == null){
                synchronized (ApiRepository.class){
                    // Checked again inside the lock so two threads that both saw null create only
                    // one instance.
                    if (INSTANCE == null) {
                        INSTANCE = new ApiRepository();
                    }
                }
            }
        return INSTANCE;
    }

    public Observable<Books> getBooksCall(String gdrive) {
        return mApiInterface.getBooksCall(gdrive);
    }
    public Observable<More> getMoreCall(String gdrive) {
        return mApiInterface.getMoreCall(gdrive);
    }
    public Observable<GoodiesResponce> getGoodiesCall(String gdrive) {
        return mApiInterface.getGoodiesCall(gdrive);
    }
    public Observable<ClassifiedsResponse> getClassifiedCall(String gdrive) {
        return mApiInterface.getClassifiedCall(gdrive);
    }
    public Observable<GlobalVarResponse> getGlobalVarCall(String googleDrive) {
        return mApiInterface.getGlobalVarCall(googleDrive);
    }
}
