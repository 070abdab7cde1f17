package com.example.pwx.demo.utl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.pwx.demo.bean.GPS;

import org.junit.Test;

public class GPSConverterUtilsTest {

    @Test
    public void chinaFixGetsOffsetAndBaiduRoundTrips() {
        // Beijing, WGS-84: GCJ-02 shifts it by a few hundred metres north-east
        GPS gcj = GPSConverterUtils.gps84_To_Gcj02(39.9087, 116.3975);
        assertTrue(gcj.getLat() - 39.9087 > 0.0005 && gcj.getLat() - 39.9087 < 0.01);
        assertTrue(gcj.getLon() - 116.3975 > 0.0005 && gcj.getLon() - 116.3975 < 0.01);
        // BD-09 adds about 0.006 / 0.0065 on top, and converting back gives the GCJ-02 point
        GPS bd = GPSConverterUtils.gcj02_To_Bd09(gcj.getLat(), gcj.getLon());
        assertEquals(gcj.getLat() + 0.006, bd.getLat(), 0.002);
        assertEquals(gcj.getLon() + 0.0065, bd.getLon(), 0.002);
        GPS back = GPSConverterUtils.bd09_To_Gcj02(bd.getLat(), bd.getLon());
        assertEquals(gcj.getLat(), back.getLat(), 1e-5);
        assertEquals(gcj.getLon(), back.getLon(), 1e-5);
    }

    @Test
    public void fixOutsideChinaKeepsItsCoordinates() {
        GPS paris = GPSConverterUtils.gps84_To_Gcj02(48.8566, 2.3522);
        assertEquals(48.8566, paris.getLat(), 0);
        assertEquals(2.3522, paris.getLon(), 0);
    }
}
