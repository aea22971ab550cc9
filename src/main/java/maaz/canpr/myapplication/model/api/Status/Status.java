package maaz.canpr.myapplication.model.api.Status;

//Network Status Enum
public enum Status {
    /**
     * Every *Status holder carries exactly one of these three states.
     */
    LOADING, SUCCESS, ERROR;
}
