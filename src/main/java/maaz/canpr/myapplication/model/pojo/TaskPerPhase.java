package maaz.canpr.myapplication.model.pojo;

/**
 * A task the user added to one phase; TaskDao stores it in the TaskPerPhase table.
 */
public class TaskPerPhase {

    /**
     * The taskId key; 0 until the row is stored, so the database picks it.
     */
    public int id;

    public int phaseId;

    public String task;

    private boolean status;

    public int getId() {
        return id;
    }

    public void setPhaseId(int phaseId) {
        this.phaseId = phaseId;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
