/*
 * Stores and serves the launcher's app data through DAOs taken from MyRoomDatabase: category, icon
 * and special-icon filters, the alphabet grid, popular, recent, hidden and shortcut apps, and icon
 * notifications. Every write builds a Completable, subscribes it on Schedulers.io() and returns at
 * once, so callers get no completion or error signal. The seeding methods first read a row count
 * and fill a table only when it is empty. syncShortcuts turns the app list into encoded package
 * names, drops stale rows and gives free ShortcutIndex slots to packages not yet stored. The read
 * methods return LiveData straight from the DAOs.
 */
package app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.dao.AlphabetDao;
import app.dao.AppsHideDao;
import app.dao.CategoryFilterDao;
import app.dao.IconFilterDao;
import app.dao.IconNotificationDao;
import app.dao.LiveQueryDao;
import app.dao.OneAppDao;
import app.dao.PopularAppsDao;
import app.dao.RecentAppsDao;
import app.dao.ShortcutDao;
import app.dao.SpecialIconFilterDao;

import app.util.CrashReporter;
import app.util.IntentHelper;
import app.util.ModelJsonParser;
import app.util.StringUtils;

import com.az.launcheravan.data.room_sqlite.MyRoomDatabase;
import com.az.launcheravan.models.for_sql.AlphabetModel;
import com.az.launcheravan.models.for_sql.AppsHideModel;
import com.az.launcheravan.models.for_sql.IconNotification_V2Model;
import com.az.launcheravan.models.for_sql.OneAppModel;
import com.az.launcheravan.models.for_sql.PopularAppsUseModel;
import com.az.launcheravan.models.for_sql.RecentAppsModel;
import com.az.launcheravan.models.for_sql.SqlShortcut_V1Model;
import com.az.launcheravan.models.server.AlphabetDataJsonModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

import v3.ShortcutIndex;

/**
 * Keeps no cache of its own; each method goes straight to a DAO, and separate calls run as
 * separate subscriptions on the io pool, so two calls made back to back are not ordered against
 * each other.
 */
public class AppRepository {

    public final Application application;
    /**
     * Each DAO field is filled once in the constructor from the same database object and never
     * reassigned.
     */
    public final LiveQueryDao appDao;
    public final CategoryFilterDao categoryFilterDao;
    public final IconFilterDao iconFilterDao;
    public final SpecialIconFilterDao specialIconFilterDao;
    public final AlphabetDao alphabetDao;
    public final PopularAppsDao popularAppsDao;
    public final ShortcutDao shortcutDao;
    public final RecentAppsDao recentAppsDao;
    public final OneAppDao oneAppDao;
    public final AppsHideDao appsHideDao;
    public final IconNotificationDao iconNotificationDao;

    /**
     * Used only by the constructor to obtain the DAOs; assigning a new database later leaves every
     * DAO field bound to the old one.
     */
    public MyRoomDatabase database;

    /**
     * DAOs are fetched eagerly here, so the database object must be available when the repository
     * is created.
     */
    public AppRepository(Application application) {
        this.application = application;
        this.database = MyRoomDatabase.getInstance(application);
        this.iconNotificationDao = database.iconNotificationDao();
        this.appDao = database.liveQueryDao();
        this.appsHideDao = database.appsHideDao();
        this.oneAppDao = database.oneAppDao();
        this.recentAppsDao = database.recentAppsDao();
        this.shortcutDao = database.shortcutDao();
        this.categoryFilterDao = database.categoryFilterDao();
        this.iconFilterDao = database.iconFilterDao();
        this.specialIconFilterDao = database.specialIconFilterDao();
        this.alphabetDao = database.alphabetDao();
        this.popularAppsDao = database.popularAppsDao();
    }

