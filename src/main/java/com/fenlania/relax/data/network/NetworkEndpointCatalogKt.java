/*
 * Holds the fixed HTTPS location of the Android promotion activity configuration document.
 */
package com.fenlania.relax.data.network;

public final class NetworkEndpointCatalogKt {
    public static final String PROMOTION_ACTIVITY_CONFIGURATION_URL = "https://promo.example/operations/activities/android.json";
}
