/*
 * Wraps BxXtGreenDaoManager's attention-city operations and adds the bookkeeping around them. A
 * volatile hasDefaultAttentionCity flag, first read from BxXtCityManagerCacheUtils, decides
 * whether an inserted city is forced to become the default; some paths write the flag back to that
 * cache and others change it only in memory. After a position city is successfully added, the MMKV
 * key HOME_UNLOCATION_DIALOG is reset to 0, and after one is deleted it takes the current time in
 * milliseconds. Successful changes to the default city call reportDefaultCityTag. Many methods are
 * plain delegations that do none of this.
 */
package com.component.databasecity.db

import android.text.TextUtils
import android.util.Log

import com.component.databasecity.BxXtDBServerDelegateService
import com.component.databasecity.utils.BxXtCityManagerCacheUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.service.dbcitys.entity.AttentionCityEntity

import java.util.Collections

import kotlin.jvm.JvmStatic

object BxXtAttentionCityHelper {

    private val TAG = "BxXtAttentionCityHelper"
    /**
     * 本次是否有默认城市：没有时，将第一个添加的城市设置为默认并保留状态
     */
    @Volatile
    private var hasDefaultAttentionCity = BxXtCityManagerCacheUtils.getDefaultAttentionCityFlag()

    /**
     * Writing 0 clears the stored position-deletion time. Every caller runs this only after an
     * insert or update of a position city reports success.
     */
    private fun addPositionUnified() {
        TsMmkvUtils.getInstance().putLong("HOME_UNLOCATION_DIALOG", 0L)
    }

    /**
     * Stores the current epoch milliseconds under the same key. Callers run this only after a
     * deletion that involved a position city succeeded.
     */
    private fun deletePositionUnified() {
        TsMmkvUtils.getInstance().putLong("HOME_UNLOCATION_DIALOG", System.currentTimeMillis())
    }

    /**
     * 将关注城市列表批量保存到数据库
     * 规则：以本次是否有默认城市字段判断，
     *      1，倘若有，说明已经设置过默认了，直接批量添加城市进数据库
     *      2，倘若没有，则将城市列表排序，获取第一个城市设置为默认，再批量添加
     *
     * @param attentionCityWeatherEntityList 待保存的关注城市列表
     */
    @JvmStatic
    fun insertOrReplaceAttentionCitys(attentionCityWeatherEntityList: List<AttentionCityEntity>?): Boolean {

        Log.d(TAG, "$TAG->insertOrReplaceAttentionCitys")

        // A null or empty list returns false before the flag is read, so reading element 0 below
        // cannot fail on an empty list.
        if (attentionCityWeatherEntityList == null || attentionCityWeatherEntityList.isEmpty()) return false
        // With the flag set, the batch is written unchanged, and neither the flag, the cache nor
        // the push tag is touched on this path.
        if (hasDefaultAttentionCity) {
            Log.d(TAG, "$TAG->insertOrReplaceAttentionCitys:已经有默认城市了，直接批量更新")
            return BxXtGreenDaoManager.getInstance()
                .directInsertOrReplaceAttentionCitys(attentionCityWeatherEntityList)
        }

        Log.d(
            TAG,
            "$TAG->insertOrReplaceAttentionCitys:没有默认城市，先排序，取第一个城市设置为默认城市，再直接批量更新"
        )
        // Sorts the caller's list in place using AttentionCityEntity's natural ordering. The
        // caller sees the new order afterwards, and a list implementation that cannot be modified
        // makes this throw.
        Collections.sort(attentionCityWeatherEntityList)
        val hasDefaultAttentionCitys = attentionCityWeatherEntityList[0]
        // The previous isDefault is kept so it can be restored if the batch write fails. That way
        // the entity is left as the caller passed it.
        val tempIsDeault = hasDefaultAttentionCitys.isDefault
        hasDefaultAttentionCitys.isDefault = 1
        /**  然后在直接批量插入城市列表  */
        if (BxXtGreenDaoManager.getInstance()
                .directInsertOrReplaceAttentionCitys(attentionCityWeatherEntityList)
        ) {
            Log.d(
                TAG,
                "$TAG->insertOrReplaceAttentionCitys:没有默认城市，本次取的第一个城市:${hasDefaultAttentionCitys.cityName}设置为默认城市，再直接批量更新"
            )
            // Example: the flag is false and [B, A] sorts to [A, B]. A gets isDefault = 1 and both
            // cities are written. On success the flag becomes true, is saved to the cache, the tag
            // is reported and true is returned. On failure A's old isDefault comes back and false
            // is returned.
            hasDefaultAttentionCity = true
            BxXtCityManagerCacheUtils.saveDefaultAttentionCityFlag(hasDefaultAttentionCity)
            reportDefaultCityTag()

            return hasDefaultAttentionCity
        }
        hasDefaultAttentionCitys.isDefault = tempIsDeault

        return false
    }

