/*
 * Converts the answer column between a list of AnswerBean and its Gson JSON text.
 * BaseResponseDao_Impl calls the string-making method when binding and the parsing method when
 * reading rows.
 */
package com.example.pwx.demo.bean.roomdb;

import android.arch.persistence.room.TypeConverter;

import com.example.pwx.demo.bean.AnswerBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class AnswerBeanConverter {
    Gson gson = new Gson();
    @TypeConverter
    public List<AnswerBean> stringToSomeObjectList(String data) {
        // A NULL column reads back as an immutable empty list, not null.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<AnswerBean>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<AnswerBean> someObjects) {
        return gson.toJson(someObjects);
    }
}
