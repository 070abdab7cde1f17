/*
 * Renders answers for weather, goods comparison and list-style questions, and checks each card's
 * fields and tap targets. Each test gets an answer row from ask (for a question) or show (for a
 * hand-built BaseResponse), both inherited from CardsTestBase. It then reads views by id with text
 * and item. After a click, it compares openedLink with the page the answer carried. List cards
 * keep their entries in the rcyl_interlocution_answer RecyclerView, so itemText is the common path
 * into them.
 */
package com.example.pwx.demo.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Weather, goods comparison and the list cards. */
@RunWith(RobolectricTestRunner.class)
public class ListCardsTest extends CardsTestBase {

    /**
     * Returns the text of view id inside the i-th entry (zero-based) of the answer list; for
     * example, itemText(row, 1, R.id.tv_music_name) reads the second song's name.
     */
    private static String itemText(View row, int i, int id) {
        return text(item(row, R.id.rcyl_interlocution_answer, i), id);
    }

    @Test
    public void oneDayWeatherShowsTemperatureAndAirQuality() {
        View row = ask("今天天气怎么样");
        assertEquals("北京", text(row, R.id.tv_city));
        assertEquals("25/14", text(row, R.id.tv_answer_temperature));
        assertEquals("晴", text(row, R.id.tv_weather_name));
        assertEquals("南风3级", text(row, R.id.tv_wind));
        assertEquals("良", text(row, R.id.tv_aio_quality));
        // The air-quality label must be visible, not only filled in.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_aio_quality).getVisibility());
    }

    @Test
    public void severalDaysWeatherListsEachDay() {
        View row = ask("天气预报");
        assertEquals("25/14", text(row, R.id.tv_answer_temperature));
        // Entry 2 is the third day of the forecast list. Its week, weather and temperature views
        // are joined with spaces so one assertion checks all three.
        View third = item(row, R.id.recyle_weather, 2);
        assertEquals("星期五 小雨 19/12", text(third, R.id.tv_weather_week) + " " + text(third, R.id.tv_weather_type) + " "
                + text(third, R.id.tv_weather_temperature));
    }

    @Test
    public void goodsComparisonListsParametersSideBySide() {
        View row = ask("手机A和手机B对比");
        assertEquals("手机A", text(row, R.id.tv_name1));
        assertEquals("手机B", text(row, R.id.tv_name2));
        RecyclerView params = row.findViewById(R.id.recycle_goods_params);
        assertEquals(30, params.getAdapter().getItemCount());
        // The first three cells of the parameter grid read as one row: the first item's value, the
        // parameter name, then the second item's value.
        assertEquals("2999 定价 3499", ((TextView) params.getChildAt(0)).getText() + " " + ((TextView) params.getChildAt(1)).getText()
                + " " + ((TextView) params.getChildAt(2)).getText());
    }

    @Test
    public void musicListOpensTheTappedSong() {
        View row = ask("儿歌");
        assertEquals("两只老虎", itemText(row, 1, R.id.tv_music_name));
        assertEquals("佚名", itemText(row, 1, R.id.tv_music_singer));
        // Tapping the whole entry, not one of its child views, opens the song's page.
        item(row, R.id.rcyl_interlocution_answer, 1).performClick();
        assertEquals("http://203.0.113.1:8001/page/tigers", openedLink());
    }

    @Test
    public void termsFillAGrid() {
        View row = ask("带山的成语");
        // Entry 4 is the fifth term; each cell of this grid is itself a TextView, so no child id
        // is needed to read it.
        assertEquals("排山倒海", ((TextView) item(row, R.id.rcyl_interlocution_answer, 4)).getText().toString());
        item(row, R.id.rcyl_interlocution_answer, 4).performClick();
        assertEquals("http://203.0.113.1:8001/page/idiom", openedLink());
    }

    @Test
    public void poetryListShowsTitleAndAuthor() {
        View row = ask("李白的诗");
        assertEquals("送孟浩然之广陵", itemText(row, 1, R.id.tv_poetry_title));
        assertEquals("[唐]李白", itemText(row, 1, R.id.tv_poetry_author));
    }

    @Test
    public void placesShowRatingDistanceAndOpenTheirPage() {
        View row = ask("附近的餐厅");
        View first = item(row, R.id.rcyl_interlocution_answer, 0);
        assertEquals("老北京炸酱面(王府井店)", text(first, R.id.tv_entity_title));
        assertEquals(4.5f, ((RatingBar) first.findViewById(R.id.rb_star)).getRating(), 0);
        assertEquals("300m | 东城区-王府井大街", text(first, R.id.tv_geographical_position));
        assertEquals("128 条评论 | 人均 ¥45", text(first, R.id.tv_cuisine));
        // The click goes to the ll_entity container inside the entry rather than to the entry view
        // itself.
        first.findViewById(R.id.ll_entity).performClick();
        assertEquals("http://203.0.113.1:8001/page/poi1", openedLink());
    }

    @Test
    public void placeWithoutDetailsAndDecimalPricesShowAsGiven() {
        // Built by hand so that one entry has only a link and no poi, and the other has a poi
        // whose count and price are decimal strings.
        View row = show(new Gson().fromJson("{\"ret\":0,\"type\":2,\"srcid\":\"1370\",\"answertype\":\"entitylist\",\"Content\":\"附近\","
                + "\"answer\":[{\"link\":\"http://203.0.113.1:8001/page/poi3\"},"
                + "{\"poi\":{\"name\":\"小馆\",\"comment_num\":\"12.0\",\"average_price\":\"12.05\"}}]}", BaseResponse.class));
        // With no poi block, the position line is an empty string.
        assertEquals("", itemText(row, 0, R.id.tv_geographical_position));
        // The comment count 12.0 is shown as the whole number 12, while the price 12.05 keeps both
        // decimals.
        assertEquals("12 条评论 | 人均 ¥12.05", itemText(row, 1, R.id.tv_cuisine));
    }

    @Test
    public void newsListOpensTheTappedArticle() {
        View row = ask("今天的新闻");
        assertEquals("新图书馆对外开放", itemText(row, 1, R.id.tv_news_title));
        item(row, R.id.rcyl_interlocution_answer, 1).performClick();
        assertEquals("http://203.0.113.1:8001/page/news2", openedLink());
    }

    @Test
    public void entityListScrollsSideways() {
        View row = ask("四大名著");
        RecyclerView entities = row.findViewById(R.id.rcyl_interlocution_answer);
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) entities.getLayoutManager()).getOrientation());
        assertEquals("西游记", itemText(row, 1, R.id.tv_entity_name));
    }

    @Test
    public void longEntityListShowsAScrollIndicator() {
        View row = ask("八大菜系");
        // A longer entity list turns on the imag_more indicator.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imag_more).getVisibility());
        assertEquals("川菜", itemText(row, 1, R.id.tv_entity_name));
    }
}
