package tiles;

/**
 * Mask drawable applied to one tile of a layout.
 */
public final class MaskSpec {
   public final int tileIndex;
   public final int maskRes;

   /**
    * Stores both values as given, with no range check.
    */
   public MaskSpec(int tileIndex, int maskRes) {
      this.tileIndex = tileIndex;
      this.maskRes = maskRes;
   }
}
