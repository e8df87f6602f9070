/*
 * Shows one image file full screen and closes when the root view is tapped. The file path arrives
 * as an Intent extra. A first pass decodes only the image bounds, a power-of-two sample size is
 * chosen against half the screen, and a second pass decodes at that size and rotates by the EXIF
 * orientation before display. If decoding returns nothing, a toast is shown and the image view
 * stays empty.
 */
package com.melnetro.zenvevel.ui.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.melnetro.zenvevel.R;

import java.io.IOException;

public class SimpleImageViewActivity extends Activity {

    /**
     * Only starts the activity. The path is not checked until decoding.
     */
    public static void showImage(Context context, String filePath) {
        Intent i = new Intent(context, SimpleImageViewActivity.class);
        i.putExtra("filePath", filePath);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_view_simple);
        findViewById(R.id.root).setOnClickListener(view -> finish());
        String filePath = getIntent().getStringExtra("filePath");
        ImageView imageView = findViewById(R.id.image);
        Bitmap bitmap = getImage(filePath);
        // Null means the decode failed or the EXIF read threw, and in either case nothing is set
        // on the view.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }

    }

    /**
     * 图片缩放
     *
     * @return Bitmap 所需大小的图片
     */
    private Bitmap getImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, and
        // getInSampleSize reads those values.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options); // 此时返回的bitmap为null
        int inSampleSize = getInSampleSize(options);
        try {
            options.inSampleSize = inSampleSize; // 计算缩放比
            options.inJustDecodeBounds = false;
            Matrix matrix = new Matrix();
            Bitmap bitmap = BitmapFactory.decodeFile(path, options); // 此时返回缩放后的图片
            if (bitmap == null) {
                Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT)
                        .show();
                return null;
            }
            // EXIF is read from the path separately from decoding. An IOException here drops the
            // decoded bitmap and returns null without a toast.
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only 90, 180 and 270 degree EXIF orientations are applied. Other values are shown as
            // decoded.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
            }
            // With filter true the rotation is smoothed. With an identity matrix and full size,
            // createBitmap may return the source bitmap itself.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Sets the target box to half the screen along the image's longer side and scales the other
     * side to keep the aspect ratio. Example: a 4000x3000 image on a 1080-wide screen gives a
     * 540x405 target. The halves are 2000x1500, and the loop steps 1 to 2 to 4, then stops because
     * 1500/4 = 375 is not above 405, so the result is 4.
     */
    private int getInSampleSize(BitmapFactory.Options options) {
        int inSampleSize = 1;

        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        int viewWidth;
        int viewHeight;

        // 假如Bitmap的宽度或高度大于我们设定图片的View的宽高，则计算缩放比例
        if (imageWidth > imageHeight) {
            viewWidth = getWindowManager().getDefaultDisplay().getWidth() / 2;
            // Integer division. Square images take the else branch, which uses the screen height.
            viewHeight = (imageHeight * viewWidth) / imageWidth;
        } else {
            viewHeight = getWindowManager().getDefaultDisplay().getHeight() / 2;
            viewWidth = (imageWidth * viewHeight) / imageHeight;
        }
        if (imageHeight > viewHeight || imageWidth > viewWidth) {
            int halfHeight = imageHeight / 2;
            int halfWidth = imageWidth / 2;
            // Doubling continues only while both halved sides still exceed the target. The result
            // is therefore the largest power of two that keeps both decoded sides at least as
            // large as the target.
            while ((halfHeight / inSampleSize) > viewHeight && (halfWidth / inSampleSize) > viewWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

}
