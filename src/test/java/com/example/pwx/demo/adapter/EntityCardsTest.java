/*
 * Checks how each kind of answer from the stub server is drawn as a card in the conversation list
 * that CardsTestBase sets up. ask sends the question, waits for the reply and returns the laid-out
 * row, whose views are compared with fixed expected text. Lists nested inside a card are read one
 * row at a time with item. Links opened from a card are read back with openedLink, and questions
 * asked by a recommendation land in the asked list. The error-report test points the stub at a
 * temporary folder through the stub.store property and reads the feedback file written there.
 */
package com.example.pwx.demo.adapter;

import static com.example.pwx.demo.Launch.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.pwx.demo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Entity and answer cards, and what every card offers: error report and recommendations. */
@RunWith(RobolectricTestRunner.class)
public class EntityCardsTest extends CardsTestBase {

    /**
     * A fresh folder for each test, deleted afterwards; only the error-report test uses it.
     */
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    @Test
    public void songShowsNameArtistAndAlbum() {
        View row = ask("播放小星星");
        assertEquals("小星星", text(row, R.id.tv_song_name));
        assertEquals("佚名", text(row, R.id.tv_song_songer));
        assertEquals("儿歌", text(row, R.id.tv_song_ablum));
        // A song card must also show its related-song section.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_song_releate).getVisibility());
    }

    @Test
    public void chineseCharacterShowsSoundStrokesAndMeaning() {
        View row = ask("好字怎么写");
        assertEquals("读音：[hǎo]", text(row, R.id.tv_answer_sound));
        assertEquals("笔画：6", text(row, R.id.tv_answer_stroke_number));
        assertEquals("笔顺：フノ一フ丨一", text(row, R.id.tv_answer_strokeorder));
        assertEquals("释义：优点多的，使人满意的", text(row, R.id.tv_answer_meaning));
    }

    @Test
    public void chineseTermShowsPronunciationAndExplanation() {
        View row = ask("美丽是什么意思");
        assertEquals("美丽", text(row, R.id.tv_answer_title));
        assertEquals("拼音：měi lì", text(row, R.id.tv_answer_sound));
        assertEquals("解释：好看，漂亮", text(row, R.id.tv_answer_meaning));
    }

    @Test
    public void poemMarksTheAskedLine() {
        View row = ask("床前明月光");
        assertEquals("静夜思", text(row, R.id.tv_answer_title));
        assertEquals("[唐]李白", text(row, R.id.tv_answer_author));
        // The content must be a Spanned. Its first ClickableSpan must cover exactly the asked
        // line, the first of the poem's four.
        Spanned poem = (Spanned) ((TextView) row.findViewById(R.id.tv_answer_content)).getText();
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", poem.toString());
        ClickableSpan[] marked = poem.getSpans(0, poem.length(), ClickableSpan.class);
        assertEquals("床前明月光", poem.subSequence(poem.getSpanStart(marked[0]), poem.getSpanEnd(marked[0])).toString());
    }

