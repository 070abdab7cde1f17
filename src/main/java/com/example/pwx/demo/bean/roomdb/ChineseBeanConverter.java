/*
 * Turns a list of ChineseBean into Gson JSON for a single text column, and back into a list when
 * Room reads it.
 */
package com.example.pwx.demo.bean.roomdb;

import android.arch.persistence.room.TypeConverter;

import com.example.pwx.demo.bean.ChineseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ChineseBeanConverter {
    Gson gson = new Gson();
    @TypeConverter
    public List<ChineseBean> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The trailing {} makes an anonymous TypeToken subclass, which is how the
        // List<ChineseBean> element type survives erasure for Gson.
        Type listType = new TypeToken<List<ChineseBean>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<ChineseBean> someObjects) {
        return gson.toJson(someObjects);
    }
}
