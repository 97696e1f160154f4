/*
 * Stand-in for Flurry's analytics agent (com.flurry.android.FlurryAgent), which no registry here
 * serves. It has only the members that the app calls and sends nothing anywhere.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static void onStartSession(Context context, String apiKey) {
    }

    public static void onEndSession(Context context) {
    }
}
