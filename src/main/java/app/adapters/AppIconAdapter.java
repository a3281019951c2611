/*
 * Shows a grid of app icons whose look depends on each item's IconItemType, and reports a tap on a
 * cell to an AppClickListener with the item's Join_AppWithIconModel. getItemViewType turns the
 * type into an int, and onCreateViewHolder turns that int back into a type and builds one of four
 * holder classes over the same item_world_grid layout. onBindViewHolder reads the type again and
 * binds only when the holder class matches it. Two holders load the icon from a PNG in the app's
 * files directory and two load it from a server URL; two of them also draw a tinted, rounded
 * background. The listener and tintColor are copied into each holder when it is created.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.models.IconAppsChangeWithTypeModel;
import com.az.launcheravan.models.for_sql.Join_AppWithIconModel;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Arrays;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import app.util.DebouncedClickListener;
import app.util.ServerConfig;
import app.util.StringUtils;
import app.links.ImageLinkResolver;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import v3.IconItemType;

public class AppIconAdapter extends BaseQueuedAdapter {

    /**
     * Receives the Join_AppWithIconModel of the tapped cell, or null if that holder was never
     * bound.
     */
    public interface AppClickListener {
        void onItemClick(Join_AppWithIconModel item);
    }

    /**
     * Each of these four fields is overwritten whenever a holder of its kind is created, so each
     * refers only to the newest holder of that kind.
     */
    public OriginalIconHolder originalHolder;
    public OriginalWithBgHolder bgHolder;
    public SpecialWhiteHolder whiteHolder;
    public DefaultIconHolder defaultHolder;
    public AppClickListener listener;
    /**
     * Tint colour passed into the background-style holders when they are created. Change it before
     * holders are made, because existing holders keep their final copy.
     */
    public String tintColor;

    /**
     * Reaches only holders created after this call; existing holders keep the listener they were
     * built with.
     */
    public void setListener(AppClickListener listener) {
        this.listener = listener;
    }

    /**
     * Releases the latest holder of each kind and then drops the adapter's listener; holders
     * created earlier are not touched by this method.
     */
    public void release() {
        if (originalHolder != null) {
            originalHolder.release();
            originalHolder = null;
        }
        if (bgHolder != null) {
            bgHolder.release();
            bgHolder = null;
        }
        if (whiteHolder != null) {
            whiteHolder.release();
            whiteHolder = null;
        }
        if (defaultHolder != null) {
            defaultHolder.release();
            defaultHolder = null;
        }
        listener = null;
    }

    @Override
    public int getItemViewType(int position) {
        // Requires the item at this position to be an IconAppsChangeWithTypeModel with eIcoList
        // set. The int returned is what onCreateViewHolder receives as viewType.
        IconAppsChangeWithTypeModel iconListItem = (IconAppsChangeWithTypeModel) getItem(position);
        return iconListItem.eIcoList.getValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // The int from getItemViewType is mapped back to an IconItemType, and any type other than
        // the three checked here gets a DefaultIconHolder.
        IconItemType type = IconItemType.fromValue(viewType);
        if (type == IconItemType.ICO_ORIGINAL) {
            // All four branches inflate the same layout; only the holder class, and which child
            // views it uses, differ.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_world_grid, parent, false);
            // Each new holder is also stored in the field for its kind before it is returned.
            originalHolder = new OriginalIconHolder(listener, v);
            return originalHolder;
        } else if (type == IconItemType.ICO_ORIGINAL_WITH_BG_COLOR) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_world_grid, parent, false);

            bgHolder = new OriginalWithBgHolder(listener, v, tintColor);
            return bgHolder;
        } else if (type == IconItemType.ICO_SPECIAL_WHITE_WITH_BG_COLOR) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_world_grid, parent, false);

            whiteHolder = new SpecialWhiteHolder(listener, v, tintColor);
            return whiteHolder;
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_world_grid, parent, false);

            defaultHolder = new DefaultIconHolder(listener, v);
            return defaultHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Negative positions are skipped before getItem.
        if (position < 0)
            return;
        IconAppsChangeWithTypeModel item = (IconAppsChangeWithTypeModel) getItem(position);
        if (item != null) {
            Join_AppWithIconModel join_appWithIconModel = item.joinIconAppsChangeModel;
            // The type is checked again rather than trusting the holder. If the holder is of
            // another class, the instanceof test fails and the cell keeps whatever it showed
            // before.
            IconItemType type = item.eIcoList;
            if (type == IconItemType.ICO_ORIGINAL) {
                if (holder instanceof OriginalIconHolder) {
                    ((OriginalIconHolder) holder).bind(join_appWithIconModel);
                }
            } else if (type == IconItemType.ICO_ORIGINAL_WITH_BG_COLOR) {
                if (holder instanceof OriginalWithBgHolder) {
                    ((OriginalWithBgHolder) holder).bind(join_appWithIconModel);
                }
            } else if (type == IconItemType.ICO_SPECIAL_WHITE_WITH_BG_COLOR) {
                if (holder instanceof SpecialWhiteHolder) {
                    ((SpecialWhiteHolder) holder).bind(join_appWithIconModel);
                }
            } else {
                // Items whose type is none of the three named styles bind only to a
                // DefaultIconHolder.
                if (holder instanceof DefaultIconHolder) {
                    ((DefaultIconHolder) holder).bind(join_appWithIconModel);
                }
            }
        }
    }

    /**
     * Renders the local PNG icon with rounded corners in R.id.icon, together with the app name,
     * and has no background layer.
     */
    public static class OriginalIconHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public AppClickListener listener;
        /**
         * Set by bind and cleared by release; it is what onItemClick reports.
         */
        public Join_AppWithIconModel model;
        public final ImageView iconView;
        public final TextView nameView;

        public OriginalIconHolder(AppClickListener listener, View itemView) {
            super(itemView);
            this.listener = listener;
            this.container = itemView.findViewById(R.id.containerTop);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);

            // The whole container is the tap target, and the tap reaches onItemClick through
            // DebouncedClickListener.
            this.container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onItemClick();
                }
            });
        }

        /**
         * Removes every child of the container and nulls listener and model. The final view fields
         * still point at the detached children.
         */
        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        /**
         * A null appModel is ignored, which leaves the previous name and icon showing.
         */
        public void bind(Join_AppWithIconModel appModel) {
            if (appModel != null) {
                model = appModel;
                if (nameView != null) {
                    nameView.setText(model.nameApp);
                }
                loadIcon(model);
            }
        }

        /**
         * Skips loading when the layout has no R.id.icon view.
         */
        public void loadIcon(Join_AppWithIconModel appModel) {
            if (iconView == null) {
                return;
            }

            // The PNG is looked up by package name in the app's files directory, so packageApp
            // "pkg.one" gives <filesDir>/pkg.one.png.
            File imgFile = new File(iconView.getContext().getFilesDir().getAbsolutePath() + File.separator + appModel.packageApp + ".png");

            if (imgFile.exists()) {
                // CenterCrop runs first so the bitmap fills the view's bounds, and then
                // RoundedCorners cuts corners with the ov20 dimension as the pixel radius.
                // Rounding before cropping could let the crop trim the rounded corners away.
                MultiTransformation<Bitmap> roundedTransform = new MultiTransformation<>(Arrays.asList(new BitmapTransformation[]{
                        new CenterCrop(),
                        new RoundedCorners(iconView.getResources().getDimensionPixelOffset(R.dimen.ov20))}));

                Glide.with(iconView.getContext())
                        .load(imgFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate().transform(roundedTransform)
                        .into(iconView);
            } else {
                // When the file is missing, the fallback is the bundled drawable, loaded without
                // the rounding transform.
                Glide.with(iconView.getContext())
                        .load(R.drawable.ic_launcher_launcher_icon_original)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                        .into(iconView);
            }
        }

        /**
         * Does nothing after release(), because release() nulls the listener.
         */
        public void onItemClick() {
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
    }


    /**
     * Shows the local app icon over a rounded background drawable, and that background is tinted
     * using tintColor.
     */
    public static class OriginalWithBgHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public AppClickListener listener;
        public Join_AppWithIconModel model;
        public final ImageView backgroundView;
        public final ImageView iconView;
        public final TextView nameView;
        /**
         * Fixed at construction from the adapter's tintColor.
         */
        public final String tintColor;

        public OriginalWithBgHolder(AppClickListener listener, View itemView, String tintColor) {
            super(itemView);
            this.listener = listener;
            this.container = itemView.findViewById(R.id.containerTop);
            // R.id.icon, which holds the icon in the other holders, is the background layer here,
            // and the icon goes into image_in_viewPagerBig.
            backgroundView = itemView.findViewById(R.id.icon);
            iconView = itemView.findViewById(R.id.image_in_viewPagerBig);
            nameView = itemView.findViewById(R.id.name);

            this.container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onItemClick();
                }
            });

            this.tintColor = tintColor;
        }

        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        /**
         * Sets the name first, then starts the background and icon loads and applies the tint.
         */
        public void bind(Join_AppWithIconModel appModel) {
            if (appModel != null) {
                model = appModel;
                if (nameView != null) {
                    nameView.setText(model.nameApp);
                }
                loadIcon(model);
            }
        }

        public void loadIcon(Join_AppWithIconModel appModel) {
            // 1. تحميل الخلفية (Background)
            if (backgroundView != null) {
                // The background is the bg_select_item_single drawable, cropped and rounded with
                // the ov20 radius, and it is the same for every item whatever the model holds.
                MultiTransformation<Bitmap> rounded = new MultiTransformation<>(Arrays.asList(new BitmapTransformation[]{
                        new CenterCrop(),
                        new RoundedCorners(backgroundView.getResources().getDimensionPixelOffset(R.dimen.ov20))}));

                Glide.with(backgroundView.getContext())
                        .load(R.drawable.bg_select_item_single)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(rounded)
                        .into(backgroundView);
            }

            // 2. تحميل الأيقونة (Icon)
            if (iconView != null) {
                // Uses the same file lookup and fallback as OriginalIconHolder.loadIcon, but
                // targets image_in_viewPagerBig instead of R.id.icon.
                File imgFile = new File(iconView.getContext().getFilesDir().getAbsolutePath() + File.separator + appModel.packageApp + ".png");

                if (imgFile.exists()) {
                    MultiTransformation<Bitmap> roundedTransform = new MultiTransformation<>(Arrays.asList(new BitmapTransformation[]{
                            new CenterCrop(),
                            new RoundedCorners(iconView.getResources().getDimensionPixelOffset(R.dimen.ov20))}));

                    Glide.with(iconView.getContext())
                            .load(imgFile)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate().transform(roundedTransform)
                            .into(iconView);
                } else {
                    Glide.with(iconView.getContext())
                            .load(R.drawable.ic_launcher_launcher_icon_original)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .dontAnimate()
                            .into(iconView);
                }
            }
            // The tint is applied after both loads are started, and only when tintColor is
            // non-empty, as passed in the second argument. If backgroundView is null, it is still
            // passed through.
            StringUtils.getInstance().setTintColor(backgroundView, StringUtils.getInstance().isNotEmpty(tintColor), tintColor);
        }
        public void onItemClick() {
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
    }

    /**
     * Like OriginalWithBgHolder it draws the tinted, rounded background, but the icon comes from
     * the server link in linkIco instead of a local PNG.
     */
    public static class SpecialWhiteHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public AppClickListener listener;
        public Join_AppWithIconModel model;
        public final ImageView backgroundView;
        public final ImageView iconView;
        public final TextView nameView;
        public final String tintColor;

        public SpecialWhiteHolder(AppClickListener listener, View itemView, String tintColor) {
            super(itemView);
            this.listener = listener;
            // Looks up the same view ids as OriginalWithBgHolder, so both styles share the
            // background-plus-icon arrangement within item_world_grid.
            this.container = itemView.findViewById(R.id.containerTop);
            backgroundView = itemView.findViewById(R.id.icon);
            iconView = itemView.findViewById(R.id.image_in_viewPagerBig);
            nameView = itemView.findViewById(R.id.name);

            this.container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onItemClick();
                }
            });
            this.tintColor = tintColor;
        }

        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        public void bind(Join_AppWithIconModel appModel) {
            if (appModel != null) {
                model = appModel;
                if (nameView != null) {
                    nameView.setText(model.nameApp);
                }
                loadIcon(model);
            }
        }

        public void loadIcon(Join_AppWithIconModel appModel) {
            if (backgroundView != null) {
                MultiTransformation<Bitmap> rounded = new MultiTransformation<>(Arrays.asList(new BitmapTransformation[]{
                        new CenterCrop(),
                        new RoundedCorners(backgroundView.getResources().getDimensionPixelOffset(R.dimen.ov20))}));

                Glide.with(backgroundView.getContext())
                        .load(R.drawable.bg_select_item_single)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(rounded)
                        .into(backgroundView);
            }

            if (iconView != null) {
                // The URL is built from linkIco and ServerConfig's getDcrUrl(). Unlike
                // AlphabetHolder, there is no emptiness check, no local-file fallback and no query
                // suffix.
                String sServerIcon = ImageLinkResolver.getInstance().buildUrl(appModel.linkIco, ServerConfig.getInstance().getDcrUrl());

                // Only the background is rounded; the server icon gets no explicit transform.
                Glide.with(iconView.getContext())
                        .load(sServerIcon)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                        .into(iconView);
            }
            // The background tint follows the same rule as OriginalWithBgHolder: it applies only
            // when tintColor is non-empty.
            StringUtils.getInstance().setTintColor(backgroundView, StringUtils.getInstance().isNotEmpty(tintColor), tintColor);
        }

        public void onItemClick() {
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
    }
    /**
     * Loads the icon from the server link alone, with no background layer and no rounding, and
     * sets the item's name as the other holders do.
     */
    public static class DefaultIconHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public AppClickListener listener;
        public Join_AppWithIconModel model;
        public final ImageView iconView;
        public final TextView nameView;

        public DefaultIconHolder(AppClickListener listener, View itemView) {
            super(itemView);
            this.listener = listener;
            this.container = itemView.findViewById(R.id.containerTop);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);

            this.container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onItemClick();
                }
            });
        }

        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        public void bind(Join_AppWithIconModel appModel) {
            if (appModel != null) {
                model = appModel;
                if (nameView != null) {
                    nameView.setText(model.nameApp);
                }
                loadIcon(model);
            }
        }

        public void loadIcon(Join_AppWithIconModel appModel) {
            // A layout without R.id.icon leaves the cell showing just its name, since bind sets
            // the name before calling this.
            if (iconView == null) return;

            // استخدام معلومات السيرفر لجلب الأيقونة
            String sServerIcon = ImageLinkResolver.getInstance().buildUrl(appModel.linkIco, ServerConfig.getInstance().getDcrUrl());

            // linkIco goes to buildUrl without an emptiness check, and DiskCacheStrategy.NONE
            // keeps the result out of Glide's disk cache.
            Glide.with(iconView.getContext())
                    .load(sServerIcon)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(iconView);
        }

        public void onItemClick() {
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
    }
}
