/*
 * Read-only quote record: no setter or constructor assigns its fields. Because every figure is a
 * String, prices, rates, volume and market value keep whatever format the source used. Any
 * arithmetic, comparison or sorting needs parsing first, and that parsing can fail on blank or
 * malformed text.
 */
package com.example.pwx.demo.bean;

/**
 * A share price with its day figures; all values are text.
 */
public class StockBean {
    private String name;
    private String code;
    private String type;
    /**
     * None of the price fields below is parsed in this class, so text shown as-is needs no
     * conversion, while computed use needs it.
     */
    private String current_price;
    private String change_value;
    private String change_rate;
    private String opening_price;
    private String last_closing_price;
    private String high_price;
    private String low_price;
    private String turnover_rate;
    private String volume;
    private String pe_ratio;
    private String total_value;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public String getChange_value() {
        return change_value;
    }

    public String getChange_rate() {
        return change_rate;
    }

    public String getOpening_price() {
        return opening_price;
    }

    public String getLast_closing_price() {
        return last_closing_price;
    }

    public String getHigh_price() {
        return high_price;
    }

    public String getLow_price() {
        return low_price;
    }

    public String getTurnover_rate() {
        return turnover_rate;
    }

    public String getVolume() {
        return volume;
    }

    public String getPe_ratio() {
        return pe_ratio;
    }

    public String getTotal_value() {
        return total_value;
    }
}
