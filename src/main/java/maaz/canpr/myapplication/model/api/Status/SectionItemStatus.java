/*
 * Immutable state for a list of SectionItem values, carrying a Status with either the list or the
 * error.
 */
package maaz.canpr.myapplication.model.api.Status;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.SectionItem;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;

public class SectionItemStatus {

    public final Status status;
    public final List<SectionItem> data;
    public final Throwable error;

    /**
     * Package-private so the factories keep the fields consistent with status.
     */
    SectionItemStatus(Status status, List<SectionItem> data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static SectionItemStatus loading() {
        return new SectionItemStatus(LOADING, null, null);
    }

    /**
     * A null or empty list still gives SUCCESS; data is simply that value.
     */
    public static SectionItemStatus success(List<SectionItem> sectionItems) {
        return new SectionItemStatus(SUCCESS, sectionItems, null);
    }

    public static SectionItemStatus error(Throwable error) {
        return new SectionItemStatus(ERROR, null, error);
    }
}
