/*
 * A news-ticker row that inflates a sign label and a content line into itself. Once setData runs,
 * tapping the row opens the item's URL in a web page. Every constructor goes through initView, so
 * both text views exist before setData is called.
 */
package com.alviria.mach.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sun.moon.weather.R;

import app.weather.core.news.XwNewsFlipperData;
import com.alviria.mach.helper.XwNavigationHelper;

public class XwNewsFlipperChildView extends ConstraintLayout {

    public int AroutResult;
    public String mPage;
    public Activity mActivity;
    public Context mContext;

    public TextView mTextSign, mTextContent;

    public XwNewsFlipperChildView(Context context) {
        super(context);
        initView(context);
    }

    public XwNewsFlipperChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public XwNewsFlipperChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public XwNewsFlipperChildView(Activity activity, int recyclerIndex, String page) {
        super(activity);
        AroutResult = recyclerIndex;
        mPage = page;
        mActivity = activity;
        initView(activity);
    }

    private void initView(Context activity) {
        mContext = activity;
        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout and the findViewById calls below can reach them.
        LayoutInflater.from(activity).inflate(R.layout.xw_layout_middle_news_child_view, this, true);
        mTextSign = findViewById(R.id.text_sign);
        mTextContent = findViewById(R.id.text_news_content);
    }

    public void setAdClickListener(String title, String action, String actionUrl) {

        // Replaces any earlier click listener. The URL is rewritten at click time: every news?
        // becomes newsLatest?, so a URL ending in news?id=5 opens newsLatest?id=5. An empty URL is
        // passed on unchanged.
        setOnClickListener(v -> {
            String url = actionUrl;
            if (!TextUtils.isEmpty(url) && url.contains("news?")) {
                url = url.replace("news?", "newsLatest?");
            }
            XwNavigationHelper.openWebPage(url, title);
        });
    }


    public void setData(XwNewsFlipperData.Item data) {
        // Null data keeps the previous texts and click listener in place.
        if(data == null ) {
            return ;
        }
        mTextSign.setText(data.sign);
        mTextContent.setText(data.content);
        // data.content is used both as the shown content and as the click title.
        setAdClickListener(data.content, data.sign, data.url);
    }
}
