// Stand-in for the Task of com.google.android.play:core 1.x (com.google.android.play.core.tasks.Task). The app calls
// Play In-App Review in two generations: some callers hold its tasks as this type (play core 1.x), others as
// com.google.android.gms.tasks.Task (play review 2.x). This Task is a gms Task, so one ReviewManager serves both;
// it runs on a completed gms task from play-services-tasks and passes every call on to it.
package com.google.android.play.core.tasks;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Unlike play core 1.x, whose Task is its own class that takes play-core listener types, this Task
 * extends the gms Task and takes gms listeners. Its only subclass here, Completed, wraps an
 * already finished gms task made by completed() and passes every query and listener call on to it.
 * Complete-listeners are handed this wrapper, not the inner task.
 */
public abstract class Task<ResultT> extends com.google.android.gms.tasks.Task<ResultT> {

    /** A task already completed with the given result, as the review stand-in answers. */
    public static <ResultT> Task<ResultT> completed(ResultT result) {
        return new Completed<>(Tasks.forResult(result));
    }

    private static final class Completed<ResultT> extends Task<ResultT> {
        private final com.google.android.gms.tasks.Task<ResultT> inner;

        Completed(com.google.android.gms.tasks.Task<ResultT> inner) {
            this.inner = inner;
        }

        @Override
        public com.google.android.gms.tasks.Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
            inner.addOnCompleteListener(t -> listener.onComplete(this));
            return this;
        }

        @Override
        public com.google.android.gms.tasks.Task<ResultT> addOnCompleteListener(Activity activity, OnCompleteListener<ResultT> listener) {
            inner.addOnCompleteListener(activity, t -> listener.onComplete(this));
            return this;
        }

        @Override
        public com.google.android.gms.tasks.Task<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
            inner.addOnCompleteListener(executor, t -> listener.onComplete(this));
            return this;
        }

        @Override
        public com.google.android.gms.tasks.Task<ResultT> addOnFailureListener(OnFailureListener listener) {
            inner.addOnFailureListener(listener);
            return this;
        }

        @Override
        public com.google.android.gms.tasks.Task<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
            inner.addOnFailureListener(activity, listener);
            return this;
        }

        @Override
        public com.google.android.gms.tasks.Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
            inner.addOnFailureListener(executor, listener);
            return this;
        }

        @Override
        public com.google.android.gms.tasks.Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
            inner.addOnSuccessListener(listener);
            return this;
        }

        @Override
        public com.google.android.gms.tasks.Task<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
            inner.addOnSuccessListener(activity, listener);
            return this;
        }

        @Override
        public com.google.android.gms.tasks.Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
            inner.addOnSuccessListener(executor, listener);
            return this;
        }

        @Override
        public Exception getException() {
            return inner.getException();
        }

        @Override
        public ResultT getResult() {
            return inner.getResult();
        }

        @Override
        public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X {
            return inner.getResult(exceptionType);
        }

        @Override
        public boolean isCanceled() {
            return inner.isCanceled();
        }

        @Override
        public boolean isComplete() {
            return inner.isComplete();
        }

        @Override
        public boolean isSuccessful() {
            return inner.isSuccessful();
        }
    }
}
