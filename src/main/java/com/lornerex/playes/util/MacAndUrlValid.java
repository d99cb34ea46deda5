package com.lornerex.playes.util;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Checks for the add-account dialog.
 */
public class MacAndUrlValid {

    /**
     * An http or https address with a host.
     */
    public static boolean validateUrl(String url) {
        try {
            URL u = new URL(url);
            return (u.getProtocol().equals("http") || u.getProtocol().equals("https")) && !u.getHost().isEmpty();
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * The address names its port, e.g. http://example.com:8080/c/.
     */
    public static boolean validateUrlPort(String url) {
        try {
            return new URL(url).getPort() != -1;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * Six hex pairs joined by ':', e.g. 00:1A:79:00:00:01, any case.
     */
    public static boolean isMacValid(String mac) {
        return mac.matches("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}");
    }
}
