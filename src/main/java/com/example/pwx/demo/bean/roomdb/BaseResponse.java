/*
 * Room stores each BaseResponse as one row of ResponseResult. Because of autoGenerate, the
 * database assigns the id on insert. The two list fields cannot be columns as they are, so Room
 * writes and reads them through AnswerBeanConverter and RecommendBeanConverter. Every stored field
 * has a public getter and setter, which Room uses to read and populate the private fields. The
 * type and languageType columns let queries pick rows by role and by language.
 */
package com.example.pwx.demo.bean.roomdb;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.RecommendBean;

import java.util.List;

/**
 * One item of the conversation: a question (type 1, or 3 when it may be edited) or an answer
 * (type 2) of the assistant server, kept in the table ResponseResult per language.
 */
@Entity(tableName = "ResponseResult")
public class BaseResponse {

    /**
     * A static constant is not mapped to a column by Room, so this exists only in code.
     */
    public static final int SUCCESS_CODE = 0;

    /**
     * With autoGenerate, an id of 0 on insert makes Room assign a new key; a nonzero id is used as
     * given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String srcid;
    private int ret;
    private String source;
    private String answertype;
    private String query;
    private String msg;
    private String avoice;
    /**
     * Room turns the list into a single column value through this converter and rebuilds it on
     * load, so the converter's format defines what the column holds.
     */
    @TypeConverters(AnswerBeanConverter.class)
    private List<AnswerBean> answer;
    @TypeConverters(RecommendBeanConverter.class)
    private List<RecommendBean> recommend;
    /**
     * The column name is fixed to Content. Renaming the field alone therefore leaves the stored
     * column unchanged.
     */
    @ColumnInfo(name = "Content")
    private String Content;
    private int type;
    private int languageType;

    public int getId() {
        return id;
    }

    /**
     * Setting the id of a loaded row lets a later update or delete match that existing row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getSrcid() {
        return srcid;
    }

    public void setSrcid(String srcid) {
        this.srcid = srcid;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAnswertype() {
        return answertype;
    }

    public void setAnswertype(String answertype) {
        this.answertype = answertype;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAvoice() {
        return avoice;
    }

    public void setAvoice(String avoice) {
        this.avoice = avoice;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public String getContent() {
        return Content;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no this
     * qualifier.
     */
    public void setContent(String content) {
        Content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLanguageType() {
        return languageType;
    }

    public void setLanguageType(int languageType) {
        this.languageType = languageType;
    }
}
