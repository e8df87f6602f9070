/*
 * Blurs a bitmap with a stack blur. Each pixel becomes a weighted average of its neighbours within
 * radius, with weights falling linearly from the centre. A horizontal pass over rows writes into
 * the r, g and b arrays, then a vertical pass over columns reads them and writes back into pix.
 * Both passes update running sums at each step, so the per-pixel cost does not grow with radius,
 * and pixels past the borders repeat the edge pixel.
 */
package com.melnetro.zenvevel.image;

import android.graphics.Bitmap;

public class FastBlur {

    public static Bitmap blur(Bitmap sentBitmap, int radius,
                              boolean canReuseInBitmap) {

        Bitmap bitmap = sentBitmap;
        // When reuse is allowed, the input bitmap is blurred in place and returned. Otherwise a
        // mutable copy is made, since setPixels needs a mutable bitmap. A radius below 1 returns
        // null, after any copy.
        if (canReuseInBitmap) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        }

        if (radius < 1) {
            return (null);
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        int radiusPlus = 0;
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int rSum, gSum, bSum, x, y, i, p, divide, radiusWidth;
        int rIn, gIn, bIn, rOut, gOut, bOut;
        int[] rLine = new int[Math.max(w, h)];

        divide = radius + radius + 1;

        // The weights radius+1-|i| sum to (radius+1) squared, and divideStrength equals radius+1.
        // With radius 2 the weights are 1,2,3,2,1, summing to 9, so dv maps every possible sum, at
        // most 255*9, straight to its average.
        int divideStrength = (divide + 1) >> 1;
        int divideStrengthStrength = divideStrength * divideStrength;

        int[] dv = new int[divideStrengthStrength * 256];
        for (i = 0; i < divideStrengthStrength * 256; i++) {
            dv[i] = i / divideStrengthStrength;
        }

        // stack is a circular buffer holding the channel values now in the window, and
        // stackPointer marks its centre entry.
        int[][] stack = new int[divide][3];
        radiusPlus = radius + 1;

        int stackPointer;
        int stackStart;
        int[] sir;
        int rbs;

        int yw = 0;
        int yi = 0;

        // Horizontal blurring pass
        for (y = 0; y < h; y++) {

            rIn = 0;
            gIn = 0;
            bIn = 0;

            rOut = 0;
            gOut = 0;
            bOut = 0;

            rSum = 0;
            gSum = 0;
            bSum = 0;

            // Primes the window for x=0, clamping indexes below 0 so the left edge pixel repeats.
            // Entries at or left of the centre go into the Out sums, and those right of the centre
            // into the In sums.
            for (i = -radius; i <= radius; i++) {

                p = pix[yi + Math.min(wm, Math.max(i, 0))];
                sir = stack[i + radius];
                sir[0] = (p & 0x00FF0000) >> 16;
                sir[1] = (p & 0x0000FF00) >> 8;
                sir[2] = p & 0x000000FF;
                rbs = radiusPlus - Math.abs(i);
                rSum += sir[0] * rbs;
                gSum += sir[1] * rbs;
                bSum += sir[2] * rbs;

                if (i > 0) {
                    rIn += sir[0];
                    gIn += sir[1];
                    bIn += sir[2];
                } else {
                    rOut += sir[0];
                    gOut += sir[1];
                    bOut += sir[2];
                }
            }

            stackPointer = radius;

            for (x = 0; x < w; x++) {

                r[yi] = dv[rSum];
                g[yi] = dv[gSum];
                b[yi] = dv[bSum];

                // Moving one step right, subtracting the Out sums lowers every left-half weight by
                // one, which drops the leftmost entry. Its slot is then taken out of the Out sums
                // and refilled with the entering pixel.
                rSum -= rOut;
                gSum -= gOut;
                bSum -= bOut;

                stackStart = stackPointer - radius + divide;
                sir = stack[stackStart % divide];

                rOut -= sir[0];
                gOut -= sir[1];
                bOut -= sir[2];

                // The index of the entering pixel depends only on x, so it is computed on the
                // first row and cached in rLine. It is clamped to wm, which repeats the right edge
                // pixel.
                if (y == 0) {
                    rLine[x] = Math.min(x + radius + 1, wm);
                }
                p = pix[yw + rLine[x]];

                sir[0] = (p & 0x00FF0000) >> 16;
                sir[1] = (p & 0x0000FF00) >> 8;
                sir[2] = p & 0x000000FF;

                rIn += sir[0];
                gIn += sir[1];
                bIn += sir[2];

                // Adding the In sums, now including the new pixel, raises each right-half weight
                // by one. The new centre entry then moves from the In sums to the Out sums.
                rSum += rIn;
                gSum += gIn;
                bSum += bIn;

                stackPointer = (stackPointer + 1) % divide;
                sir = stack[(stackPointer) % divide];

                rOut += sir[0];
                gOut += sir[1];
                bOut += sir[2];

                rIn -= sir[0];
                gIn -= sir[1];
                bIn -= sir[2];

                yi++;
            }
            yw += w;
        }

        // Vertical blurring pass
        for (x = 0; x < w; x++) {

            rIn = 0;
            gIn = 0;
            bIn = 0;

            rOut = 0;
            gOut = 0;
            bOut = 0;

            rSum = 0;
            gSum = 0;
            bSum = 0;

            // yp starts radius rows above the top, and max(0, yp) repeats the top row. yp stops
            // advancing once i reaches hm, so images shorter than the window repeat their bottom
            // row.
            int yp = -radius * w;
            for (i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;

                sir = stack[i + radius];

                sir[0] = r[yi];
                sir[1] = g[yi];
                sir[2] = b[yi];

                rbs = radiusPlus - Math.abs(i);

                rSum += r[yi] * rbs;
                gSum += g[yi] * rbs;
                bSum += b[yi] * rbs;

                if (i > 0) {
                    rIn += sir[0];
                    gIn += sir[1];
                    bIn += sir[2];
                } else {
                    rOut += sir[0];
                    gOut += sir[1];
                    bOut += sir[2];
                }

                if (i < hm) {
                    yp += w;
                }
            }
            yi = x;
            stackPointer = radius;

            for (y = 0; y < h; y++) {

                // Keep the alpha channel, replace RGB with the blurred values
                pix[yi] = 0xFF000000 & pix[yi] | dv[rSum] << 16 | dv[gSum] << 8 | dv[bSum];

                rSum -= rOut;
                gSum -= gOut;
                bSum -= bOut;

                stackStart = stackPointer - radius + divide;
                sir = stack[stackStart % divide];

                rOut -= sir[0];
                gOut -= sir[1];
                bOut -= sir[2];

                if (x == 0) {
                    // rLine is reused here: while x is 0 it is filled with clamped row offsets,
                    // replacing the column indexes from the first pass.
                    rLine[y] = Math.min(y + radiusPlus, hm) * w;
                }
                p = x + rLine[y];

                sir[0] = r[p];
                sir[1] = g[p];
                sir[2] = b[p];

                rIn += sir[0];
                gIn += sir[1];
                bIn += sir[2];

                rSum += rIn;
                gSum += gIn;
                bSum += bIn;

                stackPointer = (stackPointer + 1) % divide;
                sir = stack[stackPointer];

                rOut += sir[0];
                gOut += sir[1];
                bOut += sir[2];

                rIn -= sir[0];
                gIn -= sir[1];
                bIn -= sir[2];

                yi += w;
            }
        }

        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return (bitmap);
    }
}