    @Test
    public void foreignWordShowsItsDefinitionsAndExpands() {
        View row = ask("apple");
        assertEquals("apple", text(row, R.id.tv_answer_title));
        assertEquals("ˈæp(ə)l", text(row, R.id.tv_answer_sound));
        assertEquals("pome", ((TextView) item(row, R.id.rcycle_synonyms, 0)).getText().toString());
        assertEquals("apple pie", ((TextView) item(row, R.id.rcycle_relate_word, 0)).getText().toString());
        View more = row.findViewById(R.id.image_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // -1 is MATCH_PARENT: the tap must set the definition list to that height and switch the
        // arrow to icon_up_close.
        assertEquals(-1, row.findViewById(R.id.rcycle_definition).getLayoutParams().height);
        assertEquals(R.mipmap.icon_up_close, shadowOf(((ImageView) more).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void encyclopediaEntryShowsAttributesAndTags() {
        View row = ask("长城");
        assertEquals("长城", text(row, R.id.tv_wiki_title));
        assertEquals("中国古代的军事防御工程", text(row, R.id.tv_wiki_dec));
        // Attribute row 0 joins name and value with a colon; index 1 of the related tags is
        // checked.
        assertEquals("长度:21196千米", ((TextView) item(row, R.id.recycle_wiki_attribute, 0)).getText().toString());
        assertEquals("世界遗产", ((TextView) item(row, R.id.recycle_wiki_relate, 1)).getText().toString());
        assertEquals("知识聚合·百科", text(row, R.id.tv_resurce));
        // Tapping the description must open LinkingWebActivity with the entry's page address as
        // its Linking extra.
        row.findViewById(R.id.tv_wiki_dec).performClick();
        assertEquals("http://203.0.113.1:8001/page/wall", openedLink());
    }

    @Test
    public void recommendationAsksItsQuestion() {
        View row = ask("长城");
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_recommend).getVisibility());
        // The card's message must equal entry 1 of find_results.
        assertEquals(activity.getResources().getStringArray(R.array.find_results)[1], text(row, R.id.tv_answer_msg));
        View second = item(row, R.id.rcyl_recommend, 1);
        assertEquals("颐和园", ((TextView) second).getText().toString());
        // Tapping recommendation 1 asks its text through the listener that CardsTestBase installs,
        // so it is the first question recorded.
        second.performClick();
        assertEquals("颐和园", asked.get(0));
    }

    @Test
    public void errorReportSendsTheChosenReason() throws Exception {
        // Tells the stub where to write. It is cleared in finally so later tests do not inherit
        // it.
        System.setProperty("stub.store", store.getRoot().getPath());
        try {
            View report = ask("长城").findViewById(R.id.answer_msg_error_report);
            // Counting toasts before the tap lets idleUntil wait for a new toast rather than one
            // shown earlier.
            int toasts = ShadowToast.shownToastCount();
            report.performClick();
            ListView reasons = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
            // Picks the reason at position 1. The feedback file must then hold both the question
            // and that reason.
            reasons.performItemClick(null, 1, 1);
            File feedback = new File(store.getRoot(), "feedback.json");
            idleUntil(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("感谢反馈，已提交", ShadowToast.getTextOfLatestToast());
            String sent = new String(Files.readAllBytes(feedback.toPath()), StandardCharsets.UTF_8);
            assertTrue(sent, sent.contains("长城") && sent.contains("答非所问"));
        } finally {
            System.clearProperty("stub.store");
        }
    }

    @Test
    public void genericEntityShowsItsText() {
        assertEquals("北京", text(ask("中国的首都是哪里"), R.id.tv_anser_entity));
    }

    @Test
    public void coupletShowsTitleAndBothLines() {
        View row = ask("写一副春联");
        assertEquals("春联", text(row, R.id.tv_anser_title));
        assertEquals("天增岁月人增寿", text(row, R.id.tv_answer_value));
        assertEquals("春满乾坤福满门", text(row, R.id.tv_answer_dec));
    }

    @Test
    public void calendarMarksTheDayAndHoliday() {
        View row = ask("今天几号");
        assertEquals("2024年", text(row, R.id.tv_year));
        assertEquals("5月", text(row, R.id.tv_month));
        assertEquals("三月廿二", text(row, R.id.tv_lunar_day));
        assertEquals("甲辰龙年", text(row, R.id.tv_lunar_year));
        assertEquals("劳动节", text(row, R.id.tv_festival));
        assertEquals("日", text(row, R.id.tv_sun));
        RecyclerView days = row.findViewById(R.id.recycle_calender);
        // The week row has seven cells. Cell 3 is the first of the month, drawn in white with its
        // holiday label shown.
        assertEquals(7, days.getChildCount());
        TextView mayDay = days.getChildAt(3).findViewById(R.id.tv_day_number);
        assertEquals("1", mayDay.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.white), mayDay.getCurrentTextColor());
        View cell = days.getChildAt(3);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.tv_holiday).getVisibility());
        // the cell reused for the next day keeps none of the holiday's or the selected day's styling
        ((RecyclerView.Adapter) days.getAdapter()).onBindViewHolder(days.getChildViewHolder(cell), 4);
        // After cell 3's holder is rebound to position 4, the text colour must return to
        // main_text_black, the background must be cleared and the holiday label must be gone.
        assertEquals(activity.getResources().getColor(R.color.main_text_black), mayDay.getCurrentTextColor());
        assertNull(cell.getBackground());
        assertEquals(View.GONE, cell.findViewById(R.id.tv_holiday).getVisibility());
    }

    @Test
    public void translationShowsBothLanguages() {
        View row = ask("翻译早上好");
        assertEquals("早上好", text(row, R.id.tv_chinese));
        assertEquals("Good morning", text(row, R.id.tv_english));
    }

    @Test
    public void stockShowsPricesInTheirColour() {
        View row = ask("示例科技股票");
        // The name joins the stock name with its code and market. The current price must be drawn
        // in the red colour resource. Each label and value pair is joined with a space before
        // comparing.
        assertEquals("示例科技[600000]_SH", text(row, R.id.tv_stock_name));
        assertEquals("10.50", text(row, R.id.tv_current_price));
        assertEquals(activity.getResources().getColor(R.color.red), ((TextView) row.findViewById(R.id.tv_current_price)).getCurrentTextColor());
        assertEquals("今开 10.20", text(row, R.id.tv_desc_open) + " " + text(row, R.id.tv_stock_opening_price));
        assertEquals("总市值 300亿", text(row, R.id.tv_desc_cap) + " " + text(row, R.id.tv_stock_total_volue));
    }
}
