/*
 * Implements BaseResponseDao on a RoomDatabase. Inserts and updates bind each BaseResponse field
 * to a fixed placeholder order, deletes reuse prepared statements, and reads map each cursor row
 * back into a BaseResponse. The answer and recommend lists pass through their converters as JSON
 * text in both directions. Every write runs in its own transaction that commits only if no
 * exception is thrown, and every pooled statement or cursor is released or closed in a finally
 * block.
 */
package com.example.pwx.demo.bean.roomdb;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.RecommendBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class BaseResponseDao_Impl implements BaseResponseDao {
  /**
   * Database that all adapters and statements are bound to; it opens the transactions and runs the
   * queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBaseResponse;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBaseResponse;

  /**
   * Shared statements are compiled once and handed out through acquire and release, so each caller
   * must release what it acquired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteResponseResultByMinId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResponseResultByMaxId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllResponseResult;

  /**
   * One converter instance per list column, reused for every row written or read.
   */
  private final AnswerBeanConverter __answerBeanConverter = new AnswerBeanConverter();

  private final RecommendBeanConverter __recommendBeanConverter = new RecommendBeanConverter();

  public BaseResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseResponse = new EntityInsertionAdapter<BaseResponse>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unset id is not stored as 0; with OR
        // REPLACE, any other id that already exists overwrites that row.
        return "INSERT OR REPLACE INTO `ResponseResult`(`id`,`srcid`,`ret`,`source`,`answertype`,`query`,`msg`,`avoice`,`answer`,`recommend`,`Content`,`type`,`languageType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseResponse value) {
        // Indices 1 to 13 follow the column order in the INSERT text, so adding or moving a column
        // means changing both together.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable text field is bound with bindNull
        // instead.
        if (value.getSrcid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrcid());
        }
        stmt.bindLong(3, value.getRet());
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource());
        }
        if (value.getAnswertype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswertype());
        }
        if (value.getQuery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuery());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsg());
        }
        if (value.getAvoice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvoice());
        }
        // The answer list goes in as its Gson JSON text, and recommend goes in the same way below
        // through its own converter.
        final String _tmp = __answerBeanConverter.someObjectListToString(value.getAnswer());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1 = __recommendBeanConverter.someObjectListToString(value.getRecommend());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        // type and languageType are primitive ints, so they have no null case.
        stmt.bindLong(12, value.getType());
        stmt.bindLong(13, value.getLanguageType());
      }
    };
    this.__updateAdapterOfBaseResponse = new EntityDeletionOrUpdateAdapter<BaseResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict instead of replacing; an object
        // whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `ResponseResult` SET `id` = ?,`srcid` = ?,`ret` = ?,`source` = ?,`answertype` = ?,`query` = ?,`msg` = ?,`avoice` = ?,`answer` = ?,`recommend` = ?,`Content` = ?,`type` = ?,`languageType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseResponse value) {
        // Same binding as the insert for 1 to 13; the SET list writes id back to itself.
        stmt.bindLong(1, value.getId());
        if (value.getSrcid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrcid());
        }
        stmt.bindLong(3, value.getRet());
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource());
        }
        if (value.getAnswertype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswertype());
        }
        if (value.getQuery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuery());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsg());
        }
        if (value.getAvoice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvoice());
        }
        final String _tmp = __answerBeanConverter.someObjectListToString(value.getAnswer());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1 = __recommendBeanConverter.someObjectListToString(value.getRecommend());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        stmt.bindLong(12, value.getType());
        stmt.bindLong(13, value.getLanguageType());
        // The 14th placeholder is the WHERE id, so the row is found by the object's own id.
        stmt.bindLong(14, value.getId());
      }
    };
    // Each text repeats the matching Query in BaseResponseDao, with the parameter turned into a ?
    // placeholder.
    this.__preparedStmtOfDeleteResponseResultByMinId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM ResponseResult WHERE id = (SELECT min(id) FROM ResponseResult) and languageType == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResponseResultByMaxId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM ResponseResult WHERE id = (SELECT max(id) FROM ResponseResult) and languageType == ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllResponseResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM ResponseResult";
        return _query;
      }
    };
  }

  @Override
  public void insertResponseResult(BaseResponse... BaseResponse) {
    // The whole varargs batch shares one transaction: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseResponse.insert(BaseResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(BaseResponse... BaseResponse) {
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per object; the number of rows changed is not returned to the caller.
      __updateAdapterOfBaseResponse.handleMultiple(BaseResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteResponseResultByMinId(int languageType) {
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the statement returns for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResponseResultByMinId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the only placeholder, the languageType test.
      _stmt.bindLong(_argIndex, languageType);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResponseResultByMinId.release(_stmt);
    }
  }

  @Override
  public void deleteResponseResultByMaxId(int languageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResponseResultByMaxId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, languageType);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResponseResultByMaxId.release(_stmt);
    }
  }

  @Override
  public void deleteAllResponseResult() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllResponseResult.acquire();
    __db.beginTransaction();
    try {
      // No arguments to bind; every row of the table goes, whatever its language.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllResponseResult.release(_stmt);
    }
  }

  @Override
  public List<BaseResponse> loadAllData(int languageType) {
    final String _sql = "SELECT * FROM ResponseResult WHERE languageType == ?";
    // Takes a pooled query with room for one argument; the release in the finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing name makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSrcid = _cursor.getColumnIndexOrThrow("srcid");
      final int _cursorIndexOfRet = _cursor.getColumnIndexOrThrow("ret");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfAnswertype = _cursor.getColumnIndexOrThrow("answertype");
      final int _cursorIndexOfQuery = _cursor.getColumnIndexOrThrow("query");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfAvoice = _cursor.getColumnIndexOrThrow("avoice");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfRecommend = _cursor.getColumnIndexOrThrow("recommend");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("Content");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfLanguageType = _cursor.getColumnIndexOrThrow("languageType");
      // Presized to the cursor's row count, so the list does not resize during the loop; zero
      // matching rows give an empty list.
      final List<BaseResponse> _result = new ArrayList<BaseResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseResponse _item;
        _item = new BaseResponse();
        final int _tmpId;
        // The id is read back as an int even though it was bound with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSrcid;
        // getString returns null for a NULL column, so null text fields survive the round trip.
        _tmpSrcid = _cursor.getString(_cursorIndexOfSrcid);
        _item.setSrcid(_tmpSrcid);
        final int _tmpRet;
        _tmpRet = _cursor.getInt(_cursorIndexOfRet);
        _item.setRet(_tmpRet);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        final String _tmpAnswertype;
        _tmpAnswertype = _cursor.getString(_cursorIndexOfAnswertype);
        _item.setAnswertype(_tmpAnswertype);
        final String _tmpQuery;
        _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        _item.setQuery(_tmpQuery);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsg(_tmpMsg);
        final String _tmpAvoice;
        _tmpAvoice = _cursor.getString(_cursorIndexOfAvoice);
        _item.setAvoice(_tmpAvoice);
        final List<AnswerBean> _tmpAnswer;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAnswer);
        // A NULL answer column becomes an empty list through the converter; otherwise the stored
        // JSON is parsed back into the list.
        _tmpAnswer = __answerBeanConverter.stringToSomeObjectList(_tmp);
        _item.setAnswer(_tmpAnswer);
        final List<RecommendBean> _tmpRecommend;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRecommend);
        _tmpRecommend = __recommendBeanConverter.stringToSomeObjectList(_tmp_1);
        _item.setRecommend(_tmpRecommend);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpLanguageType;
        _tmpLanguageType = _cursor.getInt(_cursorIndexOfLanguageType);
        _item.setLanguageType(_tmpLanguageType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the return and the exception
      // paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllResponseResultCount(int languageType) {
    final String _sql = "SELECT count(id) FROM ResponseResult WHERE languageType == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(id) yields one row, read at column 0; for example, three rows with languageType 1
      // give 3. If the cursor had no row, the method falls back to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
