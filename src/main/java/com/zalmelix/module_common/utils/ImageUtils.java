/*
 * Renders a view into a JPEG file that the report PDF reads back; each call overwrites the same
 * file.
 */
package com.zalmelix.module_common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.zalmelix.module_common.config.ConfigPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    /** The page image the report PDF reads back, in ConfigPath's report folder. */
    private static final String PdfImageName = "view_image.jpg";

    private ImageUtils() {
    }

    /**
     * Draws the laid-out view on white and saves it as ConfigPath.getReportPath()/view_image.jpg,
     * replacing the previous page.
     */
    public static void creatImageToPdf(View view) {
        // Sized by the view's current width and height, so the view must already be laid out; a
        // zero size makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled white first because JPEG keeps no alpha, so transparent areas would otherwise not
        // come out white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        ConfigPath.ensureDirExist(ConfigPath.getReportPath());
        File file = new File(ConfigPath.getReportPath(), PdfImageName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // Write errors are only logged; the caller is not told.
            LogUtils.error(e.getMessage());
        } finally {
            // Recycled in every case, freeing the pixels once the file has been written or the
            // write has failed.
            bitmap.recycle();
        }
    }
}
