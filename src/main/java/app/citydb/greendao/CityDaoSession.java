/*
 * Opens a greenDAO session over one database with two DAOs, one for AttentionCityEntity rows and
 * one for CityMaps rows. The constructor copies each shared DaoConfig so the identity scope it
 * sets up belongs to this session alone. It then builds the DAOs on those copies and registers
 * them by entity class, and clear() empties both scopes.
 */
package app.citydb.greendao;

import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.CityMapsDao;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.CityMaps;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding the DAOs for attention cities and city maps.
*/
public class CityDaoSession extends AbstractDaoSession {

    public final DaoConfig attentionCityConfig;
    public final DaoConfig cityMapsConfig;

    public final AttentionCityEntityDao attentionCityDao;
    public final CityMapsDao cityMapsDao;

    public CityDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for both DAO classes, otherwise get returns null and clone
        // fails; cloning leaves the shared config untouched.
        attentionCityConfig = daoConfigMap.get(AttentionCityEntityDao.class).clone();
        attentionCityConfig.initIdentityScope(type);

        cityMapsConfig = daoConfigMap.get(CityMapsDao.class).clone();
        cityMapsConfig.initIdentityScope(type);

        attentionCityDao = new AttentionCityEntityDao(attentionCityConfig, this);
        cityMapsDao = new CityMapsDao(cityMapsConfig, this);

        registerDao(AttentionCityEntity.class, attentionCityDao);
        registerDao(CityMaps.class, cityMapsDao);
    }
    
    /**
     * Only the cached entity instances are dropped; database rows are not touched.
     */
    public void clear() {
        attentionCityConfig.clearIdentityScope();
        cityMapsConfig.clearIdentityScope();
    }

    public AttentionCityEntityDao getAttentionCityEntityDao() {
        return attentionCityDao;
    }

    public CityMapsDao getCityMapsDao() {
        return cityMapsDao;
    }

}
