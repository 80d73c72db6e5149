package app.background2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.File;

import kotlin.jvm.functions.Function0;

import app.log.Logger2;
import app.log.AppLogHolder;

public final class FileBitmapLoader implements Function0<Object> { //region Intent: Loads bitmap from file, scaled and center-cropped to the requested size

    public final String path;

    public final int width;

    public final int height;

    public FileBitmapLoader(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        // Variable for result
        Bitmap bitmap = null;

        String path = this.path;
        int targetWidth = this.width;
        int targetHeight = this.height;

        // A null path, a missing file or a non-positive size skips decoding. Sizes must still be
        // positive, since the fallback below is created at that size.
        if (path != null && new File(path).exists() && targetWidth > 0 && targetHeight > 0) {
            // Calculate inSampleSize
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();

            // Decode bounds, to check original size
            options.inJustDecodeBounds = true;
            // This pass only fills outWidth and outHeight; no pixel memory is allocated.
            BitmapFactory.decodeFile(path, options);

            // Calculate inSampleSize
            int heightSampleSize = (int)Math.ceil(((float)options.outHeight) / ((float)targetHeight));
            // Example: a 4000x3000 file for a 1000x500 target gives 4 for width and 6 for height;
            // 4 is used, decoding to about 1000x750.
            int widthSampleSize = (int)Math.ceil(((float)options.outWidth) / ((float)targetWidth));

            if (heightSampleSize > 1 || widthSampleSize > 1) { //Need to scale down
                // Using the smaller sample size value keeps both dimensions at least as large as requested,
                // the surplus of one dimension is cropped later
                options.inSampleSize = Math.min(heightSampleSize, widthSampleSize);
            } //Else no scaling needed

            // Decode bitmap with inSampleSize set and proper scaling applied
            options.inJustDecodeBounds = false;

            Object decodedBitmap;
            try {
                // Exceptions become a failure value here. A file the decoder cannot read returns
                // null instead, and both end at the fallback.
                decodedBitmap = BitmapFactory.decodeFile(path, options);
            } catch (Throwable e) {
                // (The failure value is the Throwable itself.)
                decodedBitmap = e;
            }
            Throwable decodeError = decodedBitmap instanceof Throwable ? (Throwable) decodedBitmap : null;
            if (decodeError != null) {
                Logger2 logger = AppLogHolder.logger;
                logger.tag("BitmapHelper");
                logger.error(decodeError, "decodeFile(" + path + ") failed!");
            }

            // Crop bitmap to required size and in center
            Bitmap finalBitmap;
            Bitmap referenceBitmap = (Bitmap) (decodedBitmap instanceof Throwable ? null : decodedBitmap);
            if (referenceBitmap != null) { //region Decoding succeed - we can try cropping/scaling...

                // The larger ratio makes the scaled bitmap cover the target on both axes; 1000x750
                // to 1000x500 gives max(0.667, 1.0) = 1.0.
                float finalScale = Math.max(
                        ((float) targetHeight) / ((float) referenceBitmap.getHeight()),
                        ((float) targetWidth) / ((float) referenceBitmap.getWidth())
                );

                // Decoding succeed - we can try cropping/scaling
                Object scaledBitmap;
                try {
                    // The +1 keeps float truncation from leaving a side one pixel short; 1000x750
                    // at scale 1.0 becomes 1001x751.
                    scaledBitmap = Bitmap.createScaledBitmap(
                            referenceBitmap,
                            ((int) (referenceBitmap.getWidth() * finalScale)) + 1,
                            ((int) (referenceBitmap.getHeight() * finalScale)) + 1,
                            true
                    );
                } catch (Throwable e) {
                    scaledBitmap = e;
                }
                Throwable scaleError = scaledBitmap instanceof Throwable ? (Throwable) scaledBitmap : null;
                if (scaleError != null) {
                    Logger2 logger = AppLogHolder.logger;
                    logger.tag("BitmapHelper");
                    logger.error(scaleError, "decodeFile failed!");
                }

                Bitmap bitmapAfterScaling = (Bitmap) (scaledBitmap instanceof Throwable ? null : scaledBitmap);
                if (bitmapAfterScaling != null) { //Scaling was OK
                    final Rect scaledRect = new Rect(0, 0, bitmapAfterScaling.getWidth(), bitmapAfterScaling.getHeight());
                    final Rect cropRect = new Rect(0, 0, targetWidth, targetHeight);

                    // Each offset is half the surplus on its axis; 1001x751 against 1000x500 gives
                    // x 0 and y 125.
                    int xOffset = (scaledRect.width() - cropRect.width()) / 2;
                    int yOffset = (scaledRect.height() - cropRect.height()) / 2;

                    // Move rectangles, that they have same minimum coords (they represents shifting in 2 directions from center bitmap
                    scaledRect.inset(Math.max(0, xOffset), Math.max(0, yOffset));
                    // A negative offset means the scaled side is shorter than the target, so
                    // cropRect shrinks instead.
                    cropRect.inset(Math.max(0, -xOffset), Math.max(0, -yOffset));

                    // Create final
                    Object croppedBitmap;
                    try {
                        croppedBitmap = Bitmap.createBitmap(
                                bitmapAfterScaling,
                                scaledRect.left,
                                scaledRect.top,
                                cropRect.width(),
                                cropRect.height()
                        );
                    } catch (Throwable e) {
                        croppedBitmap = e;
                    }
                    Throwable cropError = croppedBitmap instanceof Throwable ? (Throwable) croppedBitmap : null;
                    if (cropError != null) {
                        Logger2 logger = AppLogHolder.logger;
                        logger.tag("BitmapHelper");
                        logger.error(cropError, "createBitmap failed!");
                    }
                    finalBitmap = (Bitmap) (croppedBitmap instanceof Throwable ? null : croppedBitmap);
                } else {
                    finalBitmap = null;
                }
                //endregion
            } else { //RegionElse: Decoding failed - cannot do any cropping
                finalBitmap = null;
            } //endregion

            bitmap = finalBitmap;
        } //RegionElse: No usable file or size, nothing to decode

        // Every failed step above leaves bitmap null, so the caller gets a new transparent
        // ARGB_8888 bitmap instead of null.
        if (bitmap == null) { //region If we have no background with given size pass transparent image
            bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            //endregion
        }

        return bitmap;
    }

} //endregion
