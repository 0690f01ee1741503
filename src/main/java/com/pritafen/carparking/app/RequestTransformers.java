/*
 * Each method takes a Single and returns it with one step added, so it fits SingleTransformer as a
 * method reference. The aliases only call the two real methods. Applying both gives a request that
 * runs off the main thread and whose error arrives wrapped exactly once.
 */
package com.pritafen.carparking.app;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The two steps every server request goes through, for Single.compose: the request runs on the
 * io scheduler and answers on the main thread; a failure reaches the observer as a
 * ResponseThrowable. The other names are the ones some callers use for the same two steps.
 */
public class RequestTransformers {

    public static <T> SingleSource<T> schedulersTransformer(Single<T> upstream) {
        // subscribeOn runs the subscription, and with it the network call, on an io thread.
        // observeOn then delivers the success or the error on the main thread.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleSource<T> exceptionTransformer(Single<T> upstream) {
        // An error that is already a ResponseThrowable passes through unchanged, so applying this
        // twice never wraps twice. Any other throwable becomes the cause of a new
        // ResponseThrowable.
        return upstream.onErrorResumeNext(e -> Single.error(e instanceof ResponseThrowable ? e : new ResponseThrowable(e)));
    }

    public static <T> SingleSource<T> applySchedulers(Single<T> upstream) {
        return schedulersTransformer(upstream);
    }

    public static <T> SingleSource<T> transformRequest(Single<T> upstream) {
        return schedulersTransformer(upstream);
    }

    public static <T> SingleSource<T> handleErrors(Single<T> upstream) {
        return exceptionTransformer(upstream);
    }

    public static <T> SingleSource<T> handleException(Single<T> upstream) {
        return exceptionTransformer(upstream);
    }

    public static <T> SingleSource<T> transformResponse(Single<T> upstream) {
        return exceptionTransformer(upstream);
    }

    public static <T> SingleSource<T> applyErrorHandling(Single<T> upstream) {
        return exceptionTransformer(upstream);
    }

    /** A failed request: the HTTP status the server answered with, or -1 when no answer came. */
    public static class ResponseThrowable extends Exception {
        public final int code;

        ResponseThrowable(Throwable cause) {
            super(cause.getMessage(), cause);
            // An HttpException, meaning the server answered with an error status, gives its
            // status, such as 404. Anything else, such as a timeout or the IOException for a
            // missing server address, gives -1.
            code = cause instanceof HttpException ? ((HttpException) cause).code() : -1;
        }
    }
}
