package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/** Keeps the time of each key's last heartbeat in SharedPreferences. */
public class HeartbeatStorage {
    public final SharedPreferences preferences;

    public HeartbeatStorage(Context context) {
        preferences = context.getSharedPreferences("HeartbeatStorage", Context.MODE_PRIVATE);
    }

    /**
     * Stores the heartbeat and answers true when the key's last stored one is not on the same (UTC)
     * day; a heartbeat on the same day is not stored and answers false.
     */
    public synchronized boolean storeHeartbeat(String key, long millis) {
        if (preferences.contains(key)
                && TimeUnit.MILLISECONDS.toDays(preferences.getLong(key, -1)) == TimeUnit.MILLISECONDS.toDays(millis)) {
            return false;
        }
        preferences.edit().putLong(key, millis).commit();
        return true;
    }
}
