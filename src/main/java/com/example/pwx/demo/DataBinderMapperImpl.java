/*
 * Maps Android layout resource ids and root view tags to the binding object for each of this
 * module's 26 data-bound layouts, and maps tags back to layouts. A caller passes a layout id to
 * getDataBinder. The id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that number picks the layout. The root view's tag is
 * then checked against the expected "layout/<name>_0" string before the matching binding class is
 * built. getLayoutId works the other way, from tag to resource id, through InnerLayoutIdLookup,
 * and layouts this mapper does not know yield null or 0.
 */
package com.example.pwx.demo;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.example.pwx.demo.databinding.ActivityAboutBindingImpl;
import com.example.pwx.demo.databinding.ActivityHelpExampleBindingImpl;
import com.example.pwx.demo.databinding.ActivityLanguagesettingsBindingImpl;
import com.example.pwx.demo.databinding.ActivityMainBindingImpl;
import com.example.pwx.demo.databinding.ActivitySetWakeupWordsBindingImpl;
import com.example.pwx.demo.databinding.ActivitySettingBindingImpl;
import com.example.pwx.demo.databinding.FragmentWakeupWordsBindingImpl;
import com.example.pwx.demo.databinding.LayoutBottomSpeedBarBindingImpl;
import com.example.pwx.demo.databinding.LayoutCommonTitleBindingImpl;
import com.example.pwx.demo.databinding.ViewAskAnswerCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewCalendarCharacterCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewContentBindingImpl;
import com.example.pwx.demo.databinding.ViewConversionCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewExpandTextCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewGoodsCampareCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewGuidlistStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewJokeCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewPoetryCharacterCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewResurceBindingImpl;
import com.example.pwx.demo.databinding.ViewSemirrorCharacterCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewStockCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewTextCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewTranslateCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewWeacherMoreDayCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewWikiEntityCardStyleBindingImpl;
import com.example.pwx.demo.databinding.ViewWordForeignCardStyleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and are filled during class initialization, and no instance fields
 * exist, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 26 and none is reused. 0 is kept free because SparseIntArray.get
   * returns 0 for an unknown key, and getDataBinder reads 0 as "not one of this module's layouts".
   * A new layout needs a fresh positive number, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch
   * case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYHELPEXAMPLE = 2;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTINGS = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  /**
   * LAYOUT_ACTIVITYSETTING is 6 and LAYOUT_ACTIVITYSETWAKEUPWORDS is 5, so the numbers do not
   * follow declaration order. Only uniqueness matters, since they are compared nowhere but in the
   * switch statements.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_ACTIVITYSETWAKEUPWORDS = 5;

  private static final int LAYOUT_FRAGMENTWAKEUPWORDS = 7;

  private static final int LAYOUT_LAYOUTBOTTOMSPEEDBAR = 8;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 9;

  private static final int LAYOUT_VIEWASKANSWERCARDSTYLE = 10;

  private static final int LAYOUT_VIEWCALENDARCHARACTERCARDSTYLE = 11;

  private static final int LAYOUT_VIEWCONTENT = 12;

  private static final int LAYOUT_VIEWCONVERSIONCARDSTYLE = 13;

  private static final int LAYOUT_VIEWEXPANDTEXTCARDSTYLE = 14;

  private static final int LAYOUT_VIEWGOODSCAMPARECARDSTYLE = 15;

  private static final int LAYOUT_VIEWGUIDLISTSTYLE = 16;

  private static final int LAYOUT_VIEWJOKECARDSTYLE = 17;

  private static final int LAYOUT_VIEWPOETRYCHARACTERCARDSTYLE = 18;

  private static final int LAYOUT_VIEWRESURCE = 19;

  private static final int LAYOUT_VIEWSEMIRRORCHARACTERCARDSTYLE = 20;

  private static final int LAYOUT_VIEWSTOCKCARDSTYLE = 21;

  private static final int LAYOUT_VIEWTEXTCARDSTYLE = 22;

  private static final int LAYOUT_VIEWTRANSLATECARDSTYLE = 23;

  private static final int LAYOUT_VIEWWEACHERMOREDAYCARDSTYLE = 24;

  private static final int LAYOUT_VIEWWIKIENTITYCARDSTYLE = 25;

  private static final int LAYOUT_VIEWWORDFOREIGNCARDSTYLE = 26;

  /**
   * Keyed by R.layout resource id and valued by the internal number above; the initial capacity of
   * 26 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs a layout resource with its internal number. A layout missing here is never
    // reached by either getDataBinder overload, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_example, LAYOUT_ACTIVITYHELPEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_languagesettings, LAYOUT_ACTIVITYLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_wakeup_words, LAYOUT_ACTIVITYSETWAKEUPWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wakeup_words, LAYOUT_FRAGMENTWAKEUPWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_speed_bar, LAYOUT_LAYOUTBOTTOMSPEEDBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_answer_card_style, LAYOUT_VIEWASKANSWERCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_character_card_style, LAYOUT_VIEWCALENDARCHARACTERCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content, LAYOUT_VIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversion_card_style, LAYOUT_VIEWCONVERSIONCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expand_text_card_style, LAYOUT_VIEWEXPANDTEXTCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_campare_card_style, LAYOUT_VIEWGOODSCAMPARECARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guidlist_style, LAYOUT_VIEWGUIDLISTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_joke_card_style, LAYOUT_VIEWJOKECARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_poetry_character_card_style, LAYOUT_VIEWPOETRYCHARACTERCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_resurce, LAYOUT_VIEWRESURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_semirror_character_card_style, LAYOUT_VIEWSEMIRRORCHARACTERCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stock_card_style, LAYOUT_VIEWSTOCKCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_card_style, LAYOUT_VIEWTEXTCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_translate_card_style, LAYOUT_VIEWTRANSLATECARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weacher_more_day_card_style, LAYOUT_VIEWWEACHERMOREDAYCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wiki_entity_card_style, LAYOUT_VIEWWIKIENTITYCARDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_word_foreign_card_style, LAYOUT_VIEWWORDFOREIGNCARDSTYLE);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.view_content looks
   * up 12, the tag must equal "layout/view_content_0", and a ViewContentBindingImpl is returned. A
   * view with no tag throws RuntimeException, a wrong tag throws IllegalArgumentException, and a
   * layout id not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown key gives 0, which fails the next test and drops straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table, so views of other
      // layouts are not required to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the constant string, so a tag of any non-String type simply fails
          // the match and reaches the throw instead of causing a cast error.
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString, so the actual value shows up in the exception.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPEXAMPLE: {
          if("layout/activity_help_example_0".equals(tag)) {
            return new ActivityHelpExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESETTINGS: {
          if("layout/activity_languagesettings_0".equals(tag)) {
            return new ActivityLanguagesettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_languagesettings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETWAKEUPWORDS: {
          if("layout/activity_set_wakeup_words_0".equals(tag)) {
            return new ActivitySetWakeupWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_wakeup_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAKEUPWORDS: {
          if("layout/fragment_wakeup_words_0".equals(tag)) {
            return new FragmentWakeupWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wakeup_words is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSPEEDBAR: {
          if("layout/layout_bottom_speed_bar_0".equals(tag)) {
            return new LayoutBottomSpeedBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_speed_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTITLE: {
          if("layout/layout_common_title_0".equals(tag)) {
            return new LayoutCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWASKANSWERCARDSTYLE: {
          if("layout/view_ask_answer_card_style_0".equals(tag)) {
            return new ViewAskAnswerCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ask_answer_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALENDARCHARACTERCARDSTYLE: {
          if("layout/view_calendar_character_card_style_0".equals(tag)) {
            return new ViewCalendarCharacterCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calendar_character_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTENT: {
          if("layout/view_content_0".equals(tag)) {
            return new ViewContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONVERSIONCARDSTYLE: {
          if("layout/view_conversion_card_style_0".equals(tag)) {
            return new ViewConversionCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_conversion_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDTEXTCARDSTYLE: {
          if("layout/view_expand_text_card_style_0".equals(tag)) {
            return new ViewExpandTextCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expand_text_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODSCAMPARECARDSTYLE: {
          if("layout/view_goods_campare_card_style_0".equals(tag)) {
            return new ViewGoodsCampareCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_goods_campare_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUIDLISTSTYLE: {
          if("layout/view_guidlist_style_0".equals(tag)) {
            return new ViewGuidlistStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guidlist_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOKECARDSTYLE: {
          if("layout/view_joke_card_style_0".equals(tag)) {
            return new ViewJokeCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_joke_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOETRYCHARACTERCARDSTYLE: {
          if("layout/view_poetry_character_card_style_0".equals(tag)) {
            return new ViewPoetryCharacterCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_poetry_character_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESURCE: {
          if("layout/view_resurce_0".equals(tag)) {
            // Unlike the other cases, this binding's constructor takes a View array, so the single
            // view is wrapped in a one-element array. The array overload below passes its array
            // through unchanged.
            return new ViewResurceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_resurce is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEMIRRORCHARACTERCARDSTYLE: {
          if("layout/view_semirror_character_card_style_0".equals(tag)) {
            return new ViewSemirrorCharacterCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_semirror_character_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOCKCARDSTYLE: {
          if("layout/view_stock_card_style_0".equals(tag)) {
            return new ViewStockCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stock_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTCARDSTYLE: {
          if("layout/view_text_card_style_0".equals(tag)) {
            return new ViewTextCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSLATECARDSTYLE: {
          if("layout/view_translate_card_style_0".equals(tag)) {
            return new ViewTranslateCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_translate_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEACHERMOREDAYCARDSTYLE: {
          if("layout/view_weacher_more_day_card_style_0".equals(tag)) {
            return new ViewWeacherMoreDayCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_weacher_more_day_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWIKIENTITYCARDSTYLE: {
          if("layout/view_wiki_entity_card_style_0".equals(tag)) {
            return new ViewWikiEntityCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wiki_entity_card_style is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWORDFOREIGNCARDSTYLE: {
          if("layout/view_word_foreign_card_style_0".equals(tag)) {
            return new ViewWordForeignCardStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_word_foreign_card_style is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because each of
    // the 26 internal numbers has a case that either returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views, using the tag of the first view only. Only
   * view_resurce is handled here. Any other known layout falls out of the switch and returns null,
   * as does an unknown layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] has to carry a tag; the tags of the remaining views are not looked at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. For example, R.layout.activity_main maps to 4, matches
      // nothing, and the method returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWRESURCE: {
          if("layout/view_resurce_0".equals(tag)) {
            return new ViewResurceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_resurce is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. For example, "layout/activity_main_0"
   * returns R.layout.activity_main, while a null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so this map is built on
    // the first call here rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, hence the explicit null check that
    // turns a missing tag into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0, "_all", is registered, and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of each of two other mappers: the
   * base adapters mapper first, then the one from the com.common.lib package. Layout ids and tags
   * outside this module give null or 0 here, so a binding for them has to come from other mappers
   * such as these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table; it is initialized only when convertBrIdToString first
   * reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only entry, although the table was sized for 2.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, the inverse of the tag checks in getDataBinder. Each key
   * must match the string in the corresponding switch case exactly, or getLayoutId returns 0 for
   * that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys follow the pattern "layout/<layout name>_0", the same strings the switch cases
      // compare against.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_help_example_0", R.layout.activity_help_example);
      sKeys.put("layout/activity_languagesettings_0", R.layout.activity_languagesettings);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_set_wakeup_words_0", R.layout.activity_set_wakeup_words);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/fragment_wakeup_words_0", R.layout.fragment_wakeup_words);
      sKeys.put("layout/layout_bottom_speed_bar_0", R.layout.layout_bottom_speed_bar);
      sKeys.put("layout/layout_common_title_0", R.layout.layout_common_title);
      sKeys.put("layout/view_ask_answer_card_style_0", R.layout.view_ask_answer_card_style);
      sKeys.put("layout/view_calendar_character_card_style_0", R.layout.view_calendar_character_card_style);
      sKeys.put("layout/view_content_0", R.layout.view_content);
      sKeys.put("layout/view_conversion_card_style_0", R.layout.view_conversion_card_style);
      sKeys.put("layout/view_expand_text_card_style_0", R.layout.view_expand_text_card_style);
      sKeys.put("layout/view_goods_campare_card_style_0", R.layout.view_goods_campare_card_style);
      sKeys.put("layout/view_guidlist_style_0", R.layout.view_guidlist_style);
      sKeys.put("layout/view_joke_card_style_0", R.layout.view_joke_card_style);
      sKeys.put("layout/view_poetry_character_card_style_0", R.layout.view_poetry_character_card_style);
      sKeys.put("layout/view_resurce_0", R.layout.view_resurce);
      sKeys.put("layout/view_semirror_character_card_style_0", R.layout.view_semirror_character_card_style);
      sKeys.put("layout/view_stock_card_style_0", R.layout.view_stock_card_style);
      sKeys.put("layout/view_text_card_style_0", R.layout.view_text_card_style);
      sKeys.put("layout/view_translate_card_style_0", R.layout.view_translate_card_style);
      sKeys.put("layout/view_weacher_more_day_card_style_0", R.layout.view_weacher_more_day_card_style);
      sKeys.put("layout/view_wiki_entity_card_style_0", R.layout.view_wiki_entity_card_style);
      sKeys.put("layout/view_word_foreign_card_style_0", R.layout.view_word_foreign_card_style);
    }
  }
}
