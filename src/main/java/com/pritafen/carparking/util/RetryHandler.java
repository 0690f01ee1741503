/*
 * Turns the error stream of a retried request into one-second timers for network failures and into
 * an error for anything else. Each timer emission resubscribes the source, and an error ends the
 * retries.
 */
package com.pritafen.carparking.util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * For Single.retryWhen: a request that got no answer (IOException) is sent again after a second,
 * at most three times; an answer the server gave, and any other failure, is passed on at once.
 */
public class RetryHandler implements Function<Flowable<Throwable>, Publisher<?>> {
    private static final int MAX_RETRIES = 3;
    private int retries;

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        // The instanceof test runs first, so only IOExceptions increment retries. The fourth one
        // makes the count 4, which is above 3, so it is passed on as an error. The count lives on
        // the instance and is never reset here.
        return errors.flatMap(e -> e instanceof IOException && ++retries <= MAX_RETRIES
                ? Flowable.timer(1, TimeUnit.SECONDS) : Flowable.error(e));
    }
}