    /**
     * Returns before the insert runs; nothing here reports when it finishes or whether it failed.
     */
    public void saveCategoryFilters(List categoryFilters) {
        categoryFilterDao.insertAll(categoryFilters)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    public void saveIconFilters(List iconFilters) {
        iconFilterDao.insertAll(iconFilters)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    public void saveSpecialIconFilters(List specialIconFilters) {
        specialIconFilterDao.insertAll(specialIconFilters)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Seeds the alphabet table from an asset only when the table is empty and listApps has at
     * least one app; otherwise it leaves the table as it is.
     */
    public void firstInsertAlphabet(List listApps) {

        alphabetDao.count()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        final Integer count = (Integer) object;
                        // Both checks are needed: a non-empty table means earlier data is kept,
                        // and an empty app list would make listApps.get(j) fail in the loop below.
                        if (count.intValue() < 1 && listApps != null && listApps.size() >= 1) {
                            try {

                                // Only opening and parsing this asset can throw IOException; on
                                // failure nothing is written and the error is reported below.
                                InputStream inputStream = getApplication(AppRepository.this).getAssets().open("z_mt_8x8.json");

                                AlphabetDataJsonModel alphabetDataJsonModel = ModelJsonParser.getInstance().parseAlphabetData(inputStream);

                                List<AlphabetModel> listFirstData = new ArrayList<>();

                                // The number of entries in value decides how many alphabet rows
                                // are made, whatever the number of apps.
                                final List<Integer> listTmpStatusCode = alphabetDataJsonModel.value;

                                final int sizeAppList = listApps.size();
                                int j = 0;

                                // Row i gets position i, status value[i] and app j, where j wraps
                                // back to 0 at the end of the app list; with 3 apps and 8 values
                                // the packages run a,b,c,a,b,c,a,b.
                                for (int i = 0; i < listTmpStatusCode.size(); i++) {

                                    final String pkg = ((OneAppModel) listApps.get(j)).packageApp;

                                    AlphabetModel alphabetModel = new AlphabetModel(pkg, i);

                                    alphabetModel.statusShowView = listTmpStatusCode.get(i);

                                    j++;

                                    if (j >= sizeAppList) {
                                        j = 0;
                                    }

                                    listFirstData.add(alphabetModel);
                                }

                                // deleteAll runs before insertAll, so a row written between the
                                // count check and this step is also cleared.
                                getAlphabetDao(AppRepository.this)
                                            .deleteAll()
                                            .andThen(getAlphabetDao(AppRepository.this).insertAll(listFirstData))
                                            .observeOn(Schedulers.io())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe();

                            } catch (IOException e) {
                                // Only IOException is caught; any other exception in this block
                                // escapes onSuccess and no rows are written.
                                CrashReporter.getInstance()
                                        .recordError("firstInsertAlphabetToSql:" + e.getMessage());
                            }
                        }
                    }

                    // A failed count is ignored, so the table simply stays unseeded.
                    @Override
                    public void onError(Throwable error) {}

                    @Override
                    public void onSubscribe(Disposable d) {}
                });
    }

    /**
     * Seeds the popular table with up to five random apps, each starting at one click, only when
     * the table is empty and listApps is not empty.
     */
    public void insertPopularApps(List listApps) {

        popularAppsDao.count()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        final Integer count = (Integer) object;
                        if (count.intValue() < 1 && listApps != null && listApps.size() >= 1) {
                            List<PopularAppsUseModel> listPopularApps = new ArrayList<>();

                            // Every element of listApps must be a OneAppModel, or this loop throws
                            // ClassCastException.
                            for (OneAppModel item : (List<OneAppModel>) listApps) {

                                final String pkg = item.packageApp;

                                listPopularApps.add(new PopularAppsUseModel(pkg));
                            }

                            // LinkedHashSet drops models that are equal under
                            // PopularAppsUseModel's equals, keeping first-seen order before the
                            // shuffle.
                            ArrayList<PopularAppsUseModel> uniqueApps =
                                    new ArrayList<>(
                                            new LinkedHashSet<>(listPopularApps));
                            Collections.shuffle(uniqueApps);

                            // Takes at most five; with three distinct apps only three rows are
                            // written.
                            List<PopularAppsUseModel> listRandom5 = uniqueApps.stream().limit(5).collect(Collectors.toList());
                            for (PopularAppsUseModel one : listRandom5) {
                                one.totalClicked=1;
                            }

                            // deleteAll is chained first so the insert runs on an empty table.
                            getPopularAppsDao(AppRepository.this)
                                    .deleteAll()
                                    .andThen(getPopularAppsDao(AppRepository.this).insertAll(listRandom5))
                                    .observeOn(Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {}

                    @Override
                    public void onSubscribe(Disposable d) {}
                });

    }

