package unnamed;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.module.meteorogram.mvp.presenter.RyWeatherGraphicPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-generated members injector that fills four fields of a RyWeatherGraphicPresenter from
 * providers kept since construction. injectMembers calls get on each provider once per injection,
 * in the order error handler, application, image loader, app manager. It hands each result to a
 * static setter that assigns it straight to the presenter field named in that setter's
 * InjectedFieldSignature. The static setters can also be called alone to set one field, and create
 * only wraps the constructor.
 */
@DaggerGenerated
public final class RyWeatherGraphicPresenterInjector implements MembersInjector<RyWeatherGraphicPresenter> {
    /**
     * Providers are queried on each injectMembers call rather than at construction, so whether
     * instances are shared depends on each provider's own scoping.
     */
    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    public final Provider<AppManager> appManagerProvider;

    public RyWeatherGraphicPresenterInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
                                  Provider<Application> applicationProvider,
                                  Provider<ImageLoader> imageLoaderProvider,
                                  Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<RyWeatherGraphicPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new RyWeatherGraphicPresenterInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Assigns whatever each provider returns, null included, with no checks; a second call
     * overwrites all four fields.
     */
    @Override
    public void injectMembers(RyWeatherGraphicPresenter instance) {
        injectMErrorHandler(instance, rxErrorHandlerProvider.get());
        injectMApplication(instance, applicationProvider.get());
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMAppManager(instance, appManagerProvider.get());
    }

    /**
     * The presenter lives in another package, so these assignments compile only while its fields
     * stay public and keep these names.
     */
    @InjectedFieldSignature("com.module.meteorogram.mvp.presenter.RyWeatherGraphicPresenter.mAppManager")
    public static void injectMAppManager(RyWeatherGraphicPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @InjectedFieldSignature("com.module.meteorogram.mvp.presenter.RyWeatherGraphicPresenter.mApplication")
    public static void injectMApplication(RyWeatherGraphicPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.module.meteorogram.mvp.presenter.RyWeatherGraphicPresenter.mErrorHandler")
    public static void injectMErrorHandler(RyWeatherGraphicPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.module.meteorogram.mvp.presenter.RyWeatherGraphicPresenter.mImageLoader")
    public static void injectMImageLoader(RyWeatherGraphicPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }
}
