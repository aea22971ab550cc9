/*
 * Gson model for the "Goodie" JSON array, parsed into GoodieItem entries; unlike its sibling
 * models, toString prints the list without surrounding quotes.
 */
package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Goodies {

    @SerializedName("Goodie")
    private List<GoodieItem> goodie;

    public void setGoodie(List<GoodieItem> goodie) {
        this.goodie = goodie;
    }

    public List<GoodieItem> getGoodie() {
        return goodie;
    }

    @Override
    public String toString() {
        return
                "Goodies{" +
                "goodie=" + goodie +
                "}";
    }
}
