/*
 * Maps flags, counters and a timestamp between the "conf_prefs" preferences and an AppSettings
 * object, and reads missing keys as false or zero. getInstance must run before getSettings or
 * saveSettings, because it sets the static prefs both of them read. Each call to getInstance
 * replaces prefs with one from the given context but keeps the single instance.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SettingsStore {
    public static SharedPreferences prefs;

    /**
     * Builds a fresh AppSettings on every call, so changes made to a returned object last only
     * once they go through saveSettings.
     */
    public AppSettings getSettings(){
        AppSettings settings = new AppSettings();


        settings.floating = prefs.getBoolean("FLOATING", false);
        settings.premium = prefs.getBoolean("PREMIUM", false);
        settings.shared = prefs.getBoolean("SHARED", false);
        settings.darkMode = prefs.getBoolean("DARK_MODE", false);
        settings.autoSave = prefs.getBoolean("AUTO_SAVE", false);

        prefs.getInt("WATYPE", 0);
        settings.count = prefs.getInt("COUNT", 0);
        settings.shareCount = prefs.getInt("SHARE_COUNT", 0);
        settings.sharedTime = prefs.getLong("SHARED_TIME", 0);

        // getBoolean throws when the key holds another type; in that case a stored int of 2 gives
        // true, and 0 or 1 gives false.
        try {
            settings.rateRequest = prefs.getBoolean("RATEREQUEST", false);
        } catch (Exception e){
            Log.d("PPPPPPPPP", "REPPARING");
            // Fallback for when the value is stored as an int
            settings.rateRequest = prefs.getInt("RATEREQUEST", 0) == 2;
        }

        return settings;
    }

    public void saveSettings(AppSettings settings){
        SharedPreferences.Editor e = prefs.edit();

        e.putBoolean("FLOATING", settings.floating);
        e.putBoolean("PREMIUM", settings.premium);
        e.putBoolean("SHARED", settings.shared);
        e.putInt("COUNT", settings.count);
        e.putInt("SHARE_COUNT", settings.shareCount);
        e.putLong("SHARED_TIME", settings.sharedTime);
        e.putBoolean("DARK_MODE", settings.darkMode);
        e.putBoolean("AUTO_SAVE", settings.autoSave);

        // Written back as a boolean, so after one save the int fallback in getSettings is no
        // longer reached.
        e.putBoolean("RATEREQUEST", settings.rateRequest);

        e.apply();
    }

    public static SettingsStore instance;

    public SettingsStore(){
    }

    public static SettingsStore getInstance(Context ctx){
        prefs = ctx.getSharedPreferences(
                "conf_prefs", Context.MODE_PRIVATE);
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }
}
