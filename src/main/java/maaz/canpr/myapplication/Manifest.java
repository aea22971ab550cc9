/*
 * Holds this package's C2D_MESSAGE permission name as a constant for code to reference.
 */
package maaz.canpr.myapplication;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "maaz.canpr.myapplication.permission.C2D_MESSAGE";
    }
}
