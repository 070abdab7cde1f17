/*
 * Builds a side-by-side comparison card for two goods. It inflates a data-bound layout into the
 * holder's container and loads the two product images from the first two answers of the response.
 * Names and specification values come from the first two entries of answerBeanList. The specs are
 * flattened into one list that a three-column grid shows as first value, label, second value. Both
 * lists need at least two entries and are read at the same indexes, so their order must match for
 * each image and its text to describe the same product.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.adapter.InterlocutionGoodsParamsAdapter;
import com.example.pwx.demo.bean.AnswerBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.databinding.ViewGoodsCampareCardStyleBinding;
import com.example.pwx.demo.utl.CommonUtil;
import com.example.pwx.demo.utl.TextUtil;
import com.example.pwx.demo.utl.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class CommodityCardStyle {
    /**
     * Created by getInstance on first use and shared afterwards; the class holds no other state.
     */
    private static CommodityCardStyle instance=null;
    public static CommodityCardStyle getInstance(){
        if (instance==null){
            instance=new CommodityCardStyle();
        }
        return instance;
    }
    @NonNull
    public   View showCompareView(Context context, @NonNull InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse result, List<AnswerBean> answerBeanList) {
        // attachToRoot is true, so the card joins the holder's query container during inflation,
        // and getRoot returns the card layout.
        ViewGoodsCampareCardStyleBinding viewGoodsCampareCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_goods_campare_card_style, interlocutionContentViewHolder.getLlQueryContent(),true);
            // Placeholder, error and fallback all use the same icon, so it shows while loading,
            // when loading fails, and when the image model is null.
            Glide.with(context)
                    .load(result.getAnswer().get(0).getImg())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_log)
                            .error(R.mipmap.ic_log)
                            .fallback(R.mipmap.ic_log))
                    .into(viewGoodsCampareCardStyleBinding.imagGoods1);
            // The second image reads index 1 of the response's answers, while the name and specs
            // below read index 1 of answerBeanList.
            Glide.with(context)
                    .load(result.getAnswer().get(1).getImg())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_log)
                            .error(R.mipmap.ic_log)
                            .fallback(R.mipmap.ic_log))
                    .into(viewGoodsCampareCardStyleBinding.imagGoods2);
            viewGoodsCampareCardStyleBinding.tvName1.setText(answerBeanList.get(0).getGoodsBean().getBrief_name());
            viewGoodsCampareCardStyleBinding.tvName2.setText(answerBeanList.get(1).getGoodsBean().getBrief_name());
            // Three cells per row: first goods value, parameter label, second goods value
            List<String> goodsParams = new ArrayList<>();
            // Each row adds exactly three entries whatever the values are, so the label always
            // lands in the middle column. Each value passes through TextUtil.nullToEmpty before it
            // is stored.
            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(0).getGoodsBean().getPrice()));
            goodsParams.add("定价");
            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(1).getGoodsBean().getPrice()));

            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(0).getGoodsBean().getScreenSize()));
            goodsParams.add("屏幕尺寸");
            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(1).getGoodsBean().getScreenSize()));

            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(0).getGoodsBean().getScreenResolution()));
            goodsParams.add("分辨率");
            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(1).getGoodsBean().getScreenResolution()));

            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(0).getGoodsBean().getRunningMemory()));
            goodsParams.add("运行内存");
            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(1).getGoodsBean().getRunningMemory()));

            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(0).getGoodsBean().getFrameBody()));
            goodsParams.add("机身容量");
            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(1).getGoodsBean().getFrameBody()));

            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(0).getGoodsBean().getBeforCamera()));
            goodsParams.add("前摄像头");
            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(1).getGoodsBean().getBeforCamera()));

            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(0).getGoodsBean().getBackCamera()));
            goodsParams.add("后摄像头");
            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(1).getGoodsBean().getBackCamera()));

            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(0).getGoodsBean().getCPU()));
            goodsParams.add("CPU");
            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(1).getGoodsBean().getCPU()));

            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(0).getGoodsBean().getSystem()));
            goodsParams.add("系统");
            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(1).getGoodsBean().getSystem()));

            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(0).getGoodsBean().getBatteryCapacity()));
            goodsParams.add("电池容量");
            goodsParams.add(TextUtil.nullToEmpty(answerBeanList.get(1).getGoodsBean().getBatteryCapacity()));

            // Three columns match the value-label-value triples; false means items are laid out in
            // normal order, not reversed.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
            InterlocutionGoodsParamsAdapter interlocutionGoodsParamsAdapter = new InterlocutionGoodsParamsAdapter(context, goodsParams);
        // The list above always holds 30 entries (ten rows of three), so this branch is the one
        // taken. It sets the grid height to heightPixels minus dip2px(context,-10), divided by 6
        // and truncated to an int. For example, 1920 pixels and a dip2px result of -30 give
        // (1920+30)/6 = 325. The other branch would make the grid fill its parent.
        if (goodsParams.size()>12){
            viewGoodsCampareCardStyleBinding.recycleGoodsParams.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) ((context.getResources().getDisplayMetrics().heightPixels-CommonUtil.dip2px(context,-10))/6.0f)));
        }else {
            viewGoodsCampareCardStyleBinding.recycleGoodsParams.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        }

            // The layout manager and adapter are set after the size is fixed, and
            // ViewUtil.setRecycleViewMove is applied last, once the list is fully configured.
            viewGoodsCampareCardStyleBinding.recycleGoodsParams.setLayoutManager(gridLayoutManager);
            viewGoodsCampareCardStyleBinding.recycleGoodsParams.setAdapter(interlocutionGoodsParamsAdapter);
            ViewUtil.setRecycleViewMove(viewGoodsCampareCardStyleBinding.recycleGoodsParams);

        return viewGoodsCampareCardStyleBinding.getRoot();
    }
}
