/*
 * Holds groups of three string-array resource ids, one group for each UI text set, kept in the
 * order _en, unsuffixed, _es. Callers choose an id by position, so every array must keep that same
 * order. The shared object is created on the first getInstance call and returned after that.
 */
package com.example.pwx.demo.utl;

import com.example.pwx.demo.R;

/**
 * 切换语言获取改变
 */
public class ChangeLanguageUIUtil {
    private static ChangeLanguageUIUtil instance;
    /**
     * Each array is public and can be changed; a change to one array's order affects every caller
     * that indexes it.
     */
    public Integer[] languageInternationalization = {R.array.language_internationalization_en, R.array
            .language_internationalization, R.array.language_internationalization_es};
    public Integer[] discriptions = {R.array.main_discription_en, R.array.main_discription, R.array
            .main_discription_es};
    public Integer[] week = {R.array.week_en, R.array.week, R.array.week_es};
    public Integer[] helps = {R.array.main_help_en, R.array.main_help, R.array.main_help_es};
    public Integer[] guides = {R.array.guidlist_en, R.array.guidlist, R.array.guidlist_es};
    public Integer[] reports = {R.array.report_en, R.array.report, R.array.report_es};
    public Integer[] phoneControls = {R.array.phone_control_en, R.array.phone_control, R.array.phone_control_es};
    public Integer[] lifeTools = {R.array.life_tool_en, R.array.life_tool, R.array.life_tool_es};
    public Integer[] entrotainments = {R.array.entertainment_en, R.array.entertainment, R.array.entertainment_es};
    public Integer[] caltulations = {R.array.calculation_en, R.array.calculation, R.array.calculation_es};
    public Integer[] commonSenses = {R.array.common_sense_en, R.array.common_sense, R.array.common_sense_es};
    public Integer[] encyclopedicKnowledges = {R.array.encyclopedic_knowledge_en, R.array.encyclopedic_knowledge, R
            .array.encyclopedic_knowledge_es};

    /**
     * Returns the shared object. The arrays are set up when it is constructed, so every caller
     * sees the same ids.
     */
    public static ChangeLanguageUIUtil getInstance() {
        if (instance == null) {
            instance = new ChangeLanguageUIUtil();
        }
        return instance;
    }


}