    /**
     * 插入关注城市，成功后若为定位城市则重置定位提醒，若为默认城市则上报推送标签
     *
     * @param attentionCityEntity 待插入的关注城市
     * @return 插入结果
     */
    @JvmStatic
    fun protectInsertAttentionCity(attentionCityEntity: AttentionCityEntity): Boolean {
        // Both follow-up steps depend on this insert result, so a failed insert skips them. A city
        // that is both a position city and the default city triggers both.
        val insertAttentionCity =
            BxXtGreenDaoManager.getInstance().insertAttentionCity(attentionCityEntity)
        if (insertAttentionCity && attentionCityEntity.isPositionCity){
            addPositionUnified()
        }
        if (insertAttentionCity && attentionCityEntity.isDefaultCity) {
            reportDefaultCityTag()
        }
        return insertAttentionCity
    }

    /**
     * 上报推送标签
     */
    @JvmStatic
    fun reportDefaultCityTag() {
        // With no delegate service instance, the safe call does nothing and no tag is reported.
        BxXtDBServerDelegateService.instance?.reportPushTag()
    }

    /**
     * 设置本次是否有默认城市
     */
    @JvmStatic
    fun setHasDefaultAttentionCity(hasDefaultAttentionCity: Boolean) {
        // Changes only the in-memory flag. Unlike insertOrReplaceAttentionCitys and
        // deleteAttentionCityByAreaCode, it does not save the value to BxXtCityManagerCacheUtils.
        this.hasDefaultAttentionCity = hasDefaultAttentionCity
    }

    /**
     * 根据areaCode删除关注城市，成功返回true
     * @param areaCode 城市代码
     * @return 成功返回true
     */
    fun deleteAttentionCityByAreaCode(areaCode: String): Boolean {
        // An empty code returns false at once. Both role lookups run before any deletion, while
        // the row still exists, so the code can tell what kind of city is being removed.
        if (TextUtils.isEmpty(areaCode)) return false


        val defaultedAttentionCity = BxXtAttentionCityHelper.selectDefaultedAttentionCity()
        val locationedAttentionCity = BxXtAttentionCityHelper.selectLocationedAttentionCity()


        // The default check runs first. A city that is both default and position takes this branch
        // only, so the flag is cleared and the position timestamp is left unchanged.
        if (defaultedAttentionCity != null && areaCode == defaultedAttentionCity.areaCode) {

            val flag =
                BxXtGreenDaoManager.getInstance().deleteAttentionCityByAreaCode(areaCode)
            if (flag) {
                // 删的是默认城市，告知可以更新一次设置为默认城市了
                hasDefaultAttentionCity = false
                // Clearing the flag both in memory and in the cache means the next
                // insertAttentionCity or insertOrReplaceAttentionCitys marks its city as the new
                // default.
                BxXtCityManagerCacheUtils.saveDefaultAttentionCityFlag(false)

            }
            return flag

        } else if (locationedAttentionCity != null && areaCode == locationedAttentionCity.areaCode) {

            // 删除的为定位城市，记录删除时间
            val flag =
                BxXtGreenDaoManager.getInstance().deleteAttentionCityByAreaCode(areaCode)
            if (flag) {
                deletePositionUnified()
            }
            return flag

        } else return BxXtGreenDaoManager.getInstance().deleteAttentionCityByAreaCode(areaCode)
    }