    /**
     * Seeds the recent table with up to five random apps when it is empty and listApps is not
     * empty; each gets the current time as its timestamp.
     */
    public void insertRecentApps(List listApps) {

        recentAppsDao.count()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        final Integer count = (Integer) object;
                        if (count.intValue() < 1 && listApps != null && listApps.size() >= 1) {
                            List<RecentAppsModel> listRecentApps = new ArrayList<>();

                            for (OneAppModel item : (List<OneAppModel>) listApps) {

                                final String pkg = item.packageApp;

                                listRecentApps.add(new RecentAppsModel(pkg));
                            }

                            ArrayList<RecentAppsModel> uniqueApps =
                                    new ArrayList<>(
                                            new LinkedHashSet<>(listRecentApps));
                            Collections.shuffle(uniqueApps);

                            List<RecentAppsModel> listRandom5 = uniqueApps.stream().limit(5).collect(Collectors.toList());

                            for (RecentAppsModel one : listRandom5) {
                                // Each row reads the clock separately, so the timestamps may
                                // differ by a few milliseconds in list order.
                                one.currentTime=System.currentTimeMillis();
                            }

                            // Unlike insertPopularApps there is no deleteAll; the insert is
                            // followed by keepLatest(5) instead.
                            getRecentAppsDao(AppRepository.this)
                                    .insertAll(listRandom5)
                                    .andThen(getRecentAppsDao(AppRepository.this).keepLatest(5))
                                    .observeOn(Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();

                        }
                    }

                    @Override
                    public void onError(Throwable error) {}

                    @Override
                    public void onSubscribe(Disposable d) {}
                });

    }

    /**
     * Rebuilds the shortcut table from listApps; if sortAndMapPackages reports an error (null DAO,
     * null or empty list), onError swallows it and the table is left alone.
     */
    public void syncShortcuts(List listApps) {

        // Single.create runs sortAndMapPackages on the io thread, and its callback delivers the
        // ordered, encoded package list to onSuccess.
        Single.create(callback -> sortAndMapPackages(listApps, callback))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        List<String> listPackages = (List<String>) object;

                        // Collects the index of every ShortcutIndex value, for the deleteAllExcept
                        // call below.
                        final Integer[] arr = Arrays.stream(ShortcutIndex.values())
                                .map(ShortcutIndex::getIndex)
                                .toArray(Integer[]::new);

                        final String[] arrPackages = listPackages.toArray(new String[0]);

                        // The delete and reset steps are only built here; they run, in that order,
                        // when the chain at the end is subscribed.
                        Completable completableDelete = getShortcutDao(AppRepository.this)
                                .deleteAllExceptPackages(
                                        arrPackages);

                        Completable completableReset = getShortcutDao(AppRepository.this)
                                .deleteAllExcept(arr);

                        // getAll is called directly and runs synchronously on this io thread,
                        // before the chained delete and reset steps have run.
                        final List<SqlShortcut_V1Model> listFromDb = getShortcutDao(AppRepository.this).getAll();

                        // Keeps listPackages order, dropping each package that already has a row;
                        // notInList encodes the stored name before comparing.
                        final List<String> filteredPackageNames=listPackages.stream().filter((pkg) -> notInList(listFromDb, pkg)).collect(Collectors.toList());

                        final List<ShortcutIndex> listTakens=listFromDb.stream().map(one -> ShortcutIndex.fromIndex(one.indexShortcut)).collect(Collectors.toList());

                        // Free slots follow ShortcutIndex declaration order, leaving out every
                        // index used by a stored row.
                        final List<ShortcutIndex> availableIndexs=Arrays.stream(ShortcutIndex.values()).filter(io -> notIn(listTakens,io)).collect(Collectors.toList());

                        List<SqlShortcut_V1Model> listShorties=new ArrayList<>();

                        int pos=0;

                        // Each free slot gets the next package not yet stored, in listPackages
                        // order. Free slot k pairs with filteredPackageNames[k]; slots beyond the
                        // packages stay free.
                        for (ShortcutIndex availableIndex : availableIndexs) {
                            // Stops once every unstored package has a slot, so the loop never
                            // reads past filteredPackageNames.
                            if (pos >= filteredPackageNames.size()) break;
                            SqlShortcut_V1Model newItem=new SqlShortcut_V1Model(filteredPackageNames.get(pos),availableIndex.getIndex());
                            listShorties.add(newItem);
                            pos++;
                        }

                        // With no free slot or no new package, listShorties is empty and insertAll
                        // gets an empty list.
                        final Completable completableInsert = getShortcutDao(AppRepository.this).insertAll(listShorties);

                        // Order matters: stale packages go first, then the reset, then the new
                        // rows, each step starting only after the previous one completes.
                        completableDelete.andThen(completableReset).andThen(completableInsert)
                                .observeOn(Schedulers.io())
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                    }

                    @Override
                    public void onError(Throwable error) {}

                    @Override
                    public void onSubscribe(Disposable d) {}
                });

    }

    /**
     * Counts a launch of packageName in the popular table; the count is read first to choose
     * between a fresh insert and insert-then-increment.
     */
    public void recordPopularClick(final String packageName) {

        popularAppsDao.count()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        final Integer count = (Integer) object;

                        // An empty popular table gets a fresh row with one click. Otherwise the
                        // package gets a row if it has none, and its counter is increased.
                        if (count.intValue() < 1) {
                            // In an empty table the row is created with totalClicked already 1, so
                            // no increment is chained.
                            PopularAppsUseModel model=new PopularAppsUseModel(packageName);
                            model.totalClicked=1;
                            getPopularAppsDao(AppRepository.this).insert(model)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();
                        } else {
                        // The insert is chained before increaseClicked so the package has a row to
                        // increment when it had none.
                        getPopularAppsDao(AppRepository.this).insert(new PopularAppsUseModel(packageName))
                                .andThen(getPopularAppsDao(AppRepository.this).increaseClicked(packageName))
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                        }

                    }

                    @Override
                    public void onError(Throwable error) {}

                    @Override
                    public void onSubscribe(Disposable d) {}
                });


    }

    /**
     * Pins packageName to the given slot after a deleteAllExcept pass; a null DAO, a null index or
     * an empty name makes it return without writing.
     */
    public void saveShortcut(final String packageName,final ShortcutIndex index) {

        if (shortcutDao == null || index==null) {
            return;
        }

        // packageName is stored as given here, unlike syncShortcuts, which stores encodeUrl
        // results.
        if (!StringUtils.getInstance().isNotEmpty(packageName)) {
            return;
        }

        shortcutDao.countByPackage(packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        final Integer count = (Integer) object;

                        // Same index list as in syncShortcuts, passed to deleteAllExcept before
                        // the insert.
                        final Integer[] arr = Arrays.stream(ShortcutIndex.values())
                                .map(ShortcutIndex::getIndex)
                                .toArray(Integer[]::new);

                        final SqlShortcut_V1Model itemToAdd = new SqlShortcut_V1Model(packageName,
                                index.getIndex());
                        // deleteAllExcept completes before the new row is inserted.
                        getShortcutDao(AppRepository.this).deleteAllExcept(arr)
                                .andThen(getShortcutDao(AppRepository.this).insert(itemToAdd))
                                .observeOn(Schedulers.io())
                                .subscribeOn(Schedulers.io())
                                .subscribe();
                    }

                    @Override
                    public void onError(Throwable error) {}

                    @Override
                    public void onSubscribe(Disposable d) {}
                });
    }

    public void saveAlphabet(AlphabetModel alphabetModel) {
        if (alphabetDao != null)
            alphabetDao.update(alphabetModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
    }

    /**
     * Skipped entirely when alphabetDao is null.
     */
    public void saveAlphabetList(List listAlphabets) {
        if (alphabetDao != null) {
            alphabetDao.upsertAll(listAlphabets)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
            // This logs as soon as the upsert is scheduled on the io pool, not when it has
            // finished.
            CrashReporter.getInstance().logDebug("upsertListAlphabetModel");
        }
    }

    /**
     * Fire-and-forget insert of one hidden-app row; nothing happens if appsHideDao is null.
     */
    public void insertAppsHide(AppsHideModel appsHideModel) {
        if (appsHideDao != null)
            appsHideDao.insert(appsHideModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
    }

    /**
     * Stores the whole list in one insertAll call; a null oneAppDao turns this into a no-op.
     */
    public void saveOneApps(List listAppsOne) {
        if (oneAppDao != null)
            oneAppDao.insertAll(listAppsOne)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
    }

    public void saveOneApp(OneAppModel oneAppModel) {
        if (oneAppDao != null)
            oneAppDao.insert(oneAppModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
    }

    /**
     * Records a launch by writing the package with the current time; empty names are ignored.
     */
    public void touchRecentApp(String pkg) {
        if (recentAppsDao != null && StringUtils.getInstance().isNotEmpty(pkg)) {

            RecentAppsModel model = new RecentAppsModel(pkg);
            model.currentTime = System.currentTimeMillis();
            recentAppsDao.insert(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
        }
    }

    /**
     * Fire-and-forget insert; nothing is written if iconNotificationDao is null.
     */
    public void saveIconNotification(IconNotification_V2Model iconNotification_v2Model) {
        if (iconNotificationDao != null)
            iconNotificationDao.insert(iconNotification_v2Model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
    }

    /**
     * Empties the notification table in the background.
     */
    public void clearIconNotifications() {
        if (iconNotificationDao != null)
            iconNotificationDao.deleteAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
    }

    /** Clears the table, then inserts the given notifications, as one chain. */
    public void replaceIconNotifications(List<IconNotification_V2Model> notifications) {
        // notifications must not be null, or the loop throws; an empty list leaves only the
        // deleteAll, which just clears the table.
        if (iconNotificationDao != null) {
            Completable chain = iconNotificationDao.deleteAll();
            for (IconNotification_V2Model notification : notifications) {
                // Each insert is chained after the previous step, so rows are written one by one
                // after the delete, in list order.
                chain = chain.andThen(iconNotificationDao.insert(notification));
            }
            chain.observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    /**
     * Empties the installed-apps table in the background; nothing happens if oneAppDao is null.
     */
    public void clearOneApps() {
        if (oneAppDao != null)
            oneAppDao.deleteAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
    }

    /**
     * Clears the alphabet table and then seeds it again from the stored apps via reinitAlphabet.
     */
    public void refreshAlphabet() {

        // reinitAlphabet runs only after deleteAll completes, so the count check in
        // firstInsertAlphabet sees an empty table and the seed goes ahead when apps are stored.
        alphabetDao.deleteAll()
                .andThen(Completable.fromAction(() -> reinitAlphabet()))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe();

    }

    /**
     * Replaces the whole alphabet table: the insert is chained after deleteAll so old and new rows
     * never mix.
     */
    public void replaceAlphabet(List listAlphabetNew) {

        alphabetDao.deleteAll()
                .andThen(alphabetDao.insertAll(listAlphabetNew))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void replaceAppsHide(List listHideAppsLast) {
        // A null list does nothing; an empty list un-hides every app.
        if (listHideAppsLast != null) {
            // The insert starts only after deleteAll completes.
            appsHideDao.deleteAll()
                    .andThen(appsHideDao.insertAll(listHideAppsLast))
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }

    }

    /**
     * Deletes the notification matching both key and packageName through deleteByKey.
     */
    public void removeIconNotification(String key,String packageName) {
        if (iconNotificationDao != null) {
            iconNotificationDao.deleteByKey(key, packageName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
        }
    }

    /**
     * Removes the given packages from the category, icon, special-icon filter and app tables; the
     * four deletes are separate subscriptions and are not ordered against each other.
     */
    public void deleteApps(String... packages) {
        if (categoryFilterDao != null) {
            categoryFilterDao.deleteByPackages(packages)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
        }

        if (iconFilterDao != null) {
            iconFilterDao.deleteByPackages(packages)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
        }

        if (specialIconFilterDao != null) {
            specialIconFilterDao.deleteByPackages(packages)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
        }

        if (oneAppDao != null) {
            oneAppDao.deleteByPackages(packages)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
        }

    }

    /**
     * Read methods return DAO LiveData directly; the DAO decides when it emits.
     */
    public LiveData liveShortcuts(String... packages) {
        return shortcutDao.countByPackages(packages);
    }

    public LiveData liveAppsHide() {
        return appsHideDao.getAll();
    }

    public LiveData liveIconNotifications() {
        return iconNotificationDao.getAll();
    }

    public LiveData liveAlphabetWithIcons() {
        return appDao.getLiveAlphabetWithIcons();
    }

    public LiveData liveApps() {
        return appDao.getLiveAlphabet();
    }

    public LiveData liveAppsSorted() {
        return appDao.getLiveAllApps();
    }

    /**
     * Same limit of five as the rows seeded by insertPopularApps.
     */
    public LiveData livePopularApps() {
        return appDao.getLivePopularApps(5);
    }

    /**
     * Same limit of five as the rows seeded by insertRecentApps.
     */
    public LiveData liveRecentApps() {
        return appDao.getLiveRecentApps(5);
    }

    /**
     * Limit of six matches the six-app threshold used in sortAndMapPackages.
     */
    public LiveData liveShortcutApps() {
        return appDao.getLiveShortcutApps(6);
    }

    public LiveData liveAppsWithCategory() {
        return appDao.getLiveAppsWithCategory();
    }

    public LiveData liveOneApps() {
        return oneAppDao.observeAll();
    }

    public LiveData liveHasAllFilterRows(String... packages) {
        return appDao.getLiveHasAllFilterRows(packages);
    }

    public LiveData liveAlphabetByPackage(String... packages) {
        return alphabetDao.countByPackages(packages);
    }

    public LiveData livePopularByPackage(String... packages) {
        return popularAppsDao.observeCountByPackages(packages);
    }

    public LiveData liveRecentByPackage(String... packages) {
        return recentAppsDao.observeByPackages(packages);
    }

    /**
     * Reads every stored app synchronously on the calling thread, so it must not run on the main
     * thread; refreshAlphabet calls it on the io pool.
     */
    private void reinitAlphabet() {
        firstInsertAlphabet( oneAppDao.getAll() );
    }

    /**
     * Returns false as soon as a stored row's encoded package equals pkg; with an empty listFromDb
     * it returns true.
     */
    private static boolean notInList(final List<SqlShortcut_V1Model> listFromDb,final String pkg) {

        for (SqlShortcut_V1Model one : listFromDb) {

            final String currPkg=StringUtils.getInstance().encodeUrl(one.pkgShortcut);

            if (currPkg.equals(pkg))  {
                return false;
            }
        }

        return true;
    }

    /**
     * Emits an ordered list of encoded package names, or an error when a DAO is null or the list
     * is null or empty.
     */
    private void sortAndMapPackages(List<OneAppModel> all, SingleEmitter callback) {

        if (shortcutDao==null || appDao==null) {
            callback.onError(new Exception());
            return;
        }

        if (all==null || all.size()<1) {
            callback.onError(new Exception());
            return;
        }

        // One entry per default app role from IntentHelper; a null entry can never match, because
        // String.equals(null) is false.
        final String[] reservedPackages = {
                IntentHelper.getInstance().getBrowserPackage(application),
                IntentHelper.getInstance().getContactsPackage(application),
                IntentHelper.getInstance().getCameraPackage(application),
                IntentHelper.getInstance().getSmsPackage(application),
                IntentHelper.getInstance().getSettingsPackage(application),
                IntentHelper.getInstance().getPlayStorePackage(application),
                IntentHelper.getInstance().getGalleryPackage(application),
                IntentHelper.getInstance().getAlarmPackage(application),
        };

        // Default apps come first; the rest are appended when fewer than six were found
        List<OneAppModel> listReserved = all.stream().filter((app) -> containsPackage(reservedPackages, app)).collect(Collectors.toList());

        // With 6 or more default apps found, only those are returned; with 4 found among 20 apps,
        // the 4 come first, then the other 16 in input order.
        if (listReserved.size()<6) {
            List<OneAppModel> listRemaining = all.stream().filter((app) -> notContainsPackage(reservedPackages, app)).collect(Collectors.toList());
            listReserved.addAll(listRemaining);
        }

        // Names are passed through encodeUrl, which is why notInList encodes stored names before
        // comparing.
        final List<String> listPackages = listReserved.stream().map(AppRepository::toPackageName).collect(Collectors.toList());

        callback.onSuccess(listPackages);
    }

    /**
     * Static accessors let the anonymous observers reach fields through AppRepository.this.
     */
    public static Application getApplication(AppRepository appRepository) {
        return appRepository.application;
    }

    public static PopularAppsDao getPopularAppsDao(AppRepository appRepository) {
        return appRepository.popularAppsDao;
    }

    public static RecentAppsDao getRecentAppsDao(AppRepository appRepository) {
        return appRepository.recentAppsDao;
    }

    public static AlphabetDao getAlphabetDao(AppRepository appRepository) {
        return appRepository.alphabetDao;
    }

    public static ShortcutDao getShortcutDao(AppRepository appRepository) {
        return appRepository.shortcutDao;
    }

    /**
     * Encodes the package name the same way as containsPackage and notInList, so comparisons
     * between them line up.
     */
    public static String toPackageName(OneAppModel app) {
        return StringUtils.getInstance().encodeUrl(app.packageApp);
    }

    /**
     * Matches on exact equality of the encoded package name against each reserved entry.
     */
    public static boolean containsPackage(String[] reservedPackages, OneAppModel app) {

        final String pkg = StringUtils.getInstance().encodeUrl(app.packageApp);

        for (String reservedPackage : reservedPackages) {
            if (pkg.equals(reservedPackage)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The exact opposite of containsPackage, given the same inputs.
     */
    public static boolean notContainsPackage(String[] reservedPackages, OneAppModel app) {

        final String pkg = StringUtils.getInstance().encodeUrl(app.packageApp);

        for (String reservedPackage : reservedPackages) {
            if (pkg.equals(reservedPackage)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Compares by identity, which is enough for enum constants; an empty listTakens marks every
     * slot free.
     */
    private static boolean notIn(List<ShortcutIndex> listTakens, ShortcutIndex io) {
        for (ShortcutIndex one : listTakens) {
            if (one==io) {
                return false;
            }
        }
        return true;
    }

}
