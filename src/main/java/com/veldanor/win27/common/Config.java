/*
 * Holds the base addresses that the app builds its request URLs from.
 */
package com.veldanor.win27.common;

/**
 * Base addresses of the admin panel. ADMIN_PANEL_URL is a setting (system property
 * "win27.admin_panel_url") and must end in "/". PURCHASE_CODE stays empty: the app then waits on
 * the splash screen and sends it as the signed-out access_key.
 */
public class Config {
    public static final String ADMIN_PANEL_URL = System.getProperty("win27.admin_panel_url", "http://127.0.0.1:8765/");
    /**
     * Built from ADMIN_PANEL_URL by plain concatenation, which is why that value must end in "/":
     * a base ending in "panel/" gives "panel/uploads/".
     */
    public static final String FILE_PATH_URL = ADMIN_PANEL_URL + "uploads/";
    public static final String PURCHASE_CODE = "";
}
