/*
 * Holds the views of one common-question item built from R.layout.xw_view_item_common_question: an
 * icon, a plain View line, an inner RelativeLayout and a title. inflate creates the item and
 * passes its root to bind. bind either fills all four fields or throws, so a returned binding
 * never holds a null view.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwViewItemCommonQuestionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView commonQuestionIcon;

    /**
     * Declared as plain View, so the layout may use any view type here and no narrowing cast is
     * made.
     */
    @NonNull
    public final View commonQuestionLine;

    @NonNull
    public final RelativeLayout commonQuestionRoot;

    @NonNull
    public final TextView commonQuestionTitle;

    public XwViewItemCommonQuestionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView commonQuestionIcon, @NonNull View commonQuestionLine,
            @NonNull RelativeLayout commonQuestionRoot, @NonNull TextView commonQuestionTitle) {
        this.rootView = rootView;
        this.commonQuestionIcon = commonQuestionIcon;
        this.commonQuestionLine = commonQuestionLine;
        this.commonQuestionRoot = commonQuestionRoot;
        this.commonQuestionTitle = commonQuestionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XwViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the item detached, with no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XwViewItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because attaching would make it return the parent, and bind
        // would then look in the wrong tree. Attaching is done by hand below when asked, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.xw_view_item_common_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XwViewItemCommonQuestionBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run icon, line, root, title. The first null sets missingId to that ID in camel
        // case and breaks to the throw; for example, a missing common_question_line is reported as
        // commonQuestionLine.
        missingId: {
            ImageView commonQuestionIcon = rootView.findViewById(R.id.common_question_icon);
            if (commonQuestionIcon == null) {
                missingId = "commonQuestionIcon";
                break missingId;
            }
            View commonQuestionLine = rootView.findViewById(R.id.common_question_line);
            if (commonQuestionLine == null) {
                missingId = "commonQuestionLine";
                break missingId;
            }
            RelativeLayout commonQuestionRoot = rootView.findViewById(R.id.common_question_root);
            if (commonQuestionRoot == null) {
                missingId = "commonQuestionRoot";
                break missingId;
            }
            TextView commonQuestionTitle = rootView.findViewById(R.id.common_question_title);
            if (commonQuestionTitle == null) {
                missingId = "commonQuestionTitle";
                break missingId;
            }
            return new XwViewItemCommonQuestionBinding((RelativeLayout) rootView, commonQuestionIcon,
                    commonQuestionLine, commonQuestionRoot, commonQuestionTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
