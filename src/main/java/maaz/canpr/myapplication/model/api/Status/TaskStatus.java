/*
 * Immutable state for a list of TaskPerPhase values: LOADING with nothing set, SUCCESS with the
 * list, or ERROR with the Throwable.
 */
package maaz.canpr.myapplication.model.api.Status;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.TaskPerPhase;

import static maaz.canpr.myapplication.model.api.Status.Status.ERROR;
import static maaz.canpr.myapplication.model.api.Status.Status.LOADING;
import static maaz.canpr.myapplication.model.api.Status.Status.SUCCESS;

public class TaskStatus {

    public final Status status;
    public final List<TaskPerPhase> data;
    public final Throwable error;

    /**
     * Package-private, so code in other packages creates instances only through the factories.
     */
    TaskStatus(Status status, List<TaskPerPhase> data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static TaskStatus loading() {
        return new TaskStatus(LOADING, null, null);
    }

    /**
     * The list is kept by reference, not copied.
     */
    public static TaskStatus success(List<TaskPerPhase> tasks) {
        return new TaskStatus(SUCCESS, tasks, null);
    }

    public static TaskStatus error(Throwable error) {
        return new TaskStatus(ERROR, null, error);
    }
}
