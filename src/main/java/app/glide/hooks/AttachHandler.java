/*
 * Hook that receives a Context and the GlideBuilder, so an implementation can adjust the builder.
 */
package app.glide.hooks;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public interface AttachHandler {
    void onAttach(Context context, GlideBuilder builder);
}
