/*
 * Model for the choose-city screen. It adds no methods of its own beyond what BaseModel and the
 * contract supply, and keeps only a private log tag.
 */
package com.component.modifycity.mvp.model

import com.component.modifycity.mvp.contract.BxChooseCityContract
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import dagger.Module

@Module
class BxChooseCityModel constructor(repositoryManager:IRepositoryManager?)
    : BaseModel(repositoryManager), BxChooseCityContract.Model {


    companion object {
        private const val TAG = "ChooseCityEntity"
    }
}
