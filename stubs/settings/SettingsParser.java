// Stand-in for the Firebase Crashlytics settings JSON transform; not the real SDK.
package settings;

import app.installer.MultiTypeHolder;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    Settings parseSettings(MultiTypeHolder holder, JSONObject json) throws JSONException;
}
