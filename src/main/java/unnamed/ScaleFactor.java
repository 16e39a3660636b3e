/*
 * Holds a horizontal and a vertical scale ratio, either 1 by default or taken from a target size
 * divided by a reference size, and answers whether and how much scaling applies.
 */
package unnamed;

public class ScaleFactor
{
    public float scaleX;
    public float scaleY;

    public ScaleFactor()
    {
        reset();
    }

    public ScaleFactor(Dimensions target, Dimensions reference)
    {
        setFromSizes(target, reference);
    }

    public void setFromSizes(Dimensions target, Dimensions reference)
    {
        // The float cast keeps the division fractional: target 1080 over reference 720 gives 1.5.
        // A zero reference side gives Infinity, or NaN when the target side is also 0, rather than
        // an exception.
        scaleX = (float) target.width / reference.width;
        scaleY = (float) target.height / reference.height;
    }

    public void reset()
    {
        scaleX = 1.0f;
        scaleY = 1.0f;
    }

    public float getScaleX()
    {
        return scaleX;
    }

    public float getScaleY()
    {
        return scaleY;
    }

    public float getScale(boolean smallest)
    {
        // With smallest false only scaleY is returned, not the larger ratio. With scaleX 0.8 and
        // scaleY 1.5, true gives 0.8 and false gives 1.5.
        return smallest ? (scaleX < scaleY ? scaleX : scaleY) : scaleY;
    }

    public boolean isScaled()
    {
        // Both ratios must be positive, so zero, negative or NaN counts as unscaled. One axis off
        // 1 suffices; for example, 1 and 1.5 is scaled.
        return scaleX > 0f && scaleY > 0f && !(scaleX == 1f && scaleY == 1f);
    }

    public boolean isScaledX()
    {
        float scale = getScaleX();
        // The comparison is exact, so 0.9999 counts as scaled.
        return scale > 0f && scale != 1f;
    }

    public boolean isScaledY()
    {
        float scale = getScaleY();
        return scale > 0f && scale != 1f;
    }

    public boolean isScaled(boolean smallest)
    {
        float scale = getScale(smallest);
        return scale > 0f && scale != 1f;
    }

    @Override
    public String toString()
    {
        try {
            // Produces scaleX, a separator and scaleY.
            return (String) CallDispatcher.invoke(
                    (StringBuilder) CallDispatcher.invoke(
                            (StringBuilder) CallDispatcher.invoke(
                                    (StringBuilder) CallDispatcher.invoke(new StringBuilder(), CallDispatcher.APPEND_FLOAT, new Object[]{scaleX}),
                                    CallDispatcher.APPEND,
                                    new Object[]{StringDecoder.decode(1666663689, new byte[]{}, 685929031, false)}),
                            CallDispatcher.APPEND_FLOAT, new Object[]{scaleY}),
                    CallDispatcher.TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
