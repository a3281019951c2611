/*
 * Base handler with no-op event and attach hooks and an isEnabled that returns true, so subclasses
 * override only what they need.
 */
package app.glide.hooks;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class DefaultAttachHandler extends EventHandlerAdapter implements AttachHandler {
  @Override
  public void onAttach(Context context, GlideBuilder builder) {}

  public boolean isEnabled() {
    return true;
  }
}
