package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds one per element of Goodies' "Goodie" array; GoodieDao stores it in the Goodie table.
 */
public class GoodieItem {

    @SerializedName("Description")
    private String description;

    @SerializedName("Title")
    private String title;

    @SerializedName("Link")
    private String link;

    @SerializedName("ImageName")
    private String imageName;

    /**
     * The GoodieId key; 0 until the row is stored, so the database picks it.
     */
    public int id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    @Override
    public String toString() {
        return
                "GoodieItem{" +
                        "id=" + id +
                        ", description='" + description + '\'' +
                        ", title='" + title + '\'' +
                        ", link='" + link + '\'' +
                        ", imageName='" + imageName + '\'' +
                        "}";
    }
}
