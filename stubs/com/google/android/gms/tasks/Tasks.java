package com.google.android.gms.tasks;

/** Stand-in for Play services' Tasks (this machine has no Play services): completed tasks. */
public final class Tasks {
    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Done<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Done<>(null, e);
    }

    private static final class Done<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception failure;

        Done(TResult result, Exception failure) {
            this.result = result;
            this.failure = failure;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            if (failure == null) listener.onSuccess(result);
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            if (failure != null) listener.onFailure(failure);
            return this;
        }
    }
}
