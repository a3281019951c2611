/*
 * Declares notification-icon storage: a LiveData of all rows, plus Completable insert, keyed
 * delete and clear.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.IconNotification_V2Model;

import io.reactivex.rxjava3.core.Completable;

public interface IconNotificationDao {

  LiveData getAll();

  Completable insert(IconNotification_V2Model iconNotification_v2Model);

  Completable deleteByKey(String key, String packageName);

  Completable deleteAll();

}
