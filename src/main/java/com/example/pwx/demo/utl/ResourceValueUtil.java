/*
 * Picks an entry from a string array and derives a delay from a response string, with position 1
 * and position 0 choosing different rules.
 */
package com.example.pwx.demo.utl;

import android.content.Context;

public class ResourceValueUtil {
    private static ResourceValueUtil instance = null;

    public static ResourceValueUtil getInstance() {
        if (instance == null) {
            instance = new ResourceValueUtil();
        }
        return instance;
    }

    /**
     * Position 1 returns the entry as it is, and any other position adds a trailing space. A
     * position outside the array throws ArrayIndexOutOfBoundsException.
     */
    public  String getResourceStringValue(Context context, int stringarry, int position) {
        if (position==1){
            return context.getResources().getStringArray(stringarry)[position];
        }else {
            return context.getResources().getStringArray(stringarry)[position]+" ";
        }
    }


    /**
     * Gives 400 ms per character for position 1, 400 ms per space-separated word for position 0,
     * and a flat 400 ms otherwise. For "ab cd", position 1 gives 5 × 400 = 2000 and position 0
     * gives 2 × 400 = 800.
     */
    public  int getPostDelyTime(String response,int position) {
        int timevoice=400;
        if(position==1) {
            timevoice=response.length()*400;
        }else if(position==0){
            timevoice=response.split(" ").length*400;
        }
        return timevoice;
    }
}
