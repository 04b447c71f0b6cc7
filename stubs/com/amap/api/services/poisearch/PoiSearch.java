// Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch), written from this project's callers. AMap's
// servers can't be had, so a keyword search runs over the local place list (LocalPlaces): places whose name holds
// the keyword come first (exact name, then name start, then anywhere), then places in a province, city or district
// so named; an optional type-code prefix and city narrow it; the page asked for is delivered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query, search(query));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static ArrayList<PoiItem> search(Query query) {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        List<List<PoiItem>> ranks = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ranks.add(new ArrayList<PoiItem>());
        }
        for (LocalPlaces.Place place : LocalPlaces.all()) {
            PoiItem item = place.item;
            if (!query.getCategory().isEmpty() && !item.getTypeCode().startsWith(query.getCategory())) {
                continue;
            }
            if (!query.getCity().isEmpty() && !item.getCityName().contains(query.getCity())) {
                continue;
            }
            String name = item.getTitle();
            if (keyword.isEmpty()) {
                continue;
            } else if (name.equals(keyword)) {
                ranks.get(0).add(item);
            } else if (name.startsWith(keyword)) {
                ranks.get(1).add(item);
            } else if (name.contains(keyword)) {
                ranks.get(2).add(item);
            } else if (item.getProvinceName().contains(keyword) || item.getCityName().contains(keyword)
                    || item.getAdName().contains(keyword)) {
                ranks.get(3).add(item);
            }
        }
        List<PoiItem> found = new ArrayList<>();
        for (List<PoiItem> rank : ranks) {
            found.addAll(rank);
        }
        int from = Math.max(0, query.getPageNum()) * query.getPageSize();
        int to = Math.min(found.size(), from + query.getPageSize());
        return from >= to ? new ArrayList<PoiItem>() : new ArrayList<>(found.subList(from, to));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        /** A keyword, a type-code prefix ("" for any) and a city ("" for all), as AMap takes them. */
        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr == null ? "" : ctgr;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Pages count from 0 here, as this project's callers start them. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }
}
