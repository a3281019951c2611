package app.dao;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.IconNotification_V2Model;

/**
 * Notification icon records; the write operations are returned for the caller to run.
 */
public interface IconNotificationDao {

  LiveData getAll();

  mb.a_2 insert(IconNotification_V2Model iconNotification_v2Model);

  mb.a_2 updateNotificationFields(String pkg, String lic);

  mb.a_2 deleteAll();

}
