/*
 * Gson model for one phase: an id, name, description and image string, plus the list of
 * SectionItem entries under its "Section" key. BookDataModel holds a list of these, so the path
 * from a parsed response runs Books, BookDataModel, PhaseItem, SectionItem.
 */
package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhaseItem {

    /**
     * A primitive int, so a phase whose JSON lacks "phaseId" parses as 0 rather than null.
     */
    @SerializedName("phaseId")
    private int phaseId;

    @SerializedName("Section")
    private List<SectionItem> section;

    @SerializedName("phaseName")
    private String phaseName;

    @SerializedName("phaseDesc")
    private String phaseDesc;

    @SerializedName("phaseImg")
    private String phaseImg;

    public void setPhaseId(int phaseId) {
        this.phaseId = phaseId;
    }

    public int getPhaseId() {
        return phaseId;
    }

    public void setSection(List<SectionItem> section) {
        this.section = section;
    }

    public List<SectionItem> getSection() {
        return section;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public String getPhaseDesc() {
        return phaseDesc;
    }

    public void setPhaseDesc(String phaseDesc) {
        this.phaseDesc = phaseDesc;
    }

    public String getPhaseImg() {
        return phaseImg;
    }

    public void setPhaseImg(String phaseImg) {
        this.phaseImg = phaseImg;
    }

    /**
     * Prints the nested sections through each SectionItem's own toString, so the output grows with
     * the number of sections.
     */
    @Override
    public String toString() {
        return
                "PhaseItem{" +
                        "phaseId = '" + phaseId + '\'' +
                        ",section = '" + section + '\'' +
                        ",phaseName = '" + phaseName + '\'' +
                        ",phaseDesc = '" + phaseDesc + '\'' +
                        ",phaseImg = '" + phaseImg + '\'' +
                "}";
    }
}
