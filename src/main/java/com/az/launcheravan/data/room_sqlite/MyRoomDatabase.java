/*
 * Room database that exposes the launcher's DAOs and is built once per process as a lazily created
 * singleton. getInstance builds it on the application context. The file name comes from the
 * package name with its dots removed, accents stripped and a fixed suffix added. When the schema
 * version changes, Room drops and recreates the tables instead of migrating them. Room's generated
 * subclass implements each abstract getter, and the short-named methods only forward to them.
 */
package com.az.launcheravan.data.room_sqlite;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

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

import app.util.StringUtils;

public abstract class MyRoomDatabase extends RoomDatabase {


    public abstract AlphabetDao getAlphabetDao();

    public abstract AppsHideDao getAppsHideDao();

    public abstract CategoryFilterDao getCategoryFilterDao();

    public abstract IconFilterDao getIconFilterDao();

    public abstract SpecialIconFilterDao getSpecialIconFilterDao();

    public abstract OneAppDao getOneAppDao();

    public abstract PopularAppsDao getPopularAppsDao();

    public abstract RecentAppsDao getRecentAppsDao();

    public abstract LiveQueryDao getLiveQueryDao();

    public abstract  ShortcutDao getShortcutDao();

    public abstract IconNotificationDao getIconNotificationDao();

    // The repository's names for the DAOs above.
    public AlphabetDao alphabetDao() { return getAlphabetDao(); }
    public AppsHideDao appsHideDao() { return getAppsHideDao(); }
    public CategoryFilterDao categoryFilterDao() { return getCategoryFilterDao(); }
    public IconFilterDao iconFilterDao() { return getIconFilterDao(); }
    public SpecialIconFilterDao specialIconFilterDao() { return getSpecialIconFilterDao(); }
    public OneAppDao oneAppDao() { return getOneAppDao(); }
    public PopularAppsDao popularAppsDao() { return getPopularAppsDao(); }
    public RecentAppsDao recentAppsDao() { return getRecentAppsDao(); }
    public LiveQueryDao liveQueryDao() { return getLiveQueryDao(); }
    public ShortcutDao shortcutDao() { return getShortcutDao(); }
    public IconNotificationDao iconNotificationDao() { return getIconNotificationDao(); }

    /**
     * Shared by every caller, and stays null until getInstance first receives a non-null context.
     */
    public static MyRoomDatabase INSTANCE;
    public static synchronized MyRoomDatabase getInstance(final Context context){

        if(INSTANCE==null) {
            synchronized (MyRoomDatabase.class) {

                // A null context builds nothing and returns null. A later call that passes a
                // context can still create the database.
                if (INSTANCE == null && context != null) {

                    // Using the application context keeps the singleton from holding on to an
                    // activity.
                    Context c = context.getApplicationContext();
                    String packageName = "com.az.launcheravan";

                    // Database file name is derived from the package name
                    String databaseName = StringUtils.getInstance().stripAccents(packageName.replace(".","")) +"_V2023_04_26";
                    // With destructive fallback, an upgrade that has no migration erases the
                    // stored data instead of failing.
                    INSTANCE = (MyRoomDatabase) Room.databaseBuilder(c, MyRoomDatabase.class, databaseName).fallbackToDestructiveMigration().build();


                }
            }
        }

        return INSTANCE;

    }

}
