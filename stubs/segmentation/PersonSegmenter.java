// Stand-in for ML person segmentation (not served): a pixel-based cut-out. The background colours
// are modelled from the top, left and right borders, pixels are split by colour distance (Otsu threshold), the region at
// the centre (or the largest) is kept with its holes filled, and the edge is feathered.
package segmentation;

import android.graphics.Bitmap;

public final class PersonSegmenter {
    private static final int WORK_SIZE = 256;
    private static final int MIN_DISTANCE = 40;

    private PersonSegmenter() {
    }

    /** The photo's pixels on a transparent background (0x00000000); all transparent when nothing stands out. */
    public static Bitmap segment(Bitmap photo) {
        int width = photo.getWidth(), height = photo.getHeight();
        float scale = Math.min(1f, (float) WORK_SIZE / Math.max(width, height));
        int w = Math.max(1, Math.round(width * scale)), h = Math.max(1, Math.round(height * scale));
        int[] small = new int[w * h];
        Bitmap.createScaledBitmap(photo, w, h, true).getPixels(small, 0, w, 0, 0, w, h);
        float[] alpha = feather(keepMainRegion(foreground(small, w, h), w, h), w, h);

        int[] pixels = new int[width * height];
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            float sy = Math.min(h - 1f, Math.max(0f, (y + 0.5f) * h / height - 0.5f));
            int y0 = (int) sy, y1 = Math.min(h - 1, y0 + 1);
            float fy = sy - y0;
            for (int x = 0; x < width; x++) {
                float sx = Math.min(w - 1f, Math.max(0f, (x + 0.5f) * w / width - 0.5f));
                int x0 = (int) sx, x1 = Math.min(w - 1, x0 + 1);
                float fx = sx - x0;
                float a = (alpha[y0 * w + x0] * (1 - fx) + alpha[y0 * w + x1] * fx) * (1 - fy)
                        + (alpha[y1 * w + x0] * (1 - fx) + alpha[y1 * w + x1] * fx) * fy;
                int i = y * width + x;
                int out = Math.round(a * (pixels[i] >>> 24));
                pixels[i] = out == 0 ? 0 : (out << 24) | (pixels[i] & 0xFFFFFF);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Pixels farther from every background colour (of the top and side bands) than the Otsu threshold. */
    private static boolean[] foreground(int[] px, int w, int h) {
        int band = Math.max(1, Math.min(w, h) / 32);
        long[][] sums = new long[64][4];
        int borderCount = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Top, left and right bands only: a subject cut by the bottom edge stays foreground.
                if (x >= band && y >= band && x < w - band) {
                    continue;
                }
                int c = px[y * w + x];
                long[] bin = sums[((c >> 22) & 3) << 4 | ((c >> 14) & 3) << 2 | ((c >> 6) & 3)];
                bin[0] += (c >> 16) & 0xFF;
                bin[1] += (c >> 8) & 0xFF;
                bin[2] += c & 0xFF;
                bin[3]++;
                borderCount++;
            }
        }
        int models = 0;
        int[][] background = new int[64][];
        for (long[] bin : sums) {
            if (bin[3] * 50 >= borderCount) {
                background[models++] = new int[]{(int) (bin[0] / bin[3]), (int) (bin[1] / bin[3]), (int) (bin[2] / bin[3])};
            }
        }
        int[] distance = new int[w * h];
        int[] histogram = new int[443];
        for (int i = 0; i < px.length; i++) {
            int c = px[i], best = Integer.MAX_VALUE;
            for (int m = 0; m < models; m++) {
                int dr = ((c >> 16) & 0xFF) - background[m][0];
                int dg = ((c >> 8) & 0xFF) - background[m][1];
                int db = (c & 0xFF) - background[m][2];
                best = Math.min(best, dr * dr + dg * dg + db * db);
            }
            distance[i] = (int) Math.sqrt(best);
            histogram[distance[i]]++;
        }
        int threshold = Math.max(MIN_DISTANCE, otsu(histogram, px.length));
        boolean[] fg = new boolean[w * h];
        for (int i = 0; i < fg.length; i++) {
            fg[i] = distance[i] > threshold;
        }
        return fg;
    }

    private static int otsu(int[] histogram, int total) {
        double sum = 0, sumBelow = 0, bestVariance = -1;
        for (int t = 0; t < histogram.length; t++) {
            sum += (double) t * histogram[t];
        }
        int below = 0, best = 0;
        for (int t = 0; t < histogram.length; t++) {
            below += histogram[t];
            sumBelow += (double) t * histogram[t];
            int above = total - below;
            if (below == 0 || above == 0) {
                continue;
            }
            double diff = sumBelow / below - (sum - sumBelow) / above;
            double variance = (double) below * above * diff * diff;
            if (variance > bestVariance) {
                bestVariance = variance;
                best = t;
            }
        }
        return best;
    }

    /** The 4-connected region under the centre, else the largest one, with its holes filled. */
    private static boolean[] keepMainRegion(boolean[] fg, int w, int h) {
        int[] label = new int[w * h];
        int[] stack = new int[w * h];
        int regions = 0, largest = 0, largestSize = 0;
        for (int start = 0; start < fg.length; start++) {
            if (fg[start] && label[start] == 0) {
                int size = fill(fg, true, label, ++regions, start, w, h, stack);
                if (size > largestSize) {
                    largestSize = size;
                    largest = regions;
                }
            }
        }
        int keep = label[(h / 2) * w + w / 2] != 0 ? label[(h / 2) * w + w / 2] : largest;
        if (largestSize * 200 < fg.length) {
            keep = -1;
        }
        boolean[] region = new boolean[w * h];
        for (int i = 0; i < region.length; i++) {
            region[i] = label[i] == keep;
        }
        // Everything the outside cannot reach belongs to the region.
        int[] outside = new int[w * h];
        for (int i = 0; i < region.length; i++) {
            int x = i % w, y = i / w;
            boolean border = x == 0 || y == 0 || x == w - 1 || y == h - 1;
            if (border && !region[i] && outside[i] == 0) {
                fill(region, false, outside, 1, i, w, h, stack);
            }
        }
        for (int i = 0; i < region.length; i++) {
            region[i] = keep > 0 && outside[i] == 0;
        }
        return region;
    }

    private static int fill(boolean[] cells, boolean value, int[] label, int id, int start, int w, int h, int[] stack) {
        int top = 0, size = 0;
        stack[top++] = start;
        label[start] = id;
        while (top > 0) {
            int i = stack[--top];
            size++;
            int x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int n : next) {
                if (n >= 0 && label[n] == 0 && cells[n] == value) {
                    label[n] = id;
                    stack[top++] = n;
                }
            }
        }
        return size;
    }

    /** 3x3 box blur of the mask, giving a soft edge of about one working pixel. */
    private static float[] feather(boolean[] mask, int w, int h) {
        float[] alpha = new float[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int on = 0, all = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx, ny = y + dy;
                        if (nx >= 0 && ny >= 0 && nx < w && ny < h) {
                            all++;
                            on += mask[ny * w + nx] ? 1 : 0;
                        }
                    }
                }
                alpha[y * w + x] = (float) on / all;
            }
        }
        return alpha;
    }
}
