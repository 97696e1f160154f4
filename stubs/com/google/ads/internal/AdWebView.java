/*
 * Stand-in for the ad network SDK's internal ad web view (com.google.ads.internal.AdWebView).
 * AdService only declares a field of this type; it does nothing.
 */
package com.google.ads.internal;

public class AdWebView {
}
