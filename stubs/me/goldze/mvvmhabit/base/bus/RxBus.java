// Stand-in for MVVMHabit's RxBus (me.goldze.mvvmhabit.base.bus), written from this app's callers.
package me.goldze.mvvmhabit.base.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    /** The app-wide bus. */
    public static RxBus a() {
        return DEFAULT;
    }

    /** Posts an event to every current subscriber of its type. */
    public void b(Object event) {
        bus.onNext(event);
    }

    /** The events of one type posted from now on. */
    public <T> Observable<T> d(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
