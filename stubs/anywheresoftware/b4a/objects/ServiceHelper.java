// Stands in for the B4A runtime: only what this app calls, written from its callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** This app has no starter service, so the activity goes on at once. */
        public static boolean startFromActivity(BA ba, Runnable activityCreate, boolean afterServiceCreate) {
            return true;
        }
    }
}
