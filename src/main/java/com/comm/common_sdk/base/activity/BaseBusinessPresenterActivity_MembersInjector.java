/*
 * Dagger members injector that puts a presenter from its Provider into the mPresenter field of a
 * BaseBusinessPresenterActivity. injectMembers draws a value from the provider on each call and
 * passes it to the static injectMPresenter, which writes the field directly. Whether each call
 * yields a new presenter depends on the provider's scope.
 */
package com.comm.common_sdk.base.activity;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the presenter field on an existing BaseBusinessPresenterActivity. The screens' components
 * call the static setter directly.
 */
@DaggerGenerated
public final class BaseBusinessPresenterActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseBusinessPresenterActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseBusinessPresenterActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseBusinessPresenterActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseBusinessPresenterActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseBusinessPresenterActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity.mPresenter")
  public static <P extends IPresenter> void injectMPresenter(BaseBusinessPresenterActivity<P> instance,
      P mPresenter) {
    // The field is protected, so this class must be in the activity's package to write it.
    instance.mPresenter = mPresenter;
  }
}
