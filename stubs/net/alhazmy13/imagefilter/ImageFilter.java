// Stand-in for net.alhazmy13.imagefilter.ImageFilter (a native image filter library, not served by any
// registry): the twelve filters the editor applies, in plain Java on the bitmap's pixels.
// Each call returns a new bitmap; the alpha of the input is kept.
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

import java.util.Random;

public class ImageFilter {

    /**
     * Only twelve filters are declared here, while the library's Filter enum also has others, such
     * as INVERT, NEON, OIL and RELIEF. Code that names one of those will not compile against this
     * stub.
     */
    public enum Filter {
        GRAY, AVERAGE_BLUR, PIXELATE, TV, OLD, SHARPEN, HDR, GAUSSIAN_BLUR, SOFT_GLOW, SKETCH, MOTION_BLUR, GOTHAM
    }

    public static Bitmap applyFilter(Bitmap bitmap, Filter filter, Object... options) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), n = w * h;
        int[] px = new int[n];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        // c[0..2]: red, green, blue planes; values may leave 0..255 until the end
        int[][] c = new int[3][n];
        for (int i = 0; i < n; i++) {
            c[0][i] = px[i] >> 16 & 255;
            c[1][i] = px[i] >> 8 & 255;
            c[2][i] = px[i] & 255;
        }
        // a fixed seed: the same picture gets the same grain every time
        Random random = new Random(n);
        int big = Math.max(2, Math.min(w, h) / 30);
        switch (filter) {
            case GRAY:
                gray(c);
                break;
            case AVERAGE_BLUR:
                for (int k = 0; k < 3; k++) {
                    c[k] = box(c[k], w, h, number(options, 0).intValue());
                }
                break;
            case PIXELATE:
                pixelate(c, w, h, number(options, 0).intValue());
                break;
            case TV:
                for (int i = 0; i < n; i++) {
                    // dark scan line on every third row, plus grain
                    float line = (i / w) % 3 == 0 ? 0.55f : 1f;
                    int noise = random.nextInt(49) - 24;
                    for (int k = 0; k < 3; k++) {
                        c[k][i] = (int) (c[k][i] * line) + noise;
                    }
                }
                break;
            case OLD:
                for (int i = 0; i < n; i++) {
                    int r = c[0][i], g = c[1][i], b = c[2][i], noise = random.nextInt(41) - 20;
                    c[0][i] = (int) (0.393f * r + 0.769f * g + 0.189f * b) + noise;
                    c[1][i] = (int) (0.349f * r + 0.686f * g + 0.168f * b) + noise;
                    c[2][i] = (int) (0.272f * r + 0.534f * g + 0.131f * b) + noise;
                }
                break;
            case SHARPEN:
                for (int k = 0; k < 3; k++) {
                    int[] s = c[k], o = new int[n];
                    for (int y = 0; y < h; y++) {
                        for (int x = 0; x < w; x++) {
                            o[y * w + x] = 5 * s[y * w + x] - s[Math.max(y - 1, 0) * w + x] - s[Math.min(y + 1, h - 1) * w + x]
                                    - s[y * w + Math.max(x - 1, 0)] - s[y * w + Math.min(x + 1, w - 1)];
                        }
                    }
                    c[k] = o;
                }
                break;
            case HDR:
                // local contrast: push each pixel away from the mean of its neighbourhood
                for (int k = 0; k < 3; k++) {
                    int[] b = box(box(c[k], w, h, big), w, h, big);
                    for (int i = 0; i < n; i++) {
                        c[k][i] += (c[k][i] - b[i]) * 4 / 5;
                    }
                }
                break;
            case GAUSSIAN_BLUR:
                for (int k = 0; k < 3; k++) {
                    c[k] = gaussian(c[k], w, h, number(options, 0).doubleValue());
                }
                break;
            case SOFT_GLOW:
                // screen a blurred copy over the picture, by the given amount
                float amount = number(options, 0).floatValue();
                for (int k = 0; k < 3; k++) {
                    int[] b = box(box(c[k], w, h, big), w, h, big);
                    for (int i = 0; i < n; i++) {
                        int screen = 255 - (255 - c[k][i]) * (255 - b[i]) / 255;
                        c[k][i] += (int) ((screen - c[k][i]) * amount);
                    }
                }
                break;
            case SKETCH:
                // colour dodge of the gray by its blurred negative
                gray(c);
                int[] negative = new int[n];
                for (int i = 0; i < n; i++) {
                    negative[i] = 255 - c[0][i];
                }
                int r = Math.max(1, Math.min(w, h) / 100);
                int[] b = box(box(negative, w, h, r), w, h, r);
                for (int i = 0; i < n; i++) {
                    int v = b[i] >= 255 ? 255 : Math.min(255, c[0][i] * 255 / (255 - b[i]));
                    c[0][i] = c[1][i] = c[2][i] = v;
                }
                break;
            case MOTION_BLUR:
                motion(c, w, h, number(options, 0).intValue(), number(options, 1).intValue());
                break;
            case GOTHAM:
                // saturation down to a tenth and brightness up a fifth, a fifth of dark blue mixed in,
                // gamma 0.5, then an S curve for contrast
                int[] tint = {0x22, 0x2b, 0x6d};
                for (int i = 0; i < n; i++) {
                    int l = (299 * c[0][i] + 587 * c[1][i] + 114 * c[2][i]) / 1000;
                    for (int k = 0; k < 3; k++) {
                        int v = clamp((l + (c[k][i] - l) / 10) * 6 / 5) * 4 / 5 + tint[k] / 5;
                        c[k][i] = curve(v * v / 255);
                    }
                }
                break;
        }
        for (int i = 0; i < n; i++) {
            px[i] = px[i] & 0xff000000 | clamp(c[0][i]) << 16 | clamp(c[1][i]) << 8 | clamp(c[2][i]);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static Number number(Object[] options, int i) {
        return (Number) options[i];
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : v > 255 ? 255 : v;
    }

    private static int curve(int v) {
        float t = clamp(v) / 255f;
        return (int) (255 * (t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t)));
    }

    private static void gray(int[][] c) {
        for (int i = 0; i < c[0].length; i++) {
            c[0][i] = c[1][i] = c[2][i] = (299 * c[0][i] + 587 * c[1][i] + 114 * c[2][i]) / 1000;
        }
    }

    // Mean over a (2r+1) square, edges repeated.
    private static int[] box(int[] s, int w, int h, int r) {
        return boxRows(boxRows(s, w, h, r), h, w, r);
    }

    // Running mean along each row; the result is written transposed, so two calls cover both directions.
    private static int[] boxRows(int[] s, int w, int h, int r) {
        int[] o = new int[s.length];
        for (int y = 0; y < h; y++) {
            int row = y * w, sum = 0;
            for (int i = -r; i <= r; i++) {
                sum += s[row + Math.min(Math.max(i, 0), w - 1)];
            }
            for (int x = 0; x < w; x++) {
                o[x * h + y] = sum / (2 * r + 1);
                sum += s[row + Math.min(x + r + 1, w - 1)] - s[row + Math.max(x - r, 0)];
            }
        }
        return o;
    }

    private static int[] gaussian(int[] s, int w, int h, double sigma) {
        int r = (int) Math.ceil(3 * sigma);
        float[] k = new float[2 * r + 1];
        float total = 0;
        for (int i = -r; i <= r; i++) {
            k[i + r] = (float) Math.exp(-i * i / (2 * sigma * sigma));
            total += k[i + r];
        }
        for (int i = 0; i < k.length; i++) {
            k[i] /= total;
        }
        return convolveRows(convolveRows(s, w, h, k), h, w, k);
    }

    // Weighted sum along each row, written transposed like boxRows.
    private static int[] convolveRows(int[] s, int w, int h, float[] k) {
        int[] o = new int[s.length];
        int r = k.length / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float sum = 0;
                for (int i = -r; i <= r; i++) {
                    sum += k[i + r] * s[y * w + Math.min(Math.max(x + i, 0), w - 1)];
                }
                o[x * h + y] = Math.round(sum);
            }
        }
        return o;
    }

    private static void pixelate(int[][] c, int w, int h, int size) {
        for (int by = 0; by < h; by += size) {
            for (int bx = 0; bx < w; bx += size) {
                int ey = Math.min(by + size, h), ex = Math.min(bx + size, w), count = (ey - by) * (ex - bx);
                for (int k = 0; k < 3; k++) {
                    int sum = 0;
                    for (int y = by; y < ey; y++) {
                        for (int x = bx; x < ex; x++) {
                            sum += c[k][y * w + x];
                        }
                    }
                    for (int y = by; y < ey; y++) {
                        for (int x = bx; x < ex; x++) {
                            c[k][y * w + x] = sum / count;
                        }
                    }
                }
            }
        }
    }

    // Mean along the motion (dx, dy), centred on each pixel.
    private static void motion(int[][] c, int w, int h, int dx, int dy) {
        int steps = Math.max(Math.abs(dx), Math.abs(dy));
        if (steps == 0) {
            return;
        }
        int[] ox = new int[steps + 1], oy = new int[steps + 1];
        for (int i = 0; i <= steps; i++) {
            ox[i] = Math.round((i - steps / 2f) * dx / steps);
            oy[i] = Math.round((i - steps / 2f) * dy / steps);
        }
        for (int k = 0; k < 3; k++) {
            int[] s = c[k], o = new int[s.length];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int sum = 0;
                    for (int i = 0; i <= steps; i++) {
                        sum += s[Math.min(Math.max(y + oy[i], 0), h - 1) * w + Math.min(Math.max(x + ox[i], 0), w - 1)];
                    }
                    o[y * w + x] = sum / (steps + 1);
                }
            }
            c[k] = o;
        }
    }
}
