/*
 * Plain mutable fields with no logic; StoresTest saves one with every field set and reads each
 * back unchanged.
 */
package app.data;

/**
 * The values that SettingsStore keeps.
 */
public class AppSettings {
    public boolean floating;
    public boolean premium;
    public boolean shared;
    public boolean darkMode;
    public boolean autoSave;
    public boolean rateRequest;
    public int count;
    public int shareCount;
    public long sharedTime;
}
