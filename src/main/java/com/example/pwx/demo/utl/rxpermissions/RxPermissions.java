/*
 * Requests Android runtime permissions and reports the outcome as one Boolean. request checks each
 * permission with ContextCompat and, when all are held, emits true at once. Otherwise it adds a
 * headless PermissionsFragment that carries the permission array, and returns that fragment's
 * AsyncSubject. The fragment asks the system in onCreate, then emits the combined result,
 * completes the subject and removes itself. An AsyncSubject replays its last value after
 * completion, so a subscriber that arrives after the answer still gets it.
 */
package com.example.pwx.demo.utl.rxpermissions;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/**
 * 运行时权限申请：request 发出一个 Boolean，全部授予时为 true。
 * 尚未授予的权限由一个不可见的 Fragment 向系统申请，结果回到该 Fragment。
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        if (allGranted(permissions)) {
            return Observable.just(true);
        }
        PermissionsFragment fragment = new PermissionsFragment();
        // The array must be set before the transaction runs, because onCreate reads it to start
        // the request.
        fragment.permissions = permissions;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        return fragment.result;
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class PermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        String[] permissions;
        final AsyncSubject<Boolean> result = AsyncSubject.create();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A retained instance keeps the same subject across a configuration change, so the
            // answer still reaches the Observable that request returned.
            setRetainInstance(true);
            if (permissions != null) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // Starting from length > 0 makes an empty result array count as denied; results
            // [GRANTED, DENIED] give false.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
            result.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
