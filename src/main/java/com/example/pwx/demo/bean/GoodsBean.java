/*
 * Holds one phone product's listing data: an id, a display type, a short name, a price and nine
 * specification strings, each read and written through a plain getter and setter with no checks.
 * The Room annotations only rename columns. The list converter for this type stores it as Gson
 * JSON, whose keys come from the field names rather than the annotation names. Renaming a field
 * therefore changes the stored text, and older JSON no longer fills that field.
 */
package com.example.pwx.demo.bean;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.PrimaryKey;

public class GoodsBean {

    /**
     * Boxed Long, so an unset id stays null rather than 0.
     */
    @PrimaryKey
    private Long id;                                                    //数据库主键
    /**
     * Stored under the column name showtype, while the field and its accessors use show.
     */
    @ColumnInfo(name = "showtype")
    private String show;
    private String brief_name;
    /**
     * Kept as text like every spec field, so no numeric parsing or checking happens here.
     */
    private String price;
    //    1、屏幕大小  2、屏幕分辨率  3、CPU品牌  4、手机运行内存RAM  5、机身容量
//    6、前摄像头  7、后摄像头  8、电池容量  9、系统
    @ColumnInfo(name = "屏幕大小")
    private String screenSize;
    @ColumnInfo(name = "屏幕分辨率")
    private String screenResolution;
    /**
     * No ColumnInfo here, so the column name is the field name CPU itself.
     */
    private String CPU;
    @ColumnInfo(name = "机身容量")
    private String frameBody;
    @ColumnInfo(name = "运行内存")
    private String runningMemory;
    @ColumnInfo(name = "前置摄像头")
    private String beforCamera;
    @ColumnInfo(name = "后置摄像头")
    private String backCamera;
    @ColumnInfo(name = "电池容量")
    private String batteryCapacity;
    @ColumnInfo(name = "系统")
    private String system;


    public String getBrief_name() {
        return brief_name;
    }

    public void setBrief_name(String brief_name) {
        this.brief_name = brief_name;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getBeforCamera() {
        return beforCamera;
    }

    public void setBeforCamera(String beforCamera) {
        this.beforCamera = beforCamera;
    }

    public String getCPU() {
        return CPU;
    }

    public void setCPU(String CPU) {
        this.CPU = CPU;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBackCamera() {
        return backCamera;
    }

    public void setBackCamera(String backCamera) {
        this.backCamera = backCamera;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public String getFrameBody() {
        return frameBody;
    }

    public void setFrameBody(String frameBody) {
        this.frameBody = frameBody;
    }

    public String getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(String batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getRunningMemory() {
        return runningMemory;
    }

    public void setRunningMemory(String runningMemory) {
        this.runningMemory = runningMemory;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
