/*
 * Plain holder for three text values, date, crsPoint and invitations, with getters and setters and
 * a toString that quotes each one.
 */
package maaz.canpr.myapplication.model.pojo;

public class Stats {
    /**
     * All three are kept as strings, so callers must parse them before any numeric comparison or
     * arithmetic.
     */
    String date;
    String crsPoint;
    String invitations;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCrsPoint() {
        return crsPoint;
    }

    public void setCrsPoint(String crsPoint) {
        this.crsPoint = crsPoint;
    }

    public String getInvitations() {
        return invitations;
    }

    public void setInvitations(String invitations) {
        this.invitations = invitations;
    }

    @Override
    public String toString() {
        return "Stats{" +
                "date='" + date + '\'' +
                ", crsPoint='" + crsPoint + '\'' +
                ", invitations='" + invitations + '\'' +
                '}';
    }
}
