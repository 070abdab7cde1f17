/*
 * Declares the Room queries on the ResponseResult table, most of them filtered by languageType,
 * with BaseResponseDao_Impl holding their bodies.
 */
package com.example.pwx.demo.bean.roomdb;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface BaseResponseDao {

    /**
     * A row whose key already exists is replaced whole rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertResponseResult(BaseResponse... BaseResponse);

    @Update
    void update(BaseResponse... BaseResponse);

    /**
     * min(id) is taken over every row whatever its language, and that row is deleted only if it
     * also has the given languageType; ids 1 (type 0) and 2 (type 1) with argument 1 delete
     * nothing.
     */
    @Query("DELETE  FROM ResponseResult WHERE id = (SELECT min(id) FROM ResponseResult) and languageType == :languageType")
    void deleteResponseResultByMinId(int languageType);

    @Query("DELETE  FROM ResponseResult WHERE id = (SELECT max(id) FROM ResponseResult) and languageType == :languageType ")
    void deleteResponseResultByMaxId(int languageType);

    @Query("DELETE  FROM ResponseResult")
    void deleteAllResponseResult();

    @Query("SELECT * FROM ResponseResult WHERE languageType == :languageType")
    List<BaseResponse> loadAllData(int languageType);

    @Query("SELECT count(id) FROM ResponseResult WHERE languageType == :languageType")
    int getAllResponseResultCount(int languageType);
}
