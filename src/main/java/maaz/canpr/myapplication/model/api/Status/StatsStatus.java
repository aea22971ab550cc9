/*
 * Immutable state for a list of Stats values, holding a Status with the list on success or the
 * Throwable on error.
 */
package maaz.canpr.myapplication.model.api.Status;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.Stats;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;

public class StatsStatus {

   public final Status status;
   public final List<Stats> data;
   public final Throwable error;

   StatsStatus(Status status, List<Stats> data, Throwable error) {
       this.status = status;
       this.data = data;
       this.error = error;
   }

   public static StatsStatus loading() {
       return new StatsStatus(LOADING, null, null);
   }

   public static StatsStatus success(List<Stats> statsList) {
       return new StatsStatus(SUCCESS, statsList, null);
   }

   /**
    * Data is null here, so observers read error only when status is ERROR.
    */
   public static StatsStatus error(Throwable error) {
       return new StatsStatus(ERROR, null, error);
   }
}
