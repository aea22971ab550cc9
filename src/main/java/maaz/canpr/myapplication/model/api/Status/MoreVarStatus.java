/*
 * Immutable state for a list of Section values, pairing a Status with either the list or a
 * Throwable.
 */
package maaz.canpr.myapplication.model.api.Status;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.Section;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;

public class MoreVarStatus {

   public final Status status;
   public final List<Section> data;
   public final Throwable error;

   MoreVarStatus(Status status, List<Section> data, Throwable error) {
       this.status = status;
       this.data = data;
       this.error = error;
   }

   /**
    * Neither field is set while loading.
    */
   public static MoreVarStatus loading() {
       return new MoreVarStatus(LOADING, null, null);
   }

   /**
    * Keeps the given list reference; an empty list is still SUCCESS, so observers check its size
    * separately.
    */
   public static MoreVarStatus success(List<Section> sections) {
       return new MoreVarStatus(SUCCESS, sections, null);
   }

   public static MoreVarStatus error(Throwable error) {
       return new MoreVarStatus(ERROR, null, error);
   }
}
