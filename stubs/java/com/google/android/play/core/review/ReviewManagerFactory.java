// Stand-in for Play Core ReviewManagerFactory (plain stand-in): makes the stand-in ReviewManager.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
