/*
 * Immutable outcome of a goodies request: a Status plus either the GoodiesResponce or the error,
 * never both, when built through the factories.
 */
package maaz.canpr.myapplication.model.api.Status;

import maaz.canpr.myapplication.model.pojo.GoodiesResponce;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;

public class GoodieStatus {

   public final Status status;
   public final GoodiesResponce data;
   public final Throwable error;

   GoodieStatus(Status status, GoodiesResponce data, Throwable error) {
       this.status = status;
       this.data = data;
       this.error = error;
   }

   /**
    * Loading carries neither data nor error, so observers must check status before reading either
    * field.
    */
   public static GoodieStatus loading() {
       return new GoodieStatus(LOADING, null, null);
   }

   public static GoodieStatus success(GoodiesResponce goodiesResponce) {
       return new GoodieStatus(SUCCESS, goodiesResponce, null);
   }

   public static GoodieStatus error(Throwable error) {
       return new GoodieStatus(ERROR, null, error);
   }
}
