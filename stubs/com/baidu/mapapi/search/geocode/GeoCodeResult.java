package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu Map SDK forward geocoding result (the app never asks for one).
 */
public class GeoCodeResult extends SearchResult {
}
