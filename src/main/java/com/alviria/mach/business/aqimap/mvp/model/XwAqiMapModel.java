/*
 * Model layer for the air-quality map screen in the jess arms MVP setup. Dagger builds it with a
 * repository manager and injects a Gson and the Application, and onDestroy drops both references
 * after the base teardown.
 */
package com.alviria.mach.business.aqimap.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.weather.main.business.aqimap.mvp.contract.AqiMapContract;

import javax.inject.Inject;

@ActivityScope
public class XwAqiMapModel extends BaseModel implements AqiMapContract.Model {

    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public XwAqiMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
