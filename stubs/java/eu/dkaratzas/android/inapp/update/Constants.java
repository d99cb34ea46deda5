// Stand-in for the in-app update library's Constants (plain stand-in): the update modes.
package eu.dkaratzas.android.inapp.update;

public class Constants {

    public enum UpdateMode {
        FLEXIBLE, IMMEDIATE
    }
}
