package com.health.huaweihealthfitnessguide2023.adsdk;

import d.b.c.k;

/**
 * Base of the splash screen. Holds the address of the config server, which the splash requests
 * when online. It is a setting: the system property "config.url", else the config server's
 * stand-in on this machine (see stubs/ and README).
 */
public class ADS_Activity extends k {
    public static String configUrl = System.getProperty("config.url", "http://127.0.0.1:8089/config");
}
