/*
 * Builds the hot-news screen's object graph by hand. inject first creates the model from the app
 * component's repository manager, then the presenter from that model and the view, and finally
 * hands the presenter to the fragment. A component must come from the Builder, which requires an
 * AppComponent and accepts any view, including null.
 */
package app.news.core.mvp.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.module.weathernews.mvp.contract.HotNewsContract;
import com.module.weathernews.mvp.model.XwHotNewsModel;
import com.module.weathernews.mvp.presenter.XwHotNewsPresenter;
import com.module.weathernews.mvp.ui.fragment.XwHotNewsFragment;

import dagger.internal.Preconditions;

/**
 * 热点资讯页组件：由 AppComponent 与页面构建 Model 与 Presenter 并注入（XwHotNewsModule 把 XwHotNewsModel 绑为 Model）。
 */
public final class DaggerXwHotNewsCompnent {
    private final AppComponent appComponent;
    private final HotNewsContract.View view;

    /**
     * Only build() calls this, so appComponent is non-null by the time inject runs.
     */
    private DaggerXwHotNewsCompnent(AppComponent appComponent, HotNewsContract.View view) {
        this.appComponent = appComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call creates a fresh model and presenter; the fragment gets a new presenter rather than
     * a shared one.
     */
    public void inject(XwHotNewsFragment fragment) {
        // The model is created first because the presenter's constructor takes it.
        XwHotNewsModel model = new XwHotNewsModel(appComponent.repositoryManager());
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        // The presenter gets the same view that was given to the builder; it is not checked for
        // null at any point.
        XwHotNewsPresenter presenter = new XwHotNewsPresenter(model, view);
        presenter.errorHandler = appComponent.rxErrorHandler();
        presenter.application = appComponent.application();
        presenter.appManager = appComponent.appManager();
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private HotNewsContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent throws here, at set time, rather than later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(HotNewsContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerXwHotNewsCompnent build() {
            // Throws if appComponent() was never called, so inject can rely on the component.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerXwHotNewsCompnent(appComponent, view);
        }
    }
}