    /**
     * 根据id删除指定城市
     * @param id id
     */
    fun deleteAttentionCityById(id: Long?) {
        // The DAO result is discarded, and a null id is passed through unchanged.
        BxXtGreenDaoManager.getInstance().deleteAttentionCityById(id)
    }

    /**
     * 直接删除关注城市
     * @param attentionCityEntity 删除的关注城市
     * @return 删除结果
     */
    fun directDeleteAttentionCity(attentionCityEntity: AttentionCityEntity?): Boolean {
        // A null entity throws NullPointerException at the !! before any database call. No flag,
        // timestamp or tag bookkeeping happens on this path.
        val deleteAttentionCity =
            BxXtGreenDaoManager.getInstance()
                .deleteAttentionCity(attentionCityEntity!!)
        return deleteAttentionCity
    }

    /**
     * 直接删除定位城市
     * @param toBeDeletedPositionCity 要删除的定位城市，不能为空
     * @return 删除结果
     */
    fun directDeletePositionAttentionCity(toBeDeletedPositionCity: AttentionCityEntity): Boolean {

        // The entity's role is not checked here. The deletion time is recorded on the caller's
        // word that this is the position city.
        val deleteAttentionCity =
            BxXtGreenDaoManager.getInstance()
                .deleteAttentionCity(toBeDeletedPositionCity)
        // 删除定位城市成功，记录删除时间
        if (deleteAttentionCity) {
            deletePositionUnified()
        }
        return deleteAttentionCity
    }

    /**
     * 删除定位、默认还原定位
     * @param oldPositionDefaultCity 原定位城市,同时为默认城市，不能为空
     * @param newPositionAttentionCity 新定位城市，不能为空
     */
    fun directDeletePositionDefaultThenInsertPositionAttentionCity(
        oldPositionDefaultCity: AttentionCityEntity,
        newPositionAttentionCity: AttentionCityEntity
    ) {

        // Pure delegation: no flag, position timestamp or push tag is updated here, and the DAO's
        // result is not returned.
        BxXtGreenDaoManager.getInstance()
            .directDeletePositionDefaultThenInsertPositionAttentionCity(
                oldPositionDefaultCity,
                newPositionAttentionCity
            )
    }

    /**
     * 直接删除、默认、定位一个
     * @param oldPositionDefaultCity 原定位城市,同时为默认城市，不能为空
     * @param toBeUpdatedPositionCity 待更新的定位城市，不能为空
     */
    fun directDeletePositionDefaultThenUpdatePositionAttentionCity(
        oldPositionDefaultCity: AttentionCityEntity,
        toBeUpdatedPositionCity: AttentionCityEntity
    ) {
        // Pure delegation with no bookkeeping, and no result is returned.
        BxXtGreenDaoManager.getInstance()
            .directDeletePositionDefaultThenUpdatePositionAttentionCity(
                oldPositionDefaultCity,
                toBeUpdatedPositionCity
            )
    }

    /**
     * 直接删除定位城市、插入定位城市、更新默认城市
     * @param oldPositionCity 原定位城市，不能为空
     * @param newPositionAttentionCity 新定位城市，不能为空
     * @param possibleUpdateDefaultCity 可能更新的默认城市，可能为空，可能已经又设置了别的默认城市、自己首选定位城市、自己手动添加的城市
     */
    fun directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(
        oldPositionCity: AttentionCityEntity,
        newPositionAttentionCity: AttentionCityEntity, possibleUpdateDefaultCity: AttentionCityEntity?
    ) {

        // Pure delegation. possibleUpdateDefaultCity may be null and is passed on as is, and
        // hasDefaultAttentionCity is not adjusted.
        BxXtGreenDaoManager.getInstance()
            .directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(
                oldPositionCity,
                newPositionAttentionCity, possibleUpdateDefaultCity
            )
    }

