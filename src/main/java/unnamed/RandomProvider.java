/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread uses its own generator instead
 * of sharing one.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomProvider extends RandomBase {
   public Random getRandom() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      return random;
   }

   public RandomProvider() {
      super(0);
   }
}
