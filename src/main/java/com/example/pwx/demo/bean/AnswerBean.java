/*
 * Holds one answer item of the assistant server, with a field for every kind of answer it can
 * carry. No constructor fills the fields and most have no setter, so they can only be populated
 * reflectively, for example by a JSON mapper. A renamed field would therefore stay unset. Each
 * getter returns the stored value with no defaulting, which is why the adapters null-check
 * everything they read: the music adapter reads entityBean, artistList and img; the poetry adapter
 * reads chinese and entityBean; the weather adapter reads weather.
 */
package com.example.pwx.demo.bean;

import java.util.List;
import java.util.Map;

/**
 * One item of an answer of the assistant server. Which fields are set depends on the answer's
 * srcid and answertype (text, Q/A pair, song, character, poem, stock, weather, goods...).
 */
public class AnswerBean {
    private String text;
    private String value;
    private String entityBean;
    /**
     * An int, so an item that never sets it holds 0.
     */
    private int show_flag;
    private String showtype;
    private String img;
    private String link;
    private String desc;
    private String title;
    private String date;
    private String question;
    private String zh;
    private String en;
    private String source_unit;
    private String source_value;
    private String target_unit;
    private String target_value;
    private String subject;
    private String predicate;
    /**
     * Like every list here, this may be null or empty. Getters return the stored list itself, so
     * changes made through it alter this item.
     */
    private List<String> playList_url;
    private List<String> albumList;
    /**
     * Music rows show only element 0, so the order of this list matters.
     */
    private List<String> artistList;
    private String releasedate;
    /**
     * Poetry rows take the title, period and author from here. When it is null, the title and
     * author line are empty.
     */
    private ChineseBean chinese;
    private List<String> phonetic;
    /**
     * Typed as Object, so its shape is not fixed; callers must check its type before casting.
     */
    private Object definition;
    private List<String> antonyms;
    private List<String> synonyms;
    private ExtrainfoBean extrainfo;
    /**
     * Each entry is a string-to-string map, and Map.get returns null for a missing key.
     */
    private List<Map<String, String>> attributes;
    private List<String> tags;
    private StockBean stock;
    /**
     * One CalenderBean per day, so a single item can carry several days.
     */
    private List<CalenderBean> calendar;
    private List<String> holiday;
    /**
     * Weather columns read week, type, high and low from this object.
     */
    private WeatherBean weather;
    private GoodsBean goodsBean;
    private POIBean poi;
    private SourceBean source;
    private TaskvalueBean taskvalue;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public String getEntityBean() {
        return entityBean;
    }

    public int getShow_flag() {
        return show_flag;
    }

    public String getShowtype() {
        return showtype;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    /**
     * The only setter at this level, so date is the one top-level field that can change after the
     * item is filled.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getQuestion() {
        return question;
    }

    public String getZh() {
        return zh;
    }

    public String getEn() {
        return en;
    }

    public String getSource_unit() {
        return source_unit;
    }

    public String getSource_value() {
        return source_value;
    }

    public String getTarget_unit() {
        return target_unit;
    }

    public String getTarget_value() {
        return target_value;
    }

    public String getSubject() {
        return subject;
    }

    public String getPredicate() {
        return predicate;
    }

    public List<String> getPlayList_url() {
        return playList_url;
    }

    public List<String> getAlbumList() {
        return albumList;
    }

    public List<String> getArtistList() {
        return artistList;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public ChineseBean getChinese() {
        return chinese;
    }

    public List<String> getPhonetic() {
        return phonetic;
    }

    public Object getDefinition() {
        return definition;
    }

    public List<String> getAntonyms() {
        return antonyms;
    }

    public List<String> getSynonyms() {
        return synonyms;
    }

    public ExtrainfoBean getExtrainfo() {
        return extrainfo;
    }

    public List<Map<String, String>> getAttributes() {
        return attributes;
    }

    public List<String> getTags() {
        return tags;
    }

    public StockBean getStock() {
        return stock;
    }

    public List<CalenderBean> getCalendar() {
        return calendar;
    }

    public List<String> getHoliday() {
        return holiday;
    }

    public WeatherBean getWeather() {
        return weather;
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public POIBean getPoi() {
        return poi;
    }

    public SourceBean getSource() {
        return source;
    }

    public TaskvalueBean getTaskvalue() {
        return taskvalue;
    }

    /**
     * Weather of one day in a city.
     */
    public static class WeatherBean {
        private String city;
        private String wendu;
        private String date;
        private String ymd;
        private String week;
        /**
         * Temperatures are stored as text, not numbers; the weather adapter removes ".0" before
         * joining high and low.
         */
        private String high;
        private String low;
        private String type;
        private String fx;
        private String fl;
        private String quality;

        public String getCity() {
            return city;
        }

        public String getWendu() {
            return wendu;
        }

        public String getDate() {
            return date;
        }

        public String getYmd() {
            return ymd;
        }

        public String getWeek() {
            return week;
        }

        public String getHigh() {
            return high;
        }

        public String getLow() {
            return low;
        }

        public String getType() {
            return type;
        }

        public String getFx() {
            return fx;
        }

        public String getFl() {
            return fl;
        }

        public String getQuality() {
            return quality;
        }
    }

    /**
     * Where the answer comes from: the source's icon.
     */
    public static class SourceBean {
        private String img;

        public String getImg() {
            return img;
        }
    }

    /**
     * A task for the phone to run; flag "5" marks it done.
     */
    public static class TaskvalueBean {
        private String task_type;
        /**
         * Stored as text, so a check for the done state compares against the string "5", not a
         * number.
         */
        private String flag;

        public String getTask_type() {
            return task_type;
        }

        public String getFlag() {
            return flag;
        }

        /**
         * The only setter of TaskvalueBean, which lets the flag change after the item is filled,
         * for example to "5".
         */
        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