    /**
     * 直接删除定位、更新定位、默认还原定位
     * @param oldPositionCity 原定位城市，不能为空
     * @param toBeUpdatedPositionCity 要更新的定位城市，不能为空
     * @param possibleUpdateDefaultCity 可能更新的默认城市，可能为空，可能已经又设置了别的默认城市、自己首选定位城市、自己手动添加的城市
     */
    fun directDeletePositionThenUpdatePositionDefaultAttentionCity(
        oldPositionCity: AttentionCityEntity,
        toBeUpdatedPositionCity: AttentionCityEntity, possibleUpdateDefaultCity: AttentionCityEntity?
    ) {

        // Pure delegation like the one above, with no timestamp reset even though a position city
        // changes.
        BxXtGreenDaoManager.getInstance()
            .directDeletePositionThenUpdatePositionDefaultAttentionCity(
                oldPositionCity,
                toBeUpdatedPositionCity, possibleUpdateDefaultCity
            )
    }

    /**
     * 直接添加新的关注城市
     * @param newAttentionCityEntity 待添加的城市
     * @return 是否设置成功
     */
    fun directInsertNewAttentionCity(newAttentionCityEntity: AttentionCityEntity): Boolean {
        // 更新关注城市的时间
        newAttentionCityEntity.attentionTime = TsTimeUtils.getCurrentDate()
        // Skips the default-city rule. The entity is stored with whatever isDefault it already
        // carries, and hasDefaultAttentionCity is left unchanged.
        return BxXtGreenDaoManager.getInstance().directInsertAttentionCity(newAttentionCityEntity)
    }

    /**
     * 直接更新一般的关注城市
     * @param attentionCityEntity 要更新的关注城市，不能为空
     */
    fun directUpdateAttentionCity(attentionCityEntity: AttentionCityEntity?) {
        // The update result is discarded, and a null argument is handed straight to the DAO.
        BxXtGreenDaoManager.getInstance().updateAttentionCity(attentionCityEntity)
    }

    /**
     * 删除默认更新定位设置为默认城市
     * @param oldDefaultCity 原定位城市,同时为默认城市，不能为空
     * @param toBeUpdatedDefaultCity 待更新的定位城市，不能为空
     * @return 设置
     */
    fun directUpdateDefaultThenUpdatePositionToDefaultAttentionCity(
        oldDefaultCity: AttentionCityEntity,
        toBeUpdatedDefaultCity: AttentionCityEntity
    ): Boolean {


        // Returns the DAO result directly. No push tag is reported here, unlike
        // userManualSetNewDefaultAttentionCity.
        return BxXtGreenDaoManager.getInstance()
            .directUpdateDefaultThenUpdatePositionToDefaultAttentionCity(
                oldDefaultCity,
                toBeUpdatedDefaultCity
            )
    }

    /**
     * 直接更新定位
     * @param oldPositionDefaultCity 原定位城市,同时为默认城市，不能为空
     * @param newPositionAttentionCity 新定位城市，不能为空
     *
     */
    fun directUpdatePositionDefaultThenInsertPositionAttentionCity(
        oldPositionDefaultCity: AttentionCityEntity,
        newPositionAttentionCity: AttentionCityEntity
    ) {
        // Pure delegation; the result of the DAO call is not returned.
        BxXtGreenDaoManager.getInstance()
            .directUpdatePositionDefaultThenInsertPositionAttentionCity(
                oldPositionDefaultCity,
                newPositionAttentionCity
            )
    }

