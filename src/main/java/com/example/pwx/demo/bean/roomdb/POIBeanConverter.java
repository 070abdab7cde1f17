/*
 * Lets Room store a list of POIBean objects in one text column by turning it into JSON and back
 * with one Gson instance.
 */
package com.example.pwx.demo.bean.roomdb;

import android.arch.persistence.room.TypeConverter;

import com.example.pwx.demo.bean.POIBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class POIBeanConverter {
    Gson gson = new Gson();

    @TypeConverter
    public List<POIBean> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The TypeToken subclass keeps the POIBean element type that erasure would drop.
        Type listType = new TypeToken<List<POIBean>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<POIBean> someObjects) {
        return gson.toJson(someObjects);
    }
}
