/*
 * Immutable state for a list of GoodieItem values, holding a Status with either the list or a
 * Throwable.
 */
package maaz.canpr.myapplication.model.api.Status;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.GoodieItem;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;

public class GoodiesStatus {

   public final Status status;
   public final List<GoodieItem> data;
   public final Throwable error;

   /**
    * Package-private; the factories are the only way in from other packages.
    */
   GoodiesStatus(Status status, List<GoodieItem> data, Throwable error) {
       this.status = status;
       this.data = data;
       this.error = error;
   }

   public static GoodiesStatus loading() {
       return new GoodiesStatus(LOADING, null, null);
   }

   /**
    * The list reference is stored as given, so later changes to that list show through data.
    */
   public static GoodiesStatus success(List<GoodieItem> goodieItems) {
       return new GoodiesStatus(SUCCESS, goodieItems, null);
   }

   public static GoodiesStatus error(Throwable error) {
       return new GoodiesStatus(ERROR, null, error);
   }
}
