/*
 * Dagger-style component for the help and feedback activity: its Builder collects an AppComponent
 * and an XwFeedbackModule, both required, and inject builds a presenter from them and puts it into
 * the activity.
 */
package lib.suggestions.feedback.di.component;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.module.suggestions.di.module.XwFeedbackModule;
import com.module.suggestions.mvp.model.XwFeedbackModel;
import com.module.suggestions.mvp.presenter.XwFeedbackPresenter;
import com.module.suggestions.ui.activity.XwHelperAndFeedbackActivity;

import dagger.internal.Preconditions;

/**
 * 帮助与反馈页组件：由 AppComponent 与 XwFeedbackModule 构建 Presenter 并注入。
 */
public final class DaggerXwFeedbackComponent {
    private final AppComponent appComponent;
    private final XwFeedbackModule feedbackModule;

    private DaggerXwFeedbackComponent(AppComponent appComponent, XwFeedbackModule feedbackModule) {
        this.appComponent = appComponent;
        this.feedbackModule = feedbackModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(XwHelperAndFeedbackActivity activity) {
        // Each inject call makes a new model and presenter; the model takes the app's repository
        // manager and the view comes from the module.
        XwFeedbackPresenter presenter = new XwFeedbackPresenter(new XwFeedbackModel(appComponent.repositoryManager()),
                feedbackModule.provideView());
        // The error handler is set on the field after construction, so it is still unset inside
        // the presenter's constructor.
        presenter.errorHandler = appComponent.rxErrorHandler();
        // The presenter reaches the activity through its base class's members injector.
        BaseBusinessPresenterActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private XwFeedbackModule feedbackModule;

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws here at once rather than at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder feedbackModule(XwFeedbackModule feedbackModule) {
            this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
            return this;
        }

        public DaggerXwFeedbackComponent build() {
            // build throws an IllegalStateException naming the class if either setter was never
            // called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(feedbackModule, XwFeedbackModule.class);
            return new DaggerXwFeedbackComponent(appComponent, feedbackModule);
        }
    }
}
