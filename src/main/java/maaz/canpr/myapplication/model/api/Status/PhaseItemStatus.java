/*
 * Immutable state for a list of PhaseItem values: a Status plus either the list or the Throwable.
 */
package maaz.canpr.myapplication.model.api.Status;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.PhaseItem;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;

public class PhaseItemStatus {

   public final Status status;
   public final List<PhaseItem> data;
   public final Throwable error;

   /**
    * Package-private, so other packages go through loading, success or error.
    */
   PhaseItemStatus(Status status, List<PhaseItem> data, Throwable error) {
       this.status = status;
       this.data = data;
       this.error = error;
   }

   public static PhaseItemStatus loading() {
       return new PhaseItemStatus(LOADING, null, null);
   }

   public static PhaseItemStatus success(List<PhaseItem> phaseItems) {
       return new PhaseItemStatus(SUCCESS, phaseItems, null);
   }

   /**
    * The Throwable is stored as given; nothing here logs it.
    */
   public static PhaseItemStatus error(Throwable error) {
       return new PhaseItemStatus(ERROR, null, error);
   }
}
