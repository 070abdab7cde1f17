package com.example.pwx.demo.utl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;

import com.example.pwx.demo.utl.rxpermissions.RxPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxPermissionsTest {

    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    private final List<Boolean> results = new ArrayList<>();

    @Test
    public void userAnswerDecidesAndOneDenialMakesFalse() {
        String[] both = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS};
        answer(both, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        answer(both, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals("[true, false]", results.toString());
    }

    private void answer(String[] permissions, int... grants) {
        new RxPermissions(activity).request(permissions).subscribe(results::add);
        shadowOf(getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permissions.length, request.requestedPermissions.length);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grants);
        shadowOf(getMainLooper()).idle();
    }
}
