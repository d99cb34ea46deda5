// Stand-in for the in-app update manager (plain stand-in): the check finds no update and does nothing else.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

public class InAppUpdateManager {

    private InAppUpdateManager() {
    }

    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager();
    }

    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        return this;
    }

    /** No update is ever found. */
    public void checkForAppUpdate() {
    }
}
