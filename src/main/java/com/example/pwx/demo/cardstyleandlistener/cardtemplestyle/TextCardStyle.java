/*
 * Renders the text-based answer cards: plain scrolling text, joke text, a guide list of suggested
 * queries, a question-and-answer pair, and collapsible text. Each method inflates its own binding
 * layout directly into the holder's query-content container, reads only the first answer of the
 * BaseResponse, and returns the root, which is already attached. Every method except the guide
 * list passes one view of its card to CardListener to set up click handling. The guide list
 * instead wires its items to IntelligentSpeechManager's listener, as if the chosen text had been
 * spoken.
 */
package com.example.pwx.demo.cardstyleandlistener.cardtemplestyle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.pwx.demo.IntelligentSpeechManager;
import com.example.pwx.demo.R;
import com.example.pwx.demo.adapter.GuideDialogAdapter;
import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.cardstyleandlistener.CardListener;
import com.example.pwx.demo.databinding.ViewAskAnswerCardStyleBinding;
import com.example.pwx.demo.databinding.ViewExpandTextCardStyleBinding;
import com.example.pwx.demo.databinding.ViewGuidlistStyleBinding;
import com.example.pwx.demo.databinding.ViewJokeCardStyleBinding;
import com.example.pwx.demo.databinding.ViewTextCardStyleBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextCardStyle {

    /**
     * Lazily created on the first getInstance call and shared afterwards.
     */
    private static TextCardStyle instance;

    public static TextCardStyle getInstance() {
        if (instance == null) {
            instance = new TextCardStyle();
        }
        return instance;
    }


    /**
     * 展开的文字样式
     */
    public View showTextCardStyle(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse data, int position) {
        ViewTextCardStyleBinding viewTextCardStyleStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_text_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);
        // Lets the answer text view scroll its own content when the text is taller than the view.
        viewTextCardStyleStyleBinding.tvAnswerMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Null or empty answer text shows an empty string. The CardListener click handling below
        // is attached to this text view itself.
        viewTextCardStyleStyleBinding.tvAnswerMsg.setText(!TextUtils.isEmpty(data.getAnswer().get(0).getText()) ? "" + data.getAnswer().get(0).getText() : "");

        /** 这里添加点击事件*/
        CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, data, viewTextCardStyleStyleBinding.tvAnswerMsg);
        return viewTextCardStyleStyleBinding.getRoot();
    }

    /**
     * 笑话的文字样式
     */
    public View showJokeTextCardStyle(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse data, int position) {
        ViewJokeCardStyleBinding viewJokeCardStyleStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_joke_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);
        // The width is set to match the parent so that the horizontal gravity set next has room to
        // take effect. Srcid 1330 aligns the text to the start, and every other srcid centers it.
        viewJokeCardStyleStyleBinding.tvAnswerMsg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        viewJokeCardStyleStyleBinding.tvAnswerMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        viewJokeCardStyleStyleBinding.tvAnswerMsg.setGravity(data.getSrcid().equals("1330") ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        // Every <br> in the text becomes a newline, so "A<br>B" shows as two lines; null or empty
        // text shows nothing. Click handling goes to the llJoke container rather than the text
        // view.
        viewJokeCardStyleStyleBinding.tvAnswerMsg.setText(!TextUtils.isEmpty(data.getAnswer().get(0).getText()) ? "" + data.getAnswer().get(0).getText().replace("<br>", "\n") : "");

        /** 这里添加点击事件*/
        CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, data, viewJokeCardStyleStyleBinding.llJoke);
        return viewJokeCardStyleStyleBinding.getRoot();
    }


    /**
     * 显示引导列表
     */
    public View showGuidListView(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse data) {
        ViewGuidlistStyleBinding viewGuidlistStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_guidlist_style, interlocutionContentViewHolder.getLlQueryContent(), true);
        // Unlike the other cards, the text is not checked here, so a null text is shown as the
        // word null.
        viewGuidlistStyleBinding.tvChatContent.setText("" + data.getAnswer().get(0).getText());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewGuidlistStyleBinding.rcylGuillist.setLayoutManager(layoutManager);

        List<String> guidlist = Arrays.asList(context.getResources().getStringArray(R.array.guidlist));
        List<String> guideItemBeans = new ArrayList<>();
        //随机获取5个实体
        for (int i = 0; i < 5; i++) {
            // Draws random indexes until five distinct entries are collected. When a pick is a
            // duplicate, i is decremented, which cancels the loop's increment so that slot is
            // drawn again. The loop ends only after five different strings have been found, so the
            // guidlist array must hold at least five distinct entries.
            int x = (int) (Math.random() * guidlist.size());
            if (!guideItemBeans.contains(guidlist.get(x))) {
                guideItemBeans.add(guidlist.get(x));
            } else {
                i = i - 1;
            }
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast expects the clicked item's tag to be its Integer index into
                // guideItemBeans. The matching text is sent to onAsrFinalResult as a final
                // recognition result with two empty extra arguments. If no listener is registered,
                // the click does nothing.
                int position = (int) v.getTag();
                if (IntelligentSpeechManager.getInstance().listener != null)
                    IntelligentSpeechManager.getInstance().listener.onAsrFinalResult(guideItemBeans.get(position), "", "");
            }
        };
        // The same listener instance serves every item. The adapter receives the five chosen
        // strings before it is attached to the RecyclerView.
        GuideDialogAdapter adapter = new GuideDialogAdapter(onClickListener);
        adapter.refreshData(guideItemBeans);
        viewGuidlistStyleBinding.rcylGuillist.setAdapter(adapter);
        return viewGuidlistStyleBinding.getRoot();
    }


    /**
     * 显示通用 /ask  /answer 样式
     */
    public View showAskAnswerStyle(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse data, int position) {
        ViewAskAnswerCardStyleBinding viewAskAnswerCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ask_answer_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);
        // The content_ask and content_answer strings are put in front of the question and the
        // answer text. Neither value is null-checked, so a missing one appears as null. Click
        // handling goes to the llAnswerContent container.
        viewAskAnswerCardStyleBinding.tvAskEntity.setText(context.getResources().getString(R.string.content_ask) + data.getAnswer().get(0).getQuestion());
        viewAskAnswerCardStyleBinding.tvAnswerEntity.setText(context.getResources().getString(R.string.content_answer) + data.getAnswer().get(0).getText());

        /** 这里添加点击事件*/
        CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, data, viewAskAnswerCardStyleBinding.llAnswerContent);
        return viewAskAnswerCardStyleBinding.getRoot();
    }


    /**
     * 显示可收缩展开的文字样式
     */
    public View showExpandTextCardStyle(Context context, InterlocutionContentAdapter.InterlocutionContentViewHolder interlocutionContentViewHolder, BaseResponse data, int position) {
        ViewExpandTextCardStyleBinding viewExpandTextCardStyleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_expand_text_card_style, interlocutionContentViewHolder.getLlQueryContent(), true);
        // Null or empty text falls back to "". The click handling below targets the link icon
        // inside the included resource strip, not the expandable text.
        viewExpandTextCardStyleBinding.tvAnswerExpandtv.setContent(!TextUtils.isEmpty(data.getAnswer().get(0).getText()) ? "" + data.getAnswer().get(0).getText() : "");
        viewExpandTextCardStyleBinding.tvAnswerExpandtv.setMinVisibleLines(7);


        /** 这里添加点击事件*/
        CardListener.getInstance().onClickListener(context, interlocutionContentViewHolder, position, data, viewExpandTextCardStyleBinding.resource.imgLinking);
        return viewExpandTextCardStyleBinding.getRoot();
    }
}
