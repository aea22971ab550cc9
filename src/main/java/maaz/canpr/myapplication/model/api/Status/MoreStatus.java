/*
 * Immutable result of a More request: LOADING with both fields null, SUCCESS with the More object,
 * or ERROR with the Throwable.
 */
package maaz.canpr.myapplication.model.api.Status;

import maaz.canpr.myapplication.model.pojo.More;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;

public class MoreStatus {

   public final Status status;
   public final More data;
   public final Throwable error;

   /**
    * Package-private, leaving the three factories as the way other packages create instances.
    */
   MoreStatus(Status status, More data, Throwable error) {
       this.status = status;
       this.data = data;
       this.error = error;
   }

   public static MoreStatus loading() {
       return new MoreStatus(LOADING, null, null);
   }

   public static MoreStatus success(More more) {
       return new MoreStatus(SUCCESS, more, null);
   }

   public static MoreStatus error(Throwable error) {
       return new MoreStatus(ERROR, null, error);
   }
}
