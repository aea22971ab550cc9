/*
 * Immutable state of the global-variable request that ApiManager posts to its LiveData: LOADING,
 * SUCCESS with the response, or ERROR with the Throwable.
 */
package maaz.canpr.myapplication.model.api.Status;

import android.util.Log;

import maaz.canpr.myapplication.model.pojo.GlobalVarResponse;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;

public class GlobalVarStatus {

   public final Status status;
   public final GlobalVarResponse data;
   public final Throwable error;

   /**
    * Package-private so instances come only from the factories.
    */
   GlobalVarStatus(Status status, GlobalVarResponse data, Throwable error) {
       this.status = status;
       this.data = data;
       this.error = error;
   }

   public static GlobalVarStatus loading() {
       return new GlobalVarStatus(LOADING, null, null);
   }

   public static GlobalVarStatus success(GlobalVarResponse globalVarResponse) {
       return new GlobalVarStatus(SUCCESS, globalVarResponse, null);
   }

   public static GlobalVarStatus error(Throwable error) {
       // String.valueOf turns a null message into the text null; error itself must be non-null.
       Log.e("ERROR : ",String.valueOf(error.getMessage()));
       return new GlobalVarStatus(ERROR, null, error);
   }
}
