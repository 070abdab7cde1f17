/*
 * Lets Room store a list of RecommendBean objects in one text column, writing it as JSON and
 * reading it back with one Gson instance.
 */
package com.example.pwx.demo.bean.roomdb;

import android.arch.persistence.room.TypeConverter;

import com.example.pwx.demo.bean.RecommendBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class RecommendBeanConverter {

    Gson gson = new Gson();

    @TypeConverter
    public List<RecommendBean> stringToSomeObjectList(String data) {
        // A null column reads as an empty immutable list rather than null.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<RecommendBean>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<RecommendBean> someObjects) {
        return gson.toJson(someObjects);
    }

}