    /**
     * 直接更新、定位、默认一个
     * @param oldPositionDefaultCity 原定位城市,同时为默认城市，不能为空
     * @param toBeUpdatedPositionCity 待更新的定位城市，不能为空
     */
    fun directUpdatePositionDefaultThenUpdatePositionAttentionCity(
        oldPositionDefaultCity: AttentionCityEntity,
        toBeUpdatedPositionCity: AttentionCityEntity
    ) {
        // Pure delegation with no bookkeeping.
        BxXtGreenDaoManager.getInstance()
            .directUpdatePositionDefaultThenUpdatePositionAttentionCity(
                oldPositionDefaultCity,
                toBeUpdatedPositionCity
            )

    }

    /**
     * 直接更新定位城市+可能更新的默认城市 --->成功返回true，否则false
     * @param oldPositionCity 原定位城市，不能为空
     * @param toBeUpdatedPositionCity 要更新的定位城市，不能为空
     * @param possibleUpdateDefaultCity 可能更新的默认城市，可能为空，可能已经又设置了别的默认城市、自己首选定位城市、自己手动添加的没被删掉的城市
     * @return 更新结果
     */
    fun directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity(
        oldPositionCity: AttentionCityEntity,
        toBeUpdatedPositionCity: AttentionCityEntity, possibleUpdateDefaultCity: AttentionCityEntity?
    ): Boolean {


        // Returns the DAO result. Unlike insertNewPositionUpdateDefaultAttentionCity, success does
        // not reset the position timestamp here.
        return BxXtGreenDaoManager.getInstance()
            .directUpdatePositionThenInsertPositionUpdateDefaultAttentionCity(
                oldPositionCity,
                toBeUpdatedPositionCity, possibleUpdateDefaultCity
            )
    }

    /**
     * 直接更新定位城市+可能更新的默认城市
     * @param oldPositionCity 原定位城市，不能为空
     * @param toBeUpdatedPositionCity 要更新的定位城市，不能为空
     * @param possibleUpdateDefaultCity 可能更新的默认城市，可能为空，可能已经又设置了别的默认城市、自己首选定位城市、自己手动添加的没被删掉的城市
     * @return 更新结果
     */
    fun directUpdatePositionThenUpdatePositionDefaultAttentionCity(
        oldPositionCity: AttentionCityEntity,
        toBeUpdatedPositionCity: AttentionCityEntity, possibleUpdateDefaultCity: AttentionCityEntity?
    ): Boolean {

        // Same as above: the result is passed through with no timestamp, flag or tag handling.
        return BxXtGreenDaoManager.getInstance()
            .directUpdatePositionThenUpdatePositionDefaultAttentionCity(
                oldPositionCity,
                toBeUpdatedPositionCity, possibleUpdateDefaultCity
            )
    }

    /**
     * 插入关注城市，以本次是否拥有默认城市判断：没有，添加进来就标为默认，并以插入结果更新hasDefaultAttentionCity；
     * 有，则直接添加，不做变动
     *
     * @param attentionCityEntity 待插入的关注城市
     */
    fun insertAttentionCity(attentionCityEntity: AttentionCityEntity) {
        // Example: on a first insert the flag is false, so the city gets isDefault = 1 and the
        // flag takes the insert result. After success, later cities go in unchanged. After a
        // failure, the flag stays false and the next insert tries again, though this entity keeps
        // isDefault = 1. The flag is changed only in memory, not in the cache.
        if (hasDefaultAttentionCity) {
            protectInsertAttentionCity(attentionCityEntity)
        } else {
            attentionCityEntity.isDefault = 1
            hasDefaultAttentionCity = protectInsertAttentionCity(attentionCityEntity)
        }
    }

