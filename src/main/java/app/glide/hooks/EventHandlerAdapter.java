/*
 * Base EventHandler whose onEvent does nothing, letting subclasses such as DefaultAttachHandler
 * override it only when needed.
 */
package app.glide.hooks;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class EventHandlerAdapter implements EventHandler {
  @Override
  public void onEvent(Context context, Glide glide, Registry registry) {}
}
