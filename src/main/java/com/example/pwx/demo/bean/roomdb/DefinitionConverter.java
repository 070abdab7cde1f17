/*
 * Stores a list of string-to-string maps as Gson JSON text and parses it back, for a Room column
 * of that type.
 */
package com.example.pwx.demo.bean.roomdb;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class DefinitionConverter {

    Gson gson = new Gson();
    @TypeConverter
    public List<Map<String, String>> stringToSomeObjectList(String data) {
        // There is no null check: a NULL column reaches gson.fromJson as null, which returns null
        // rather than an empty list.
        Type listType = new TypeToken<List<Map<String, String>>>() {}.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<Map<String, String>> someObjects) {
        return gson.toJson(someObjects);
    }
}
