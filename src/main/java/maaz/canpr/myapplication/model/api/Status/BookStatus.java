/*
 * Immutable result of a books request: the factories give LOADING with no data or error, SUCCESS
 * with the Books, or ERROR with the Throwable.
 */
package maaz.canpr.myapplication.model.api.Status;

import maaz.canpr.myapplication.model.pojo.Books;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;

public class BookStatus {

   public final Status status;
   public final Books data;
   public final Throwable error;

   /**
    * Package-private, so code outside this package builds instances only through the three
    * factories.
    */
   BookStatus(Status status, Books data, Throwable error) {
       this.status = status;
       this.data = data;
       this.error = error;
   }

   public static BookStatus loading() {
       return new BookStatus(LOADING, null, null);
   }

   public static BookStatus success(Books books) {
       return new BookStatus(SUCCESS, books, null);
   }

   public static BookStatus error(Throwable error) {
       return new BookStatus(ERROR, null, error);
   }
}
