/*
 * Parses a one-key JSON object with Gson into AdPositionConfig and checks that the ad_position_36
 * array is read through getPosterFail, with sdk_ad_id, num and is_allow_close reaching their
 * getters. ad_type is present in the JSON but not checked, and a key missing from the JSON leaves
 * getSyncRocket null.
 */
package com.pritafen.carparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.pritafen.carparking.netbean.AdPositionConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfigParseTest {
    @Test
    public void adConfigIsReadByItsPositionKeys() {
        AdPositionConfig frame = new Gson().fromJson(
                "{\"ad_position_36\":[{\"sdk_ad_id\":\"n1\",\"ad_type\":2,\"num\":3,\"is_allow_close\":1}]}",
                AdPositionConfig.class);
        assertEquals("n1", frame.getPosterFail().get(0).getMgaProcedureInterval());
        assertEquals(3, frame.getPosterFail().get(0).getHgmGenerateStyle());
        assertEquals(1, frame.getPosterFail().get(0).getAllowClose());
        assertNull(frame.getSyncRocket());
    }
}
