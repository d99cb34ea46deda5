// Stand-in for Play Core OnCompleteListener (plain stand-in): told when a Task completes.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
