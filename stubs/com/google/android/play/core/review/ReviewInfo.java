// Stand-in for Play Core's ReviewInfo (the Play Core library is not served): the review flow
// that the Play Store hands out, as the intent that shows it.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    public final PendingIntent pendingIntent;

    public ReviewInfo(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
