/*
 * Stand-in for the ad network SDK's banner view (com.google.ads.AdView). It is an empty view that
 * the Web screen's layout holds and shows or hides; it loads and shows no ad.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
