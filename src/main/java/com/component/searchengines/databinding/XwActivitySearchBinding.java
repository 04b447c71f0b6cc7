/*
 * Holds typed references to the four child views of the xw_activity_search layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by id and builds the holder, throwing as soon as any child is missing.
 */
package com.component.searchengines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText city;

  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button searchButton;

  public XwActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText city,
      @NonNull AutoCompleteTextView keyWord, @NonNull Button nextButton,
      @NonNull Button searchButton) {
    this.rootView = rootView;
    this.city = city;
    this.keyWord = keyWord;
    this.nextButton = nextButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a view tree with no parent that is not attached to anything.
   */
  @NonNull
  public static XwActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root itself when attachToParent is true. A null
   * parent together with attachToParent true throws a NullPointerException at addView. When a
   * parent is given, it supplies the layout parameters.
   */
  @NonNull
  public static XwActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwActivitySearchBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message
    String missingId;
    // A failed lookup breaks out of this labeled block straight to the throw below, with missingId
    // already set. For example, if keyWord is absent, the message ends in keyWord.
    missingId: {
      missingId = "city";
      EditText city = rootView.findViewById(R.id.city);
      if (city == null) {
        break missingId;
      }

      missingId = "keyWord";
      AutoCompleteTextView keyWord = rootView.findViewById(R.id.keyWord);
      if (keyWord == null) {
        break missingId;
      }

      missingId = "nextButton";
      Button nextButton = rootView.findViewById(R.id.nextButton);
      if (nextButton == null) {
        break missingId;
      }

      missingId = "searchButton";
      Button searchButton = rootView.findViewById(R.id.searchButton);
      if (searchButton == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new XwActivitySearchBinding((LinearLayout) rootView, city, keyWord, nextButton,
          searchButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
