// Stand-in for Google Mobile Ads (play-services-ads is not served): a banner that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads and shows nothing in this stub, unlike the real AdView, which requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
