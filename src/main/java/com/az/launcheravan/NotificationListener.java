/*
 * Mirrors the system's notifications into the repository as IconNotification_V2Model rows. The
 * repository is built in onCreate and shared by every callback, which the system calls only after
 * the service is created. On connection the whole active set replaces the table; after that each
 * posted notification saves one row made by toModel, and each removal deletes by key and package.
 * toModel turns the notification's text extras into plain strings.
 */
package com.az.launcheravan;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.az.launcheravan.models.for_sql.IconNotification_V2Model;

import app.repository.AppRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Слухач сповіщень: кожне показане сповіщення стає рядком іконок сповіщень центральної
 * сторінки, зняте сповіщення прибирає свій рядок.
 */
public class NotificationListener extends NotificationListenerService {

    /**
     * Set in onCreate; the listener callbacks use it without a null check.
     */
    public AppRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        repository = new AppRepository(getApplication());
    }

    /** Після підключення таблиця одним ланцюгом очищується і заповнюється активними сповіщеннями. */
    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        List<IconNotification_V2Model> models = new ArrayList<>();
        // getActiveNotifications may return null, for example when the listener is not connected;
        // then an empty list is passed on.
        StatusBarNotification[] active = getActiveNotifications();
        if (active != null) {
            for (StatusBarNotification sbn : active) {
                models.add(toModel(sbn));
            }
        }
        repository.replaceIconNotifications(models);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        repository.saveIconNotification(toModel(sbn));
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Matches rows by the same two values toModel stores as str_KeyIdNotification and
        // str_PackageName.
        repository.removeIconNotification(sbn.getKey(), sbn.getPackageName());
    }

    public static IconNotification_V2Model toModel(StatusBarNotification sbn) {
        IconNotification_V2Model model = new IconNotification_V2Model();
        Bundle extras = sbn.getNotification().extras;
        model.str_PackageName = sbn.getPackageName();
        model.str_KeyIdNotification = sbn.getKey();
        // Post time in milliseconds since the epoch.
        model.currentTime = sbn.getPostTime();
        model.str_Title = text(extras, Notification.EXTRA_TITLE);
        model.str_Text = text(extras, Notification.EXTRA_TEXT);
        model.str_SubText = text(extras, Notification.EXTRA_SUB_TEXT);
        model.str_BigText = text(extras, Notification.EXTRA_BIG_TEXT);
        return model;
    }

    private static String text(Bundle extras, String key) {
        // A missing bundle or key gives an empty string instead of null, and styled text loses its
        // spans through toString.
        CharSequence value = extras == null ? null : extras.getCharSequence(key);
        return value == null ? "" : value.toString();
    }
}