    /**
     * 插入新定位更新可能需要更新的默认城市
     * @param toBeUpdatedPositionCity 待更新的定位城市，不能为空
     * @param possibleUpdateDefaultCity 可能需要更新的默认城市，可能已经有默认城市了，或者由于各种原因未拿到或自己手动添加的没被删掉的
     * @return 更新结果
     */
    fun insertNewPositionUpdateDefaultAttentionCity(
        toBeUpdatedPositionCity: AttentionCityEntity,
        possibleUpdateDefaultCity: AttentionCityEntity?
    ): Boolean {

        // Holds whichever DAO result applies, and that result drives both the flag update and the
        // timestamp reset below.
        var directInsertPositionThenUpdateDefaultAttentionCity: Boolean

        // With a default already present, a different DAO method is used, and neither
        // attentionTime nor the flag is changed.
        if (hasDefaultAttentionCity) {


            directInsertPositionThenUpdateDefaultAttentionCity =
                BxXtGreenDaoManager.getInstance()
                    .directInsertPositionThenUpdateDefaultAttentionCity(
                        toBeUpdatedPositionCity,
                        possibleUpdateDefaultCity
                    )
        } else {
            // 更新关注城市的时间
            toBeUpdatedPositionCity.attentionTime = TsTimeUtils.getCurrentDate()

            directInsertPositionThenUpdateDefaultAttentionCity =
                BxXtGreenDaoManager.getInstance()
                    .insertPositionThenUpdateDefaultAttentionCity(
                        toBeUpdatedPositionCity,
                        possibleUpdateDefaultCity
                    )
            // Only on the no-default path does the flag follow the result, and only in memory.
            hasDefaultAttentionCity = directInsertPositionThenUpdateDefaultAttentionCity
        }

        // Either path clears the position-deletion time once the position city is stored.
        if (directInsertPositionThenUpdateDefaultAttentionCity) {
            addPositionUnified()

        }
        return directInsertPositionThenUpdateDefaultAttentionCity
    }

    /**
     * 本身没有定位城市时，更新定位城市及可能更新的默认城市
     * @param attentionCityEntity 要更新的定位城市(用户手动添加的关注城市转化来的)
     * @param possibleUpdateDefaultCity 可能更新的默认城市
     * @return 更新结果
     */
    fun noOldPositionThenUpdatePositionUpdateDefaultAttentionCity(
        attentionCityEntity: AttentionCityEntity?,
        possibleUpdateDefaultCity: AttentionCityEntity?
    ): Boolean {

        // The entity may be null and is passed to the DAO unchanged. Only a true result resets the
        // position timestamp.
        val noOldPositionThenUpdatePositionUpdateDefaultAttentionCity =
            BxXtGreenDaoManager.getInstance()
                .noOldPositionThenUpdatePositionUpdateDefaultAttentionCity(
                    attentionCityEntity,
                    possibleUpdateDefaultCity
                )

        if (noOldPositionThenUpdatePositionUpdateDefaultAttentionCity) {
            addPositionUnified()
        }
        return noOldPositionThenUpdatePositionUpdateDefaultAttentionCity
    }

    /**
     * 根据城市编码查询单个城市，成功后返回
     * @param areaCode 待查询的城市编码
     * @return 返回AttentionCityEntity
     */
    fun queryAttentionCityByAreaCode(areaCode: String): AttentionCityEntity? {
        // Returns whatever the DAO finds for this code, or null.
        return BxXtGreenDaoManager.getInstance().queryAttentionCityByAreaCode(areaCode)
    }

    /**
     * 查看当前已关注城市数量
     * @return 关注城市数量
     */
    fun queryHasAttentionedCitys() = BxXtGreenDaoManager.getInstance().queryHasAttentionedCitys()

    /**
     * 查询所有的关注城市
     * @return 所有关注城市的list
     */
    fun selectAllAttentionCity(): List<AttentionCityEntity>? {
        // The list may be null, as the DAO returns it.
        return BxXtGreenDaoManager.getInstance().selectAllAttentionCity()
    }

