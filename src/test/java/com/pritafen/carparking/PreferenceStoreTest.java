/*
 * Checks that PreferenceStore values persist. Values written before a new UUComplementCharacter is
 * attached and created are read back afterwards, and DeviceIdStore.resetDeviceIdIfInvalid empties
 * the stored user token when it replaces the device id.
 */
package com.pritafen.carparking;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.libutils.DeviceIdStore;
import com.pritafen.carparking.util.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    @Test
    public void storedValuesAreReadBackAfterTheApplicationRestarts() throws Exception {
        PreferenceStore.setBaseUrl("http://127.0.0.1:8080/");
        PreferenceStore.setUserId(42);

        Context app = RuntimeEnvironment.getApplication();
        UUComplementCharacter restarted = new UUComplementCharacter();
        // Application.attach is hidden, so it is called by reflection with a fresh package
        // context. The system does the same before onCreate.
        ReflectionHelpers.callInstanceMethod(Application.class, restarted, "attach",
                ClassParameter.from(Context.class, app.createPackageContext(app.getPackageName(), 0)));
        // onCreate runs the application's start-up against the stored preferences; the assertions
        // below show it keeps the base URL and user id.
        restarted.onCreate();

        assertEquals("http://127.0.0.1:8080/", PreferenceStore.getBaseUrl());
        assertEquals(42, PreferenceStore.getUserId());
    }

    @Test
    public void replacingAnInvalidDeviceIdClearsTheUserToken() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceStore.setUserToken("token-1");
        // commit() writes synchronously, so the value is stored before resetDeviceIdIfInvalid
        // reads it.
        app.getSharedPreferences("deviceId", Context.MODE_PRIVATE).edit().putString("key", "0000000000000000").commit();

        DeviceIdStore.resetDeviceIdIfInvalid(app);

        // The token is cleared to an empty string, not removed to null.
        assertEquals("", PreferenceStore.getUserToken());
    }
}
