package com.pritafen.carparking;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.pritafen.carparking.libutils.UUFontView;
import com.pritafen.carparking.util.UuiHomeWeightCircle;
import me.goldze.mvvmhabit.base.BaseApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

// The app's own Application class is not in the build yet; MVVMHabit's BaseApplication stands in for it.
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PreferenceStoreTest {
    @Test
    public void storedValuesAreReadBackAfterTheApplicationRestarts() throws Exception {
        UuiHomeWeightCircle.setBaseUrl("http://127.0.0.1:8080/");
        UuiHomeWeightCircle.setUserId(42);

        Context app = RuntimeEnvironment.getApplication();
        BaseApplication restarted = new BaseApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, restarted, "attach",
                ClassParameter.from(Context.class, app.createPackageContext(app.getPackageName(), 0)));
        restarted.onCreate();

        assertEquals("http://127.0.0.1:8080/", UuiHomeWeightCircle.getBaseUrl());
        assertEquals(42, UuiHomeWeightCircle.getUserId());
    }

    @Test
    public void replacingAnInvalidDeviceIdClearsTheUserToken() {
        Context app = RuntimeEnvironment.getApplication();
        UuiHomeWeightCircle.setUserToken("token-1");
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", "0000000000000000").commit();

        UUFontView.resetDeviceIdIfInvalid(app);

        assertEquals("", UuiHomeWeightCircle.getUserToken());
    }
}
