/*
 * Declares a Room database at version 1 holding the BaseResponse table, and hands out one shared
 * instance built lazily on the application context; its DAO comes from getResponseDao.
 */
package com.example.pwx.demo.bean.roomdb;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.example.pwx.demo.SpeechInteractionApplication;

@Database(entities = {BaseResponse.class}, version = 1, exportSchema = false)
public abstract class ResposeDatabase extends RoomDatabase {
    private static final String DB_NAME = "xiaobao_new.db";
    private static volatile ResposeDatabase instance;
    public abstract BaseResponseDao getResponseDao();

    // Synchronized so concurrent first calls build only one database; using the application
    // context keeps the instance from holding an activity.
    public static synchronized ResposeDatabase getInstance() {
        if (instance == null) {
            instance = create(SpeechInteractionApplication.getContext().getApplicationContext());
        }
        return instance;
    }

    private static ResposeDatabase create(final Context context) {
        return  Room.databaseBuilder(context,
                ResposeDatabase.class,
                DB_NAME).build();
    }


}
