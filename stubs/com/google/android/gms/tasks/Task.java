package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task (this machine has no Play services): the stand-in's tasks are
 * complete when returned, so a listener added is called at once with the result.
 */
public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
