package aplikasi.simontox.simontok;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored state: coins, the font colour and whether the second category is bought. The fields
 * hold what loadPrefs last read or a setter last stored.
 */
public class Preference {

    /**
     * Resource id of the font colour.
     */
    public static int COLOR = R.color.white;
    public static int SCORE = 0;
    public static boolean CATEGORY2 = false;

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static void loadPrefs(Context context) {
        SharedPreferences prefs = getPrefs(context);
        COLOR = prefs.getInt("COLOR", R.color.white);
        SCORE = prefs.getInt("SCORE", 0);
        CATEGORY2 = prefs.getBoolean("CATEGORY2", false);
    }

    /**
     * Adds the amount given, which may be negative, to the coins.
     */
    public static void setScore(Context context, int score) {
        SCORE += score;
        getPrefs(context).edit().putInt("SCORE", SCORE).apply();
    }

    public static void setColor(Context context, int color) {
        COLOR = color;
        getPrefs(context).edit().putInt("COLOR", COLOR).apply();
    }

    public static void setCATEGORY2(Context context) {
        CATEGORY2 = true;
        getPrefs(context).edit().putBoolean("CATEGORY2", CATEGORY2).apply();
    }
}
