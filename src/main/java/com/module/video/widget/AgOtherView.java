/*
 * A LinearLayout that inflates the VideoViewAgOtherItemBinding layout into itself while it is
 * constructed, and lets callers fill that layout's image and text through setContent.
 */
package com.module.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.module.video.databinding.VideoViewAgOtherItemBinding;

public class AgOtherView extends LinearLayout {
    public final Context context;
    public VideoViewAgOtherItemBinding binding;

    public AgOtherView(Context context) {
        // Both shorter constructors chain to the three-argument one, so binding is set on every
        // construction path.
        this(context, null);
    }

    public AgOtherView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgOtherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initBinding();
    }

    private void initBinding() {
        // Passing this and true asks the binding to add the inflated layout to this view as a
        // child.
        binding = VideoViewAgOtherItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Both values are applied at once to the bound views; imageResId must name a drawable
     * resource.
     */
    public void setContent(int imageResId, String content) {
        binding.imageView.setImageResource(imageResId);
        binding.contentView.setText(content);
    }
}
