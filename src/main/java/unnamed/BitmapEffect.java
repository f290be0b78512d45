package unnamed;

import android.graphics.Bitmap;

public class BitmapEffect {
    /**
     * A blurred copy of the bitmap: each pixel becomes the mean of the pixels within radius of it,
     * across and then down.
     */
    public static Bitmap apply(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pass writes its result transposed, so the second pass blurs the columns.
        pixels = blurRows(blurRows(pixels, width, height, radius), height, width, radius);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int[] blurRows(int[] pixels, int width, int height, int radius) {
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Sums of the four 8-bit channels over the window [x - radius, x + radius] of the row.
            int[] sums = new int[4];
            int count = 0;
            // Starting at -radius primes the window with the pixels at 0 to radius - 1. At x = 0
            // it then spans [0, radius].
            for (int x = -radius; x < width; x++) {
                if (x + radius < width) {
                    add(sums, pixels[y * width + x + radius], 1);
                    count++;
                }
                if (x - radius - 1 >= 0) {
                    add(sums, pixels[y * width + x - radius - 1], -1);
                    count--;
                }
                if (x >= 0) {
                    int color = 0;
                    for (int c = 0; c < 4; c++)
                        color |= sums[c] / count << (8 * c);
                    // Written transposed: row y becomes column y of an image height pixels wide.
                    out[x * height + y] = color;
                }
            }
        }
        return out;
    }

    private static void add(int[] sums, int color, int sign) {
        for (int c = 0; c < 4; c++)
            sums[c] += sign * (color >>> (8 * c) & 0xFF);
    }
}
