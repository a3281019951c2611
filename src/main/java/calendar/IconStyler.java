/*
 * Loads PNG images from the app's assets and puts them on pairs of ImageViews to draw a clock
 * face. Each bind method takes a tens and units digit string from a UserProfile, or a fixed label
 * name, and passes it to setDigitBitmap. That method turns the IconStyle value into the top asset
 * folder and calls loadBitmap to open and decode the file. An asset that cannot be opened is
 * logged, and that view's current image is left as it was.
 */
package calendar;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import app.util.CrashReporter;
import app.util.StringUtils;

import model.UserProfile;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class IconStyler {

    /**
     * Lazily created shared instance, published through the volatile field for the double-checked
     * test in getInstance.
     */
    public volatile static IconStyler instance = null;


    public static synchronized IconStyler getInstance() {
        if (instance == null) {
            synchronized (IconStyler.class) {
                if (instance == null) {
                    instance = new IconStyler();
                }
            }
        }

        return instance;

    }

    /**
     * Returns null at once when context is null. A missing asset makes open throw IOException to
     * the caller, and a file that cannot be decoded yields a null bitmap.
     */
    public final Bitmap loadBitmap(Context context, String folderPath, String imgFolderPath, String imgName) throws IOException {
        if (context == null) return null;

        Bitmap bitmap = null;
        AssetManager assetManager = context.getResources().getAssets();

        InputStream istr;

        // Images are read from "<style>/<category>/<name>.png", or "<style>/<name>.png" when no category is given.
        if (StringUtils.getInstance().isNotEmpty(imgFolderPath)) {
            istr = new BufferedInputStream(assetManager.open(folderPath + "/" + imgFolderPath + "/" + imgName + ".png"));
        } else {
            istr = new BufferedInputStream(assetManager.open(folderPath + "/" + imgName + ".png"));
        }

        bitmap = BitmapFactory.decodeStream(istr);
        istr.close();

        return bitmap;
    }


    /**
     * For day "07" this loads "<style>/Ngay/0.png" into the left view and "<style>/Ngay/7.png"
     * into the right.
     */
    public void bindDay(Context context, ImageView imgDateL, ImageView imgDateR, UserProfile userProfile, IconStyle option) {
        if(userProfile == null || context == null || imgDateL == null || imgDateR == null) return;

        setDigitBitmap(context, imgDateL, "Ngay", userProfile.getDayTens(), option);
        setDigitBitmap(context, imgDateR, "Ngay", userProfile.getDayUnits(), option);
    }


    public void bindHour(Context context, ImageView imgTimeL, ImageView imgTimeR, UserProfile userProfile, IconStyle option) {
        if(userProfile == null || context == null || imgTimeL == null || imgTimeR == null) return;

        setDigitBitmap(context, imgTimeL, "Gio", userProfile.getHourTens(), option);
        setDigitBitmap(context, imgTimeR, "Gio", userProfile.getHourUnits(), option);
    }


    /**
     * IconStyle W_3, category "Gio" and name "5" resolve to asset 3/Gio/5.png. A null style stops
     * here even though the bind methods do not check it, and a null decoded bitmap is still passed
     * to setImageBitmap.
     */
    public final void setDigitBitmap(Context context, ImageView imageView, String category, String name, IconStyle iconStyle) {
        if(iconStyle == null || imageView == null || context == null) return;

        String folder = "" + iconStyle.getValue();
        Bitmap bitmap;

        try {
            bitmap = loadBitmap(context, folder, category, name);
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            CrashReporter.getInstance().logDebug("IOException:" + e.getMessage());
        }
    }


    /**
     * The empty category takes the short path in loadBitmap, so labels sit directly in the style
     * folder, e.g. 0/i_ngay_thang.png for W_0.
     */
    public void bindLabels(Context context, ImageView imgDateTimeL, ImageView imgDateTimeR, IconStyle option) {
        if(context == null || imgDateTimeL == null || imgDateTimeR == null) return;

        setDigitBitmap(context, imgDateTimeL, "", "i_ngay_thang", option);
        setDigitBitmap(context, imgDateTimeR, "", "i_gio_phut", option);
    }

    /**
     * Minute digits come from the Phut folder of the chosen style: tens in the left view, units in
     * the right.
     */
    public void bindMinute(Context context, ImageView imgTimeL, ImageView imgTimeR, UserProfile userProfile, IconStyle option) {
        if(userProfile == null || context == null || imgTimeL == null || imgTimeR == null) return;

        setDigitBitmap(context, imgTimeL, "Phut", userProfile.getMinuteTens(), option);
        setDigitBitmap(context, imgTimeR, "Phut", userProfile.getMinuteUnits(), option);
    }

    /**
     * Month digits come from the Thang folder; for month "03" the left view gets 0.png and the
     * right gets 3.png.
     */
    public void bindMonth(Context context, ImageView imgTimeL, ImageView imgTimeR, UserProfile userProfile, IconStyle option) {
        if(userProfile == null || context == null || imgTimeL == null || imgTimeR == null) return;

        setDigitBitmap(context, imgTimeL, "Thang", userProfile.getMonthTens(), option);
        setDigitBitmap(context, imgTimeR, "Thang", userProfile.getMonthUnits(), option);
    }

}
