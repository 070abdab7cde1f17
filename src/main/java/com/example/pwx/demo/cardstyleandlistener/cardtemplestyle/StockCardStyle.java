/*
 * Builds the stock quote card. showStock inflates view_stock_card_style directly into the holder's
 * query-content container and fills it from the first answer's StockBean. A missing value shows
 * "--", or an empty string for the last closing price and the current price. The sign of the
 * change value picks the color of three fields and the arrow image. The field captions come from
 * string arrays, indexed by CommonConfig's current language index. When the first answer has no
 * stock object, nothing is inflated and null is returned.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.StockBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ViewStockCardStyleBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;

public class StockCardStyle {
    /**
     * Lazily created on the first getInstance call and shared afterwards.
     */
    private static StockCardStyle instance;

    public static StockCardStyle getInstance() {
        if (instance == null) {
            instance = new StockCardStyle();
        }
        return instance;
    }


    /**
     * The inflate call attaches the card to the holder's container because attachToRoot is true.
     * The returned root therefore already has a parent, and adding it to another parent throws
     * IllegalStateException.
     */
    public View showStock(Context context, @Nullable InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse data) {
        if (data.getAnswer().get(0).getStock() != null) {
            ViewStockCardStyleBinding viewStockCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_stock_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);
            StockBean stockBean = data.getAnswer().get(0).getStock();
            viewStockCardStyleBinding.tvStockHighestPrice.setText(stockBean.getHigh_price() == null ? "--" : stockBean.getHigh_price());// 最高价
            viewStockCardStyleBinding.tvStockLastClosingPrice.setText(stockBean.getLast_closing_price() == null ? "" : stockBean.getLast_closing_price());// 前收盘
            viewStockCardStyleBinding.tvStockLowestPrice.setText(stockBean.getLow_price() == null ? "--" : stockBean.getLow_price());// 最低价
            // Name, code and type are joined without null checks, so a missing part appears as the
            // text null. For example, name A, code 600000 and type sh give A[600000]_sh.
            viewStockCardStyleBinding.tvStockName.setText(stockBean.getName() + "[" + stockBean.getCode() + "]_" + stockBean.getType());// 股票名称，[代码]_类型
            viewStockCardStyleBinding.tvStockOpeningPrice.setText(stockBean.getOpening_price() == null ? "--" : stockBean.getOpening_price());// 开盘价
            viewStockCardStyleBinding.tvStockPeRate.setText(stockBean.getPe_ratio() == null ? "--" : stockBean.getPe_ratio());// 市盈率
            viewStockCardStyleBinding.tvStockTotalVolue.setText(stockBean.getTotal_value() == null ? "--" : stockBean.getTotal_value());// 总市值
            viewStockCardStyleBinding.tvStockTurnorverRate.setText(stockBean.getTurnover_rate() == null ? "--" : stockBean.getTurnover_rate()); // 换手率
            viewStockCardStyleBinding.tvStockVolume.setText(stockBean.getVolume() == null ? "--" : stockBean.getVolume());// 成交量

            viewStockCardStyleBinding.tvCurrentPrice.setText(stockBean.getCurrent_price() == null ? "" : stockBean.getCurrent_price());// 股票当前价格
            viewStockCardStyleBinding.tvStockValue.setText(stockBean.getChange_value() == null ? "--" : stockBean.getChange_value());// 涨跌数值
            viewStockCardStyleBinding.tvValuePercent.setText(stockBean.getChange_rate() == null ? "--" : stockBean.getChange_rate());// 涨跌幅

            // A missing change value counts as 0. Only values above zero are treated as a rise:
            // "1.5" gives red text and the up arrow, while "0" and "-0.8" both give green and the
            // down arrow. A change value that is not a decimal number makes parseDouble throw
            // NumberFormatException.
            Double change_value = Double.parseDouble(stockBean.getChange_value() != null ? stockBean.getChange_value() : "0");
            viewStockCardStyleBinding.tvCurrentPrice.setTextColor(context.getResources().getColor(change_value > 0 ? R.color.red : R.color.green));// 股票当前价格 颜色
            viewStockCardStyleBinding.tvStockValue.setTextColor(context.getResources().getColor(change_value > 0 ? R.color.red : R.color.green));// 涨跌数值 颜色
            viewStockCardStyleBinding.tvValuePercent.setTextColor(context.getResources().getColor(change_value > 0 ? R.color.red : R.color.green));// 涨跌幅 颜色

            viewStockCardStyleBinding.imageUpordown.setImageResource(change_value > 0 ? R.mipmap.icon_stock_up : R.mipmap.icon_stock_down);// 箭头图片
            // The language index picks one entry from each caption array, so every array used
            // below needs an entry at that index or the lookup throws
            // ArrayIndexOutOfBoundsException.
            int index = CommonConfig.getLanguageTypeIndex();
            viewStockCardStyleBinding.tvDescCap.setText(context.getResources().getStringArray(R.array.mkt_cap)[index]);
            viewStockCardStyleBinding.tvDescClosePrice.setText(context.getResources().getStringArray(R.array.closing_price)[index]);
            viewStockCardStyleBinding.tvDescHighest.setText(context.getResources().getStringArray(R.array.highest)[index]);
            viewStockCardStyleBinding.tvDescLowest.setText(context.getResources().getStringArray(R.array.lowest)[index]);
            viewStockCardStyleBinding.tvDescOpen.setText(context.getResources().getStringArray(R.array.open)[index]);
            viewStockCardStyleBinding.tvDescPe.setText(context.getResources().getStringArray(R.array.pe)[index]);
            viewStockCardStyleBinding.tvDescVulome.setText(context.getResources().getStringArray(R.array.volume)[index]);
            viewStockCardStyleBinding.tvDesecRate.setText(context.getResources().getStringArray(R.array.turnover_rate)[index]);
            viewStockCardStyleBinding.tvStatementStock.setText(context.getResources().getStringArray(R.array.statement)[index]);
            return viewStockCardStyleBinding.getRoot();
        }
        // Reached when the first answer has no stock data; nothing has been added to the container
        // in that case.
        return null;
    }
}
