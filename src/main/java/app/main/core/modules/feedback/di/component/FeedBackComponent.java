/*
 * Builds the feedback screen's presenter by hand and puts it into the activity. A Builder collects
 * the AppComponent and the screen's View2. inject then creates an XwFeedBackModel over the
 * repository manager and an XwFeedBackPresenter over that model and view. It fills the presenter's
 * error handler, app manager, image loader and application from the AppComponent, then sets the
 * presenter on the activity. Each inject call makes a new presenter and model.
 */
package app.main.core.modules.feedback.di.component;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity_MembersInjector;
import com.dranoza.main.modules.feedback.mvp.model.XwFeedBackModel;
import com.dranoza.main.modules.feedback.mvp.presenter.XwFeedBackPresenter;
import com.dranoza.main.modules.feedback.mvp.ui.activity.XwFeedBackActivity;
import com.jess.arms.di.component.AppComponent;

import app.main.core.modules.feedback.mvp.contract.FeedBackContract;
import dagger.internal.Preconditions;

/**
 * 意见反馈页组件：由 AppComponent 与页面构建 Presenter 并注入。
 */
public final class FeedBackComponent {
    private final AppComponent appComponent;
    private final FeedBackContract.View2 view;

    private FeedBackComponent(AppComponent appComponent, FeedBackContract.View2 view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(XwFeedBackActivity activity) {
        // The fields are assigned after construction, so the presenter's constructor cannot rely
        // on them.
        XwFeedBackPresenter presenter = new XwFeedBackPresenter(new XwFeedBackModel(appComponent.repositoryManager()), view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.appManager = appComponent.appManager();
        presenter.imageLoader = appComponent.imageLoader();
        presenter.application = appComponent.application();
        BaseBusinessPresenterActivity_MembersInjector.injectMPresenter(activity, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FeedBackContract.View2 view;

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once, while view is taken as given.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(FeedBackContract.View2 view) {
            this.view = view;
            return this;
        }

        public FeedBackComponent build() {
            // Fails if appComponent was never set; view has no such requirement.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FeedBackComponent(appComponent, view);
        }
    }
}
