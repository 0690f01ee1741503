// Stand-in for MVVMHabit's BaseViewModel (me.goldze.mvvmhabit.base), written from this app's callers.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseModel;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M model;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final UIChangeLiveData uc = new UIChangeLiveData();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void addSubscribe(Disposable disposable) {
        subscriptions.add(disposable);
    }

    /** Shows the host's progress dialog. */
    public void j() {
        uc.showDialogEvent.call();
    }

    /** Dismisses the host's progress dialog. */
    public void c() {
        uc.dismissDialogEvent.call();
    }

    /** Finishes the host activity. */
    public void g() {
        uc.finishEvent.call();
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // Starts the activity from the Application in a new task here; MVVMHabit's BaseViewModel
        // instead sends an event that the hosting activity or fragment handles.
        Intent intent = new Intent(getApplication(), clz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) intent.putExtras(bundle);
        getApplication().startActivity(intent);
    }

    /** The UI events the hosting fragment or activity observes. */
    public UIChangeLiveData getUC() {
        return uc;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        subscriptions.dispose();
    }

    public static final class UIChangeLiveData {
        public final SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }
}
