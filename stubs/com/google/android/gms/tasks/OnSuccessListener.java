package com.google.android.gms.tasks;

/** Stand-in for Play services' OnSuccessListener (this machine has no Play services). */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
