package com.google.android.gms.tasks;

/** Stand-in for Play services' OnFailureListener (this machine has no Play services). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
