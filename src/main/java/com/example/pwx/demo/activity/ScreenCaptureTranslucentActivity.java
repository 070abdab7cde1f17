/*
 * onCreate asks the system for permission to capture. onActivityResult closes the screen on any
 * other request, on a refusal or on missing data; otherwise it mirrors the display at its pixel
 * size through a virtual display into an ImageReader that holds one RGBA frame. The first frame
 * that arrives is copied into a bitmap, cropped and written as a PNG, after which the reader is
 * closed and the activity finished. onDestroy releases the virtual display and stops the
 * projection.
 */
package com.example.pwx.demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.example.pwx.demo.utl.LogUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 截屏: a see-through screen that asks for screen capture, takes one frame of the screen and saves
 * it as a PNG in the app's Pictures folder, then closes (also when capture is refused).
 */
public class ScreenCaptureTranslucentActivity extends Activity {
    /**
     * Matched in onActivityResult to tell the permission answer from other results.
     */
    private static final int REQUEST_CAPTURE = 1;
    private MediaProjectionManager projectionManager;
    private MediaProjection projection;
    private VirtualDisplay virtualDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refusal gives a result code other than RESULT_OK, so the screen just closes.
        if (requestCode != REQUEST_CAPTURE || resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        // maxImages 1 keeps one frame buffered, which acquireLatestImage then takes.
        ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        // The projection must be built from this result code and data from the permission answer.
        projection = projectionManager.getMediaProjection(resultCode, data);
        virtualDisplay = projection.createVirtualDisplay("screen_capture", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
        // new Handler() uses the calling thread's looper, so the listener runs on the main thread.
        reader.setOnImageAvailableListener(imageReader -> {
            Image image = imageReader.acquireLatestImage();
            if (image == null) {
                // No new frame yet, so it waits for the next callback.
                return;
            }
            save(image, width, height);
            image.close();
            // Closing the reader after the first saved frame stops any further callbacks.
            imageReader.close();
            finish();
        }, new Handler());
    }

    private void save(Image image, int width, int height) {
        Image.Plane plane = image.getPlanes()[0];
        int pixelStride = plane.getPixelStride();
        // E.g. width 1080, pixelStride 4 and rowStride 4352 give 4352 - 4320 = 32 bytes of
        // padding, which is 8 extra pixels, so the bitmap is 1088 wide.
        int rowPadding = plane.getRowStride() - pixelStride * width;
        Bitmap bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
        // With the bitmap widened by the padding, each bitmap row lines up with one buffer row, so
        // the buffer copies in directly.
        bitmap.copyPixelsFromBuffer(plane.getBuffer());
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The crop drops the padding columns; the quality value is ignored for PNG, which is
            // lossless.
            Bitmap.createBitmap(bitmap, 0, 0, width, height).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // The appended "" turns a null message into the text "null".
            LogUtil.e("ScreenCapture", e.getMessage() + "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both fields stay null when capture was refused, so each is checked before it is
        // released.
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        if (projection != null) {
            projection.stop();
        }
    }
}