    /**
     * 查询用户设置的默认城市
     * @return 默认城市
     */
    fun selectDefaultedAttentionCity(): AttentionCityEntity? {
        // Used by deleteAttentionCityByAreaCode to decide whether the flag must be cleared.
        return BxXtGreenDaoManager.getInstance().selectDefaultAttentionCity()
    }

    /**
     * 查询定位城市
     * @return 定位城市
     */
    fun selectLocationedAttentionCity(): AttentionCityEntity? {
        // Used by deleteAttentionCityByAreaCode to decide whether the deletion time is recorded.
        return BxXtGreenDaoManager.getInstance().selectLocationedAttentionCity()
    }

    /**
     * 用户手动删除默认城市
     * @param toBeDeleteDefaultCity 要删除的城市(不能为null)
     * @return 删除结果
     */
    fun userManualDeleteDefaultCity(toBeDeleteDefaultCity: AttentionCityEntity): Boolean {

        // Unlike deleteAttentionCityByAreaCode, this path leaves hasDefaultAttentionCity and its
        // cached value unchanged after the default city is removed.
        val userManualDeleteDefaultCity =
            BxXtGreenDaoManager.getInstance()
                .userManualDeleteDefaultCity(toBeDeleteDefaultCity)

        /*删除的为定位城市，记录删除时间*/
        if (1 == toBeDeleteDefaultCity.isPosition && userManualDeleteDefaultCity) {
            // isPosition equal to 1 marks the deleted city as the position city. The time is
            // recorded only when the deletion succeeded.
            deletePositionUnified()

        }
        if (userManualDeleteDefaultCity) {
            // Any successful removal of the default city reports the tag, whether or not it was
            // also the position city.
            reportDefaultCityTag()

        }
        return userManualDeleteDefaultCity
    }

    /**
     * 用户手动删除默认城市并设置新的默认城市
     *
     * @param oldDefaultCity 要删除的城市(不能为null)
     * @param toBeUpdatedDefaultCity 用户更新的新的默认城市
     * @return 清除结果
     */
    fun userManualDeleteDefaultThenSetNewDefaultCity(
        oldDefaultCity: AttentionCityEntity,
        toBeUpdatedDefaultCity: AttentionCityEntity
    ): Boolean {
        // Deletion and the new default are handled in one DAO call. Only the old city's isPosition
        // decides whether a deletion time is recorded.
        val userManualDeleteDefaultThenSetNewDefaultCity =
            BxXtGreenDaoManager.getInstance().userManualDeleteDefaultThenSetNewDefaultCity(
                oldDefaultCity,
                toBeUpdatedDefaultCity
            )

        /*删除的为定位城市，记录删除时间*/
        if (1 == oldDefaultCity.isPosition && userManualDeleteDefaultThenSetNewDefaultCity) {
            deletePositionUnified()

        }
        if (userManualDeleteDefaultThenSetNewDefaultCity) {
            // The tag is reported only after the combined call succeeds, so the reported state
            // already includes the new default.
            reportDefaultCityTag()

        }
        return userManualDeleteDefaultThenSetNewDefaultCity

    }

    /**
     * 用户手动把一般城市设置为默认城市
     * @param oldDefaultCity 原默认城市
     * @param newDefaultCity 新的默认城市
     * @return 默认城市的设置结果
     */
    fun userManualSetNewDefaultAttentionCity(
        oldDefaultCity: AttentionCityEntity,
        newDefaultCity: AttentionCityEntity
    ): Boolean {

        // The DAO swaps the default from oldDefaultCity to newDefaultCity, and the flag is not
        // touched because a default still exists.
        val userManualSetNewDefaultAttentionCity =
            BxXtGreenDaoManager.getInstance()
                .userManualSetNewDefaultAttentionCity(oldDefaultCity, newDefaultCity)

        if (userManualSetNewDefaultAttentionCity) {

            // Reported only on success, so a failed swap leaves the pushed tag as it was.
            reportDefaultCityTag()
        }
        return userManualSetNewDefaultAttentionCity
    }
}
