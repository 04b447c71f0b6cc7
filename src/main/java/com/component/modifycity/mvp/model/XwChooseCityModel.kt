/*
 * Choose-city model with no behaviour of its own beyond BaseModel; it only defines a log tag.
 */
package com.component.modifycity.mvp.model

import com.component.modifycity.mvp.contract.XwChooseCityContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import dagger.Module

@Module
class XwChooseCityModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), XwChooseCityContract.Model {


    companion object {
        const val TAG = "ChooseCityEntity"

    }


}
