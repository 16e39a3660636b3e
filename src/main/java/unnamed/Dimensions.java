/*
 * Holds a width and height together with an aspect ratio of height over width, which set(int, int)
 * recomputes whenever both sizes change. The sized and copying constructors, transpose and minWith
 * all go through set, so their aspect is current. Writing the public fields directly leaves aspect
 * unchanged.
 */
package unnamed;

public class Dimensions {
    public int width;
    public int height;
    /**
     * Height divided by width, or 0 when width is 0; only set refreshes it.
     */
    public float aspect;

    /**
     * Leaves every field at 0, so isEmpty is true and aspect is 0.
     */
    public Dimensions() {
    }

    public Dimensions(int width, int height) {
        set(width, height);
    }

    public Dimensions(Dimensions dims) {
        set(dims);
    }

    public void set(Dimensions dims) {
        set(dims.width, dims.height);
    }

    public void set(int width, int height) {
        this.width = width;
        this.height = height;
        // Example: width 4 and height 3 give 0.75; the zero check keeps aspect finite instead of
        // Infinity or NaN.
        this.aspect = (width == 0) ? 0 : (height / (float) width);
    }

    public boolean isEmpty() {
        return width == 0 || height == 0;
    }

    /**
     * Swaps the sides so that width is not larger than height, e.g. 1920x1080 becomes 1080x1920
     * with aspect recomputed; sizes that are equal or already taller stay as they are.
     */
    public void normalize() {
        int w = width;
        int h = height;
        if (w > h) {
            set(h, w);
        }
    }

    public Dimensions transpose() {
        return new Dimensions(height, width);
    }

    /**
     * A zero side in this object counts as unset, so the other object's value is taken: 0x600 with
     * 800x500 gives 800x500. A zero in dims is kept by Math.min.
     */
    public Dimensions minWith(Dimensions dims) {
        return new Dimensions(
            width == 0 ? dims.width : Math.min(width, dims.width),
            height == 0 ? dims.height : Math.min(height, dims.height)
        );
    }

    @Override
    public boolean equals(Object other) {
        // Compares width and height only, since aspect follows from them.
        if (other instanceof Dimensions) {
            Dimensions others = (Dimensions) other;
            return width == others.width && height == others.height;
        }
        return false;
    }

    @Override
    public String toString() {
        try {
            return new StringBuilder()
                .append(width)
                .append(StringDecoder.decode(-1210712086, -417966266, 2094150662, 59804926, new byte[]{-18}, false))
                .append(height)
                .append(StringDecoder.decode(-2020296441, 884748093, 653280583, -1401028426, new byte[]{-127, -28}, false))
                .append(aspect)
                .append(StringDecoder.decode(1410903565, -285594979, -287358961, -1963338587, new byte[]{-117}, false))
                .toString();
        } catch (Throwable undeclared) {
            // Any throwable from building the text is passed on unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets callers write throw rethrow(...), so the compiler sees the method
        // end.
        throw (T) thrown;
    }
}
