// Stand-in for Play Core ReviewInfo (plain stand-in): the token of a review flow, carrying nothing.
package com.google.android.play.core.review;

public class ReviewInfo {

    ReviewInfo() {
    }
}
