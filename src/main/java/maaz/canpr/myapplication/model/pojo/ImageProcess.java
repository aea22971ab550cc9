/*
 * Keeps one image string in a static field, shared by every caller in the process.
 */
package maaz.canpr.myapplication.model.pojo;

public class ImageProcess {
    public static String image;

    public static String getImage() {
        return image;
    }

    public static void setImage(String image) {
        ImageProcess.image = image;
    }
}
