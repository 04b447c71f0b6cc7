package com.alviria.mach.tips;

import java.util.ArrayList;
import java.util.List;

/**
 * The pending tips of the home status line; the one of the highest level is shown.
 */
public class XwTipsManager {
    private final List<XwTipsEntity> tips = new ArrayList<>();
    private XwTipsTextView textView;

    public void setTipsTextView(XwTipsTextView textView) {
        this.textView = textView;
    }

    /** Queues the tip, replacing a pending one of the same status. */
    public void addTips(XwTipsEntity tip) {
        tips.remove(tip);
        tips.add(tip);
    }

    /** Shows the pending tip of the highest level (tip itself when it is the only one). */
    public void showTips(XwTipsEntity tip) {
        XwTipsEntity top = top();
        if (textView != null && top != null && top.status != null) {
            textView.showTips(top.status);
        }
    }

    /** True when a tip of that status was pending; the next one, if any, is shown. */
    public boolean removeTips(XwTipsEntity tip) {
        boolean removed = tips.remove(tip);
        if (removed && hanNextTips()) {
            showTips(top());
        }
        return removed;
    }

    public boolean hanNextTips() {
        return !tips.isEmpty();
    }

    public void dismissTips(XwTipsTextView view) {
        if (view != null) {
            view.dismiss();
        }
    }

    private XwTipsEntity top() {
        XwTipsEntity top = null;
        for (XwTipsEntity t : tips) {
            if (top == null || t.level > top.level) {
                top = t;
            }
        }
        return top;
    }
}
