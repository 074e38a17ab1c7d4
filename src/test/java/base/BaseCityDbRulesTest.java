/*
 * Runs each test against the app's own city database name under Robolectric, with the
 * followed-city table emptied first. The helpers build unsaved rows with a fixed city type. They
 * re-read rows after clearing the session cache, so assertions see what SQLite stored rather than
 * the inserted objects. The tests cover inserting and replacing rows, switching the default inside
 * a transaction, sorting through the entity's natural order and deleting rows. A forced
 * schema-version downgrade checks what reopening does to stored rows.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.service.dbcitys.BxTsDBConstants;
import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.DaoMaster;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.citydb.greendao.CityDaoSession;

/**
 * The followed-city store (greenDAO on SQLite): following a city, the one default city, deleting,
 * the order the home pages and the city list show, and what a schema upgrade does to the store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseCityDbRulesTest {

    private Context context;
    private CityDaoSession session;
    private AttentionCityEntityDao dao;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        session = DaoMaster.createDevSession(context, BxTsDBConstants.weatherCity_db_name);
        dao = session.getAttentionCityEntityDao();
        // Removes rows left under the same database name, so every count in a test starts from
        // zero.
        dao.deleteAll();
    }

    /**
     * isDefault and isPosition are stored as 0 or 1. The attentionTime text orders non-special
     * cities newest first when sorted.
     */
    private static AttentionCityEntity city(String areaCode, String name, int isDefault, int isPosition, String attentionTime) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setCityType(BxTsDBConstants.CityType.THIRD_LEVEL);
        city.setIsDefault(isDefault);
        city.setIsPosition(isPosition);
        city.setAttentionTime(attentionTime);
        return city;
    }

    private AttentionCityEntity reload(String areaCode) {
        // Clearing the session drops cached entities, so the query builds a fresh object from the
        // row instead of returning the inserted instance. unique() gives null when no row matches.
        session.clear();
        return dao.queryBuilder().where(AttentionCityEntityDao.Properties.AreaCode.eq(areaCode)).unique();
    }

    /**
     * This is the same fresh read, filtered on the default flag; greenDAO's unique() throws if two
     * rows match, so each use also checks the one-default rule.
     */
    private AttentionCityEntity defaultCity() {
        session.clear();
        return dao.queryBuilder().where(AttentionCityEntityDao.Properties.IsDefault.eq(1)).unique();
    }

    // ---- follow ----

    @Test
    public void followedCityIsStoredWithItsFlagsAndWeather() {
        AttentionCityEntity city = city("101010100", "北京", 1, 0, "2024-05-01 08:00:00");
        city.setParentAreaCode("101010000");
        city.setSkyCondition("CLEAR_DAY");
        city.setLowestTemperature("12");
        city.setHighestTemperature("25");
        city.setSunRiseTime("05:10");
        city.setSunSetTime("19:20");
        // insert returns the new row id and also writes it into the entity's id field, which the
        // next assertion relies on.
        long id = dao.insert(city);

        assertEquals(Long.valueOf(id), city.getId());
        AttentionCityEntity stored = reload("101010100");
        assertNotNull(stored);
        assertEquals("北京", stored.getCityName());
        assertEquals("101010000", stored.getParentAreaCode());
        assertEquals("CLEAR_DAY", stored.getSkyCondition());
        assertEquals("12", stored.getLowestTemperature());
        assertEquals("25", stored.getHighestTemperature());
        assertEquals("05:10", stored.getSunRiseTime());
        assertEquals("19:20", stored.getSunSetTime());
        assertTrue(stored.isDefaultCity());
        assertFalse(stored.isPositionCity());
        assertEquals(1, dao.count());
    }

    @Test
    public void theSameAreaCodeCannotBeFollowedTwice() {
        dao.insert(city("101020100", "上海", 1, 0, "2024-05-01 08:00:00"));
        try {
            // Different flags and time do not help; the area code alone triggers the UNIQUE
            // constraint, and the database layer reports it as android.database.SQLException.
            dao.insert(city("101020100", "上海", 0, 0, "2024-05-02 08:00:00"));
            fail("a second row with the same area code was stored");
        } catch (android.database.SQLException expected) {
            // areaCode is UNIQUE
        }
        assertEquals(1, dao.count());
    }

    @Test
    public void insertOrReplaceUpdatesAnAlreadyFollowedCityInPlace() {
        dao.insert(city("101280101", "广州", 1, 0, "2024-05-01 08:00:00"));
        AttentionCityEntity again = city("101280101", "广州", 1, 0, "2024-05-01 08:00:00");
        again.setSkyCondition("RAIN");
        // insertOrReplace settles the area-code conflict by replacing the row, so the count stays
        // 1 and the new sky condition is what reads back.
        dao.insertOrReplaceInTx(Collections.singletonList(again));

        assertEquals(1, dao.count());
        assertEquals("RAIN", reload("101280101").getSkyCondition());
    }

    @Test
    public void locationDetailsAreNotStored() {
        AttentionCityEntity located = city("101010300", "朝阳区", 1, 1, "2024-05-01 08:00:00");
        located.setDistrict("朝阳区");
        located.setDetailAddress("望京街道");
        // District and detail address are set on the object, but the reload shows them null, so
        // they are not kept as columns; only the position flag survives.
        dao.insert(located);

        AttentionCityEntity stored = reload("101010300");
        assertTrue(stored.isPositionCity());
        assertNull(stored.getDistrict());
        assertNull(stored.getDetailAddress());
    }

    // ---- default city ----

    @Test
    public void changingTheDefaultCityInOneTransactionLeavesExactlyOneDefault() {
        final AttentionCityEntity oldDefault = city("101010100", "北京", 1, 0, "2024-05-01 08:00:00");
        final AttentionCityEntity other = city("101020100", "上海", 0, 0, "2024-05-02 08:00:00");
        dao.insert(oldDefault);
        dao.insert(other);

        oldDefault.setIsDefault(0);
        other.setIsDefault(1);
        // Both updates commit together, so no reader can see zero or two defaults between them.
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                dao.update(oldDefault);
                dao.update(other);
            }
        });

        AttentionCityEntity current = defaultCity();
        assertNotNull(current);
        assertEquals("101020100", current.getAreaCode());
        assertEquals(1, dao.queryBuilder().where(AttentionCityEntityDao.Properties.IsDefault.eq(1)).count());
    }

    @Test
    public void aFailedDefaultSwitchLeavesTheOldDefault() {
        final AttentionCityEntity oldDefault = city("101010100", "北京", 1, 0, "2024-05-01 08:00:00");
        final AttentionCityEntity other = city("101020100", "上海", 0, 0, "2024-05-02 08:00:00");
        dao.insert(oldDefault);
        dao.insert(other);

        oldDefault.setIsDefault(0);
        other.setIsDefault(1);
        other.setCityName(null); // cityName is NOT NULL: the second write fails
        // The first update has already run inside the transaction; the exception from the second
        // rolls it back, so Beijing keeps isDefault 1 in the database.
        try {
            session.runInTx(new Runnable() {
                @Override
                public void run() {
                    dao.update(oldDefault);
                    dao.update(other);
                }
            });
            fail("the update without a city name was stored");
        } catch (RuntimeException expected) {
            // rolled back
        }

        // defaultCity() clears the session first, so this reads the rolled-back row and not the
        // in-memory Beijing object whose flag was set to 0.
        AttentionCityEntity current = defaultCity();
        assertNotNull(current);
        assertEquals("101010100", current.getAreaCode());
    }

    @Test
    public void sortingPicksTheLocatedCityThenTheDefaultThenTheNewest() {
        List<AttentionCityEntity> cities = new ArrayList<>();
        cities.add(city("A_OLD", "旧城", 0, 0, "2024-05-01 08:00:00"));
        cities.add(city("B_DEFAULT", "默认城", 1, 0, "2024-04-01 08:00:00"));
        cities.add(city("C_NEW", "新城", 0, 0, "2024-05-03 08:00:00"));
        cities.add(city("D_LOCATED", "定位城", 0, 1, "2024-03-01 08:00:00"));

        // The natural order ranks the position city first, then the default, then newer
        // attentionTime. Here D (position, oldest time) precedes B (default), and C (05-03)
        // precedes A (05-01).
        Collections.sort(cities);

        assertEquals("D_LOCATED", cities.get(0).getAreaCode());
        assertEquals("B_DEFAULT", cities.get(1).getAreaCode());
        assertEquals("C_NEW", cities.get(2).getAreaCode());
        assertEquals("A_OLD", cities.get(3).getAreaCode());
    }

    @Test
    public void whenNoCityIsDefaultTheFirstAfterSortingBecomesDefault() {
        List<AttentionCityEntity> cities = new ArrayList<>();
        cities.add(city("101020100", "上海", 0, 0, "2024-05-01 08:00:00"));
        cities.add(city("101010300", "朝阳区", 0, 1, "2024-05-02 08:00:00"));
        // Sorting moves the located Chaoyang row ahead of Shanghai although it was added second,
        // so marking index 0 makes the located city the default.
        Collections.sort(cities);
        cities.get(0).setIsDefault(1);
        dao.insertOrReplaceInTx(cities);

        AttentionCityEntity current = defaultCity();
        assertEquals("101010300", current.getAreaCode());
        assertTrue(current.isPositionCity());
    }

    // ---- delete ----

    @Test
    public void deletingACityByAreaCodeRemovesOnlyThatCity() {
        dao.insert(city("101010100", "北京", 1, 0, "2024-05-01 08:00:00"));
        dao.insert(city("101020100", "上海", 0, 0, "2024-05-02 08:00:00"));

        // The bulk delete runs SQL directly and leaves cached entities attached, so the session is
        // cleared before counting and reloading.
        dao.queryBuilder().where(AttentionCityEntityDao.Properties.AreaCode.eq("101020100"))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        session.clear();

        assertEquals(1, dao.count());
        assertNull(reload("101020100"));
        assertNotNull(reload("101010100"));
    }

    @Test
    public void deletingTheDefaultCityLeavesNoDefaultUntilOneIsChosen() {
        AttentionCityEntity beijing = city("101010100", "北京", 1, 0, "2024-05-01 08:00:00");
        dao.insert(beijing);
        dao.insert(city("101020100", "上海", 0, 0, "2024-05-02 08:00:00"));

        // Deleting by entity uses the id that insert wrote into it; the remaining city is not
        // promoted to default.
        dao.delete(beijing);

        assertNull(defaultCity());
        assertEquals(1, dao.count());
        // the city can be followed again after deletion
        dao.insert(city("101010100", "北京", 0, 0, "2024-05-03 08:00:00"));
        assertEquals(2, dao.count());
    }

    // ---- schema ----

    @Test
    public void upgradingFromAnOlderSchemaDropsTheFollowedCities() {
        // A separate file keeps the forced downgrade away from the shared city database.
        String name = "upgrade_test.db";
        CityDaoSession first = DaoMaster.createDevSession(context, name);
        first.getAttentionCityEntityDao().insert(city("101010100", "北京", 1, 0, "2024-05-01 08:00:00"));
        // The handle is closed so the raw open below works on a file no session is holding.
        first.getDatabase().close();

        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Lowering the stored version by one makes the next session open see an older schema and
        // run its upgrade; the count of 0 afterwards shows rows are not carried across.
        raw.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        raw.close();

        CityDaoSession upgraded = DaoMaster.createDevSession(context, name);
        assertEquals(0, upgraded.getAttentionCityEntityDao().count());
        // The greenDAO wrapper is unwrapped to the Android database to read its version, which
        // must be current again after the upgrade.
        assertEquals(DaoMaster.SCHEMA_VERSION, ((SQLiteDatabase) ((StandardDatabase) upgraded.getDatabase()).getSQLiteDatabase()).getVersion());
    }
}
