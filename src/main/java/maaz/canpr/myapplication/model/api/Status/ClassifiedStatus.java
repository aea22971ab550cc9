/*
 * Immutable snapshot of a classifieds request, pairing a Status with either the
 * ClassifiedsResponse or the Throwable.
 */
package maaz.canpr.myapplication.model.api.Status;

import maaz.canpr.myapplication.model.pojo.ClassifiedsResponse;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;

public class ClassifiedStatus {

   public final Status status;
   public final ClassifiedsResponse data;
   public final Throwable error;

   /**
    * Package-private; outside code uses the factories, which never set both data and error.
    */
   ClassifiedStatus(Status status, ClassifiedsResponse data, Throwable error) {
       this.status = status;
       this.data = data;
       this.error = error;
   }

   public static ClassifiedStatus loading() {
       return new ClassifiedStatus(LOADING, null, null);
   }

   /**
    * Data is whatever was passed, so a null response still yields SUCCESS with null data.
    */
   public static ClassifiedStatus success(ClassifiedsResponse classifiedsResponse) {
       return new ClassifiedStatus(SUCCESS, classifiedsResponse, null);
   }

   public static ClassifiedStatus error(Throwable error) {
       return new ClassifiedStatus(ERROR, null, error);
   }
}
