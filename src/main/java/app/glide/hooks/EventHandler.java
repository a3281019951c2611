/*
 * Hook that receives a Context together with a Glide instance and its Registry.
 */
package app.glide.hooks;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public interface EventHandler {
    void onEvent(Context context, Glide glide, Registry registry);
}
