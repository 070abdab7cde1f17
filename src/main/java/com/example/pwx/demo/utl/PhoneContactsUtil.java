/*
 * Picks one random contact name from the device's contact list. The query runs as an RxJava
 * Observable: the read happens on an io thread, and one map is delivered on the main thread. The
 * caller must subscribe, and its Activity must hold the contacts read permission.
 */
package com.example.pwx.demo.utl;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能：通讯录
 */
public class PhoneContactsUtil {

    private static PhoneContactsUtil instance;

    /**
     * Synchronized lazy creation gives every caller the same instance.
     */
    public static synchronized PhoneContactsUtil getInstance() {
        if (instance == null) {
            instance = new PhoneContactsUtil();
        }
        return instance;
    }

    /**
     * 随机取一个联系人：在 io 线程读通讯录，在主线程发出一个 Map（键 "name"；没有联系人时为空 Map）
     */
    public Observable<HashMap<String, String>> getOneRandomContactObservable(final Activity activity) {
        // fromCallable defers the query until subscription, and every new subscriber runs it
        // again.
        return Observable.fromCallable(() -> {
            HashMap<String, String> contact = new HashMap<>();
            List<String> names = new ArrayList<>();
            // try-with-resources closes the cursor even if reading throws. A null cursor skips the
            // loop, leaving the map empty.
            try (Cursor cursor = activity.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    // Null or empty display names are skipped; duplicate names stay in the list,
                    // so they are picked more often.
                    if (!TextUtil.isEmptyString(name)) {
                        names.add(name);
                    }
                }
            }
            if (!names.isEmpty()) {
                // With three names, nextInt(3) returns 0, 1 or 2, picking each name with equal
                // chance.
                contact.put("name", names.get(new Random().nextInt(names.size())));
            }
            return contact;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
