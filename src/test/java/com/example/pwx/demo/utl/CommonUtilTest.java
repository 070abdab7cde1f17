package com.example.pwx.demo.utl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The version rule that the update check rests on (the command rules run in ControlByZHTest). */
public class CommonUtilTest {

    @Test
    public void versionsCompareNumberByNumber() {
        assertTrue(CommonUtil.checkVersion("1.2.10", "1.2.9"));
        assertFalse(CommonUtil.checkVersion("1.2", "1.2.0"));
        assertFalse(CommonUtil.checkVersion("1.1.9", "1.2"));
    }
}
