/*
 * Outer Gson wrapper that reads the "Goodies" key into a Goodies object, which holds the
 * GoodieItem list; the getter and setter only read and write that one field.
 */
package maaz.canpr.myapplication.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodiesResponce {
    @Expose
    @SerializedName("Goodies")
    private Goodies goodies;

    public Goodies getGoodies() {
        return goodies;
    }

    public void setGoodies(Goodies goodies) {
        this.goodies = goodies;
    }

    @Override
    public String toString() {
        return "GoodiesResponce{" +
                "goodies=" + goodies +
                '}';
    }
}
