/*
 * Carries the two retry listeners from a fluent Builder into an immutable object that StatusView
 * reads through its package-visible fields. A listener left unset stays null, and StatusView then
 * ignores that retry tap. Each Builder setter returns the Builder for chaining, and build may be
 * called more than once.
 */
package com.comm.widget.empty;

import android.view.View;

/**
 * What the empty and error states of a StatusView do on retry.
 */
public class StatusViewBuilder {
    final View.OnClickListener emptyRetryClickListener;
    final View.OnClickListener errorRetryClickListener;

    /**
     * Private, so instances come only from Builder.build, which copies the current listeners;
     * later Builder changes do not reach an object already built.
     */
    private StatusViewBuilder(Builder builder) {
        emptyRetryClickListener = builder.emptyRetryClickListener;
        errorRetryClickListener = builder.errorRetryClickListener;
    }

    public static class Builder {
        private View.OnClickListener emptyRetryClickListener;
        private View.OnClickListener errorRetryClickListener;

        public Builder setOnEmptyRetryClickListener(View.OnClickListener listener) {
            emptyRetryClickListener = listener;
            return this;
        }

        public Builder setOnErrorRetryClickListener(View.OnClickListener listener) {
            errorRetryClickListener = listener;
            return this;
        }

        public StatusViewBuilder build() {
            return new StatusViewBuilder(this);
        }
    }
}
