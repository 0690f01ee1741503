package com.pritafen.carparking.adapter;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * @Description: 后台服务
 */
public class DlnaService extends Service {
    /**
     * LocalBinder adds no methods, so bound clients only receive the binder itself.
     */
    public Binder binder = new LocalBinder();
    public TransportSubscriptionCallback listener;

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        // The listener is stopped before the service itself is torn down.
        if (listener != null) {
            listener.run();
            listener.b();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    public class LocalBinder extends Binder {
    }
}
