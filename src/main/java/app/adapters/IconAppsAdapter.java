/*
 * Shows app icons where each item's IconItemType picks one of five row kinds. The kinds are a
 * local icon, a local icon over a tinted rounded background, a remote icon over a tinted
 * background, a remote icon alone, and an alphabet heading. getItemViewType returns the type's
 * integer value, and onCreateViewHolder turns it back with IconItemType.fromValue to inflate
 * cell_icon_app or cell_title_alphabet and build the matching holder. onBindViewHolder checks the
 * type again and binds only when the holder's class matches. Icon holders report taps and long
 * taps with their bound model through the OnIconAppsClickListener they receive at creation, so
 * setListener must come before holders are created.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcheravan.R;
import com.az.launcheravan.models.for_adapter.AdapterIconAppsChangeModel;
import com.az.launcheravan.models.for_adapter.AdapterIconAppsChangeWithTypeV4Model;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.io.File;
import java.util.Arrays;

import app.links.ImageLinkResolver;
import v3.IconItemType;
import app.util.DebouncedClickListener;
import app.util.ServerConfig;
import app.util.StringUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class IconAppsAdapter extends BaseQueuedAdapter<AdapterIconAppsChangeWithTypeV4Model> {

    /**
     * Handed to every icon holder at creation; holders keep their own reference, so replacing or
     * clearing it here only affects holders created afterwards.
     */
    public OnIconAppsClickListener listener;

    /**
     * Each of these five fields remembers only the latest holder created for its kind, overwritten
     * on every onCreateViewHolder of that kind.
     */
    public IconOriginalHolder originalHolder;
    public IconDefaultHolder defaultHolder;
    public IconBgColorHolder bgColorHolder;
    public IconSpecialWhiteHolder specialWhiteHolder;
    public TitleAlphabetHolder alphabetHolder;

    public void setListener(OnIconAppsClickListener listener) {
        this.listener = listener;
    }

    public void release() {
        // Releasing empties each remembered holder's container, and for icon holders also clears
        // their listener and model; the adapter's listener is cleared last so that no holder
        // created later receives it.
        if (this.originalHolder != null) {
            this.originalHolder.release();
            this.originalHolder = null;
        }
        if (this.alphabetHolder != null) {
            this.alphabetHolder.release();
            this.alphabetHolder = null;
        }
        if (this.bgColorHolder != null) {
            this.bgColorHolder.release();
            this.bgColorHolder = null;
        }
        if (this.specialWhiteHolder != null) {
            this.specialWhiteHolder.release();
            this.specialWhiteHolder = null;
        }
        if (this.defaultHolder != null) {
            this.defaultHolder.release();
            this.defaultHolder = null;
        }

        this.listener = null;
    }

    @Override
    public int getItemViewType(int position) {
        AdapterIconAppsChangeWithTypeV4Model model = this.getItem(position);
        // The enum's integer value doubles as the view type, which lets onCreateViewHolder recover
        // the kind from viewType alone; every item therefore needs a non-null wrapper and eIcoList
        // here.
        return model.eIcoList.getValue();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if(position < 0) {
            return;
        }

        AdapterIconAppsChangeWithTypeV4Model modelWithType = this.getItem(position);

        if (modelWithType != null) {
            // Icon holders get the inner AdapterIconAppsChangeModel, the two tinted kinds also get
            // bgColorIco, and the heading gets the whole wrapper because its text is stored there.
            AdapterIconAppsChangeModel model = modelWithType.iconAppsChangeModel;

            // Each branch also checks the holder's class, so a holder of a different kind is left
            // unbound instead of failing a cast.
            if (modelWithType.eIcoList == IconItemType.ICO_ORIGINAL) {
                if (viewHolder instanceof IconOriginalHolder) {
                    ((IconOriginalHolder) viewHolder).bind(model);
                }
            } else if (modelWithType.eIcoList == IconItemType.ICO_ORIGINAL_WITH_BG_COLOR) {
                if (viewHolder instanceof IconBgColorHolder) {
                    ((IconBgColorHolder) viewHolder).bind(model, modelWithType.bgColorIco);
                }
            } else if (modelWithType.eIcoList == IconItemType.ICO_SPECIAL_WHITE_WITH_BG_COLOR) {
                if (viewHolder instanceof IconSpecialWhiteHolder) {
                    ((IconSpecialWhiteHolder) viewHolder).bind(model, modelWithType.bgColorIco);
                }
            } else if (modelWithType.eIcoList == IconItemType.TITLE_ALPHABET) {
                if (viewHolder instanceof TitleAlphabetHolder) {
                    ((TitleAlphabetHolder) viewHolder).bind(modelWithType);
                }
            } else {
                // Any type other than the four named ones lands here, matching the final else in
                // onCreateViewHolder, so both methods pair such items with IconDefaultHolder.
                if (viewHolder instanceof IconDefaultHolder) {
                    ((IconDefaultHolder) viewHolder).bind(model);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is the value produced by getItemViewType for an item of this kind.
        IconItemType eIcoList = IconItemType.fromValue(viewType);

        if (eIcoList == IconItemType.ICO_ORIGINAL) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // Four of the five kinds share cell_icon_app; they differ in which views their holders
            // look up and how they load images.
            View view = layoutInflater.inflate(R.layout.cell_icon_app, parent, false);
            this.originalHolder = new IconOriginalHolder(this.listener, view);
            return this.originalHolder;
        } else if (eIcoList == IconItemType.ICO_ORIGINAL_WITH_BG_COLOR) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.cell_icon_app, parent, false);
            this.bgColorHolder = new IconBgColorHolder(this.listener, view);
            return this.bgColorHolder;
        } else if (eIcoList == IconItemType.ICO_SPECIAL_WHITE_WITH_BG_COLOR) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.cell_icon_app, parent, false);
            this.specialWhiteHolder = new IconSpecialWhiteHolder(this.listener, view);
            return this.specialWhiteHolder;
        } else if (eIcoList == IconItemType.TITLE_ALPHABET) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.cell_title_alphabet, parent, false);
            // Headings get no listener, and their holder installs no click handlers.
            this.alphabetHolder = new TitleAlphabetHolder(view);
            return this.alphabetHolder;
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.cell_icon_app, parent, false);
            this.defaultHolder = new IconDefaultHolder(this.listener, view);
            return this.defaultHolder;
        }
    }

    /**
     * Both callbacks receive the model from the holder's last bind, which is null if the holder
     * was never bound.
     */
    public interface OnIconAppsClickListener {
        void onIconClick(AdapterIconAppsChangeModel model);
        void onIconLongClick(AdapterIconAppsChangeModel model);
    }

    /**
     * Draws the app's locally stored PNG, cropped and rounded, into the background view.
     */
    public static class IconOriginalHolder extends RecyclerView.ViewHolder {

        public OnIconAppsClickListener listener;
        public AdapterIconAppsChangeModel model;

        public final ConstraintLayout container;
        public final ImageView iconView;
        public final TextView titleView;

        public IconOriginalHolder(OnIconAppsClickListener listener, @NonNull View itemView) {
            super(itemView);
            this.listener = listener;

            container = itemView.findViewById(R.id.container);
            // This kind puts the icon into the background view, whereas the tinted kinds put it
            // into iconForeground.
            iconView = itemView.findViewById(R.id.background);
            titleView = itemView.findViewById(R.id.title);

            container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    notifyClick();
                }
            });

            // The long-click handler returns true, which consumes the gesture, so a long press
            // doesn't also count as a click.
            container.setOnLongClickListener(this::onLongClick);
        }

        /**
         * Clears listener and model and empties the container; after this, taps send nothing.
         */
        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        /**
         * A null model returns before anything changes, so the row keeps its previous title, icon
         * and model.
         */
        public void bind(AdapterIconAppsChangeModel model) {
            if (model == null) {
                return;
            }

            this.model = model;

            if (titleView != null) {
                titleView.setText(model.nameApp);
            }

            this.loadIcon(this.model);
        }

        public void loadIcon(AdapterIconAppsChangeModel model) {
            if (iconView == null) {
                return;
            }

            // The PNG is found by package name, e.g. packageApp "org.sample.notes" gives
            // <filesDir>/org.sample.notes.png.
            File file = new File(iconView.getContext().getFilesDir().getAbsolutePath() + File.separator + model.packageApp + ".png");
            if (file.exists()) {
                // CenterCrop runs before RoundedCorners, so the radius_16 corners are cut from the
                // already cropped image.
                Glide.with(iconView.getContext())
                        .load(file)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .transform(new MultiTransformation<>(Arrays.asList(
                                new CenterCrop(),
                                new RoundedCorners(iconView.getResources().getDimensionPixelOffset(R.dimen.radius_16))
                        )))
                        .into(iconView);
            } else {
                // The ic_default fallback is loaded without the crop and rounding.
                Glide.with(iconView.getContext())
                        .load(R.drawable.ic_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate().into(iconView);
            }
        }

        public void notifyClick() {
            if (this.listener != null) {
                this.listener.onIconClick(this.model);
            }
        }

        public void notifyLongClick() {
            if (this.listener != null) {
                this.listener.onIconLongClick(this.model);
            }
        }

        private boolean onLongClick(View v) {
            this.notifyLongClick();
            return true;
        }
    }

    /**
     * Shows the icon from a remote link rather than from local storage, with no background and no
     * rounding.
     */
    public static class IconDefaultHolder extends RecyclerView.ViewHolder {

        public OnIconAppsClickListener listener;
        public AdapterIconAppsChangeModel model;

        public final ConstraintLayout container;
        public final ImageView iconView;
        public final TextView titleView;

        public IconDefaultHolder(OnIconAppsClickListener listener, @NonNull View itemView) {
            super(itemView);
            this.listener = listener;

            container = itemView.findViewById(R.id.container);
            iconView = itemView.findViewById(R.id.background);
            titleView = itemView.findViewById(R.id.title);

            container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    notifyClick();
                }
            });

            container.setOnLongClickListener(this::onLongClick);
        }

        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        public void bind(AdapterIconAppsChangeModel model) {
            if (model == null) {
                return;
            }

            this.model = model;

            if (titleView != null) {
                titleView.setText(model.nameApp);
            }

            this.loadIcon(this.model);
        }

        public void loadIcon(AdapterIconAppsChangeModel model) {
            if (iconView == null) {
                return;
            }

            // linkIco is resolved against the server base URL from ServerConfig, and a fixed query
            // suffix is then appended, so for a given server URL the same linkIco gives the same
            // request address each time.
            String fullLink = ImageLinkResolver.getInstance().resolve(model.linkIco, ServerConfig.getInstance().getDcrUrl());
            String link = fullLink + "?rand=7";

            Glide.with(iconView.getContext())
                    .load(link)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate().into(iconView);
        }

        public void notifyClick() {
            if (this.listener != null) {
                this.listener.onIconClick(this.model);
            }
        }

        public void notifyLongClick() {
            if (this.listener != null) {
                this.listener.onIconLongClick(this.model);
            }
        }

        private boolean onLongClick(View v) {
            this.notifyLongClick();
            return true;
        }
    }

    /**
     * Draws the bundled icon_app_bg, rounded, in the background view and the app's local PNG in
     * iconForeground, then tints the background with the item's colour.
     */
    public static class IconBgColorHolder extends RecyclerView.ViewHolder {

        public OnIconAppsClickListener listener;
        public AdapterIconAppsChangeModel model;

        public final ConstraintLayout container;
        public final ImageView backgroundView;
        public final ImageView iconView;
        public final TextView titleView;

        public IconBgColorHolder(OnIconAppsClickListener listener, @NonNull View itemView) {
            super(itemView);
            this.listener = listener;

            container = itemView.findViewById(R.id.container);
            backgroundView = itemView.findViewById(R.id.background);
            iconView = itemView.findViewById(R.id.iconForeground);
            titleView = itemView.findViewById(R.id.title);

            container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    notifyClick();
                }
            });

            container.setOnLongClickListener(this::onLongClick);
        }

        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        /**
         * bgColor comes from the wrapper's bgColorIco, not from the inner model.
         */
        public void bind(AdapterIconAppsChangeModel model, String bgColor) {
            if (model == null) {
                return;
            }

            this.model = model;

            if (titleView != null) {
                titleView.setText(model.nameApp);
            }

            this.loadIcon(this.model, bgColor);
        }

        public void loadIcon(AdapterIconAppsChangeModel model, String bgColor) {
            // The background image is the same bundled drawable for every row; only the tint
            // applied at the end differs.
            if (backgroundView != null) {
                Glide.with(backgroundView.getContext())
                        .load(R.drawable.icon_app_bg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new MultiTransformation<>(Arrays.asList(
                                new CenterCrop(),
                                new RoundedCorners(backgroundView.getResources().getDimensionPixelOffset(R.dimen.radius_16))
                        )))
                        .into(backgroundView);
            }

            if (iconView != null) {
                File file = new File(iconView.getContext().getFilesDir().getAbsolutePath() + File.separator + model.packageApp + ".png");
                if (file.exists()) {
                    Glide.with(iconView.getContext())
                            .load(file)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                            .transform(new MultiTransformation<>(Arrays.asList(
                                    new CenterCrop(),
                                    new RoundedCorners(iconView.getResources().getDimensionPixelOffset(R.dimen.radius_16))
                            )))
                            .into(iconView);
                } else {
                    // As in IconOriginalHolder, the fallback skips the crop and rounding.
                    Glide.with(iconView.getContext())
                            .load(R.drawable.ic_default)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate().into(iconView);
                }
            }

            // Tints the background with the item's colour
            StringUtils.getInstance().setTintColor(backgroundView, StringUtils.getInstance().isNotEmpty(bgColor), bgColor);
        }

        public void notifyClick() {
            if (this.listener != null) {
                this.listener.onIconClick(this.model);
            }
        }

        public void notifyLongClick() {
            if (this.listener != null) {
                this.listener.onIconLongClick(this.model);
            }
        }

        private boolean onLongClick(View v) {
            this.notifyLongClick();
            return true;
        }
    }

    /**
     * Has the same rounded, tinted background as IconBgColorHolder, but takes its foreground from
     * the remote link, as IconDefaultHolder does.
     */
    public static class IconSpecialWhiteHolder extends RecyclerView.ViewHolder {

        public OnIconAppsClickListener listener;
        public AdapterIconAppsChangeModel model;

        public final ConstraintLayout container;
        public final ImageView backgroundView;
        public final ImageView iconView;
        public final TextView titleView;

        public IconSpecialWhiteHolder(OnIconAppsClickListener listener, @NonNull View itemView) {
            super(itemView);
            this.listener = listener;

            container = itemView.findViewById(R.id.container);
            backgroundView = itemView.findViewById(R.id.background);
            iconView = itemView.findViewById(R.id.iconForeground);
            titleView = itemView.findViewById(R.id.title);

            container.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    notifyClick();
                }
            });

            container.setOnLongClickListener(this::onLongClick);
        }

        public void release() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        public void bind(AdapterIconAppsChangeModel model, String bgColor) {
            if (model == null) {
                return;
            }

            this.model = model;

            if (titleView != null) {
                titleView.setText(model.nameApp);
            }

            this.loadIcon(this.model, bgColor);
        }

        public void loadIcon(AdapterIconAppsChangeModel model, String bgColor) {
            if (backgroundView != null) {
                Glide.with(backgroundView.getContext())
                        .load(R.drawable.icon_app_bg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new MultiTransformation<>(Arrays.asList(
                                new CenterCrop(),
                                new RoundedCorners(backgroundView.getResources().getDimensionPixelOffset(R.dimen.radius_16))
                        )))
                        .into(backgroundView);
            }

            if (iconView != null) {
                // Built the same way as in IconDefaultHolder, including the fixed query suffix, so
                // both kinds request the same address for a given linkIco.
                String fullLink = ImageLinkResolver.getInstance().resolve(model.linkIco, ServerConfig.getInstance().getDcrUrl());
                Glide.with(iconView.getContext())
                        .load(fullLink + "?rand=7")
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate().into(iconView);
            }

            // Tints the background with the item's colour
            StringUtils.getInstance().setTintColor(backgroundView, StringUtils.getInstance().isNotEmpty(bgColor), bgColor);
        }

        public void notifyClick() {
            if (this.listener != null) {
                this.listener.onIconClick(this.model);
            }
        }

        public void notifyLongClick() {
            if (this.listener != null) {
                this.listener.onIconLongClick(this.model);
            }
        }

        private boolean onLongClick(View v) {
            this.notifyLongClick();
            return true;
        }
    }

    /**
     * Section heading row with no click handling and no model field, so release only has the
     * container to empty.
     */
    public static class TitleAlphabetHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout container;
        public final TextView titleView;

        public TitleAlphabetHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            titleView = itemView.findViewById(R.id.title);
        }

        public void release() {
            if (container != null) {
                container.removeAllViews();
            }
        }

        /**
         * Takes the wrapper rather than the inner model because titleAlphabet belongs to the
         * wrapper.
         */
        public void bind(AdapterIconAppsChangeWithTypeV4Model model) {
            if (model == null) {
                return;
            }

            if (titleView != null) {
                titleView.setText(model.titleAlphabet);
            }
        }

    }
}
