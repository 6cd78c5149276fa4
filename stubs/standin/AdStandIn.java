/* Shared helper of the ad network stand-ins in stubs/ (the real ad SDKs are not available here):
 * the one fill rule for every network and posting results on the main looper. */
package standin;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AdStandIn {
    private AdStandIn() {
    }

    /** A unit id, placement or app key that is null, blank or the text "null" gets no fill. */
    public static boolean noFill(String id) {
        return id == null || id.trim().isEmpty() || id.trim().equals("null");
    }

    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static void log(String message) {
        Log.i("AdStandIn", message);
    }
}
