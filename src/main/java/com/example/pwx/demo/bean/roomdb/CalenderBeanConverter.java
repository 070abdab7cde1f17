/*
 * Room converter pair that stores a list of CalenderBean as Gson JSON text and parses it back,
 * using one Gson instance per converter object.
 */
package com.example.pwx.demo.bean.roomdb;

import android.arch.persistence.room.TypeConverter;

import com.example.pwx.demo.bean.CalenderBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class CalenderBeanConverter {
    Gson gson = new Gson();
    @TypeConverter
    public List<CalenderBean> stringToSomeObjectList(String data) {
        // NULL column text gives an immutable empty list; the anonymous TypeToken subclass keeps
        // the element type that erasure would drop.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<CalenderBean>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<CalenderBean> someObjects) {
        return gson.toJson(someObjects);
    }
}
