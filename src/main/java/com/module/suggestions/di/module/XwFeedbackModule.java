package com.module.suggestions.di.module;

import com.module.suggestions.mvp.contract.XwFeedbackContract;

/**
 * Dagger module of the help and feedback page: its view.
 */
public class XwFeedbackModule {
    private final XwFeedbackContract.View view;

    public XwFeedbackModule(XwFeedbackContract.View view) {
        this.view = view;
    }

    public XwFeedbackContract.View provideView() {
        return view;
    }
}
