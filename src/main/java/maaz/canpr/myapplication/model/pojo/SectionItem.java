/*
 * Gson model for one section inside a phase, and the element type of PhaseItem's "Section" list.
 * Besides its text fields it carries two flags, the same phaseId and phaseName keys that PhaseItem
 * uses, and a public id that no annotation maps. Implementing Serializable lets the whole object
 * pass through Java serialization, which works because every field is a String, boolean or int.
 */
package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SectionItem implements Serializable {

    @SerializedName("Recommendations")
    private String recommendations;

    @SerializedName("Description")
    private String description;

    /**
     * The key string must match the JSON exactly; if the key differs, Gson leaves the field null.
     */
    @SerializedName("SectionIdentifer")
    private String sectionIdentifer;

    @SerializedName("Links")
    private String links;

    @SerializedName("SectionName")
    private String sectionName;

    /**
     * Primitive boolean: a missing or null "ActivityInd" key parses as false, so a false value
     * can't be told apart from an absent one.
     */
    @SerializedName("ActivityInd")
    private boolean activityInd;

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Attachments")
    private String attachments;

    @SerializedName("Tips")
    private String tips;

    /**
     * Same JSON key as PhaseItem's phaseId; as an int it defaults to 0 when absent.
     */
    @SerializedName("phaseId")
    private int phaseId;

    @SerializedName("phaseName")
    private String phaseName;

    public int id;

    /**
     * Getter for "Status"; like activityInd, it reads false when the key is missing.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(int phaseId) {
        this.phaseId = phaseId;
    }

    public void setRecommendations(String recommendations) {
        this.recommendations = recommendations;
    }

    public String getRecommendations() {
        return recommendations;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setSectionIdentifer(String sectionIdentifer) {
        this.sectionIdentifer = sectionIdentifer;
    }

    public String getSectionIdentifer() {
        return sectionIdentifer;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getLinks() {
        return links;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setActivityInd(boolean activityInd) {
        this.activityInd = activityInd;
    }

    public boolean isActivityInd() {
        return activityInd;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public int getId(){
        return this.id;
    }


    /**
     * Unlike Section's toString, this one includes id and prints booleans and ints unquoted.
     */
    @Override
    public String toString() {
        return
                "SectionItem{" +
                        "id=" + id +
                        ", recommendations='" + recommendations + '\'' +
                        ", description='" + description + '\'' +
                        ", sectionIdentifer='" + sectionIdentifer + '\'' +
                        ", links='" + links + '\'' +
                        ", sectionName='" + sectionName + '\'' +
                        ", activityInd=" + activityInd +
                        ", status=" + status +
                        ", attachments='" + attachments + '\'' +
                        ", tips='" + tips + '\'' +
                        ", phaseId=" + phaseId +
                        ", phaseName='" + phaseName + '\'' +
                        "}";
    }
}
