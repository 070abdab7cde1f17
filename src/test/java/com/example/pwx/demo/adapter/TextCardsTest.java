/*
 * Checks the question bubble and the text-style answer cards, from plain chat replies to
 * expandable rich text. Question cards come from show with a hand-built BaseResponse, and answers
 * come from ask. The edited and asked lists, openedLink and the activity's started intents, all
 * reached through CardsTestBase, record what a card's clicks did.
 */
package com.example.pwx.demo.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.AlarmClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.roomdb.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;

/** Question cards and the text answer cards. */
@RunWith(RobolectricTestRunner.class)
public class TextCardsTest extends CardsTestBase {

    /**
     * Builds a question bubble of the given type whose content has a space at each end. This lets
     * the tests tell the trimmed display from the raw text handed back on edit.
     */
    private static BaseResponse question(int type) {
        BaseResponse question = new BaseResponse();
        question.setType(type);
        question.setContent(" 今天天气怎么样 ");
        return question;
    }

    @Test
    public void questionCardShowsTheQuestion() {
        View row = show(question(1));
        assertEquals("今天天气怎么样", text(row, R.id.question_msg));
        // Type 1 shows the question without an edit icon.
        assertEquals(View.GONE, row.findViewById(R.id.image_edit).getVisibility());
    }

    @Test
    public void editIconPutsTheQuestionBackOnce() {
        BaseResponse question = question(3);
        View edit = show(question).findViewById(R.id.image_edit);
        // Type 3 turns the edit icon on.
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        // The edit callback receives the raw content with its spaces, while the bubble shows it
        // trimmed.
        assertEquals(" 今天天气怎么样 ", edited.get(0));
        // After one edit, the question drops to type 1, which by the first test hides the icon, so
        // editing works only once.
        assertEquals(1, question.getType());
    }

    @Test
    public void answerWithoutCardShowsItsText() {
        View row = ask("一个没有答案的问题");
        // A question with no card falls back to entry 1 of the cannot_find_result string array.
        assertEquals(activity.getResources().getStringArray(R.array.cannot_find_result)[1], text(row, R.id.tv_answer_msg));
    }

    @Test
    public void guideListAsksThePickedSuggestion() {
        View row = ask("你能做什么");
        assertEquals("你可以这样问我：", text(row, R.id.tv_chat_content));
        RecyclerView guides = row.findViewById(R.id.rcyl_guillist);
        // Collecting the labels into a set checks that the five suggestions shown are all
        // different; a repeated one would shrink the set below five.
        HashSet<String> shown = new HashSet<>();
        for (int i = 0; i < guides.getChildCount(); i++) {
            shown.add(((TextView) guides.getChildAt(i)).getText().toString());
        }
        assertEquals(5, shown.size());
        guides.getChildAt(2).performClick();
        // Clicking a suggestion asks its own text as the next question.
        assertEquals(((TextView) guides.getChildAt(2)).getText().toString(), asked.get(0));
    }

    @Test
    public void questionAnswerPairOpensItsLinkWithItsSource() {
        View row = ask("中国有多少个省");
        assertEquals("问：中国有多少个省级行政区", text(row, R.id.tv_ask_entity));
        assertEquals("答：34个", text(row, R.id.tv_answer_entity));
        assertEquals("知识聚合·知道", text(row, R.id.tv_resurce));
        // The link icon is shown, and a click on the answer body, not on the icon, opens the page.
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_linking).getVisibility());
        row.findViewById(R.id.ll_answer_content).performClick();
        assertEquals("http://203.0.113.1:8001/page/qa", openedLink());
    }

    @Test
    public void chatAnswerShowsPlainText() {
        assertEquals("不客气", text(ask("谢谢"), R.id.tv_answer_msg));
    }

    @Test
    public void selfIntroductionShowsFullHeightText() {
        View text = ask("你是谁").findViewById(R.id.tv_answer_msg);
        assertEquals("我是你的语音助手", ((TextView) text).getText().toString());
        // The height is WRAP_CONTENT, so the self-introduction is not held to a fixed height.
        assertEquals(LinearLayout.LayoutParams.WRAP_CONTENT, text.getLayoutParams().height);
    }

    @Test
    public void formulaShowsExpressionAndResult() {
        // Expression and result are joined by an equals sign with two spaces on each side: 3+4 and
        // 7 give "3+4  =  7".
        assertEquals("3+4  =  7", text(ask("3加4等于几"), R.id.tv_answer_entity));
    }

    @Test
    public void exchangeRateShowsBothAmountsAndUpdateTime() {
        View row = ask("1美元等于多少人民币");
        assertEquals("汇率换算", text(row, R.id.tv_title));
        assertEquals("1美元=7.1人民币", text(row, R.id.tv_answer_entity));
        assertEquals("1 美元 7.1 人民币", text(row, R.id.tv_source_value) + " " + text(row, R.id.tv_source_util) + " "
                + text(row, R.id.tv_target_value) + " " + text(row, R.id.tv_target_util));
        // The update time and the disclaimer share one tips line, separated by a space.
        assertEquals("更新时间：2024-05-01 10:00 数据仅供参考", text(row, R.id.tv_answer_tips));
    }

    @Test
    public void storyShowsLineBreaks() {
        // The newline in the story text survives into the TextView.
        assertEquals("从前有座山，\n山里有座庙。", text(ask("讲个故事"), R.id.tv_answer_msg));
    }

    @Test
    public void richTextExpandsAndOpensItsLink() {
        View row = ask("梦见下雨");
        TextView content = (TextView) ((LinearLayout) row.findViewById(R.id.tv_answer_expandtv)).getChildAt(0);
        TextView toggle = (TextView) ((LinearLayout) row.findViewById(R.id.tv_answer_expandtv)).getChildAt(1);
        // Collapsed, the text is limited to seven lines and the toggle shows the expand label; one
        // click raises the limit to Integer.MAX_VALUE.
        assertEquals(7, content.getMaxLines());
        assertEquals("展开", toggle.getText().toString());
        toggle.performClick();
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        assertEquals("知识聚合·解梦", text(row, R.id.tv_resurce));
        row.findViewById(R.id.img_linking).performClick();
        assertEquals("http://203.0.113.1:8001/page/dream", openedLink());
    }

    @Test
    public void textAnswerShowsItsText() {
        assertEquals("你好，有什么可以帮你？", text(ask("你好"), R.id.tv_answer_msg));
    }

    @Test
    public void taskAnswerRunsTheTask() {
        View row = ask("提醒我喝水");
        assertEquals("好的，已为你打开闹钟", text(row, R.id.tv_answer_msg));
        // Besides its reply, the task answer starts the system alarms screen.
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
