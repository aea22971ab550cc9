/*
 * Holds app-wide constants in nested interfaces, whose fields are implicitly public static final:
 * shared-preference key names, a network timeout and base URL, database settings and YES/NO
 * strings.
 */
package maaz.canpr.myapplication.model.constant;

public class Params {
    public interface SharedPref {
        String PREFS_NAME = "CanPr";
        String PREFS_ON_BOARD = "ON_BOARD";
        String PREFS_DATA = "isUpdated";
        String PREFS_YOUR_NAME = "Name";
        String PREFS_PROFILE_PIC = "PROFILE_PIC";
        String PREFS_TIME = "TIME";
        String PREFS_STATS = "Stats";
        String PREFS_DISCLAIMER = "PREFS_DISCLAIMER";
        String PREFS_ADS_FREE = "ADS_FREE";
    }

    public interface Network {
        int TIMEOUT = 60;
        String BASE_URL = "https://backend.example/api/v1/";
    }

    /**
     * CanPrDataBase does not read these values; it names its database CanPrDb.
     */
    public interface DataBase {
        String DATABASE_NAME = "DCafe.db";
        int VERSION = 1;
    }

    public interface Constant {
        String No = "NO";
        String YES = "YES";
    }
}
