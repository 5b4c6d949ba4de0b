/*
 * Four final floats set once in the constructor; equalsBounds compares them, since equals is not
 * overridden.
 */
package unnamed;

/**
 * An immutable rectangle: position and size.
 */
public final class Bounds
{
   public Bounds(final float x, final float y, final float width, final float height)
   {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   /**
    * True when all four values match; false for null.
    */
   public boolean equalsBounds(final Bounds other)
   {
      // Uses float ==, so 0.0f equals -0.0f, and a NaN field never matches.
      return other != null && other.x == x && other.y == y && other.width == width && other.height == height;
   }

   private final float x;

   private final float y;

   private final float width;

   private final float height;
}
