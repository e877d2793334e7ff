/*
 * Composable body that passes its stored inputs and five long values to MeasureRunner.run,
 * together with the given composer and ChangedFlags.update(7), then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class MeasureJob implements SuspendFunction2 {
   public MeasureInput inputA;
   public MeasureHost inputB;
   public MeasureInput inputC;
   public MeasureInput inputD;
   public Modifier inputE;
   public long timeA;
   public long timeB;
   public long timeC;
   public long timeD;
   public long timeE;

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The fields are copied into locals and never modified, so repeated invocations pass the
      // same inputs until a field is reassigned.
      MeasureInput inputA = this.inputA;
      MeasureHost inputB = this.inputB;
      MeasureInput inputC = this.inputC;
      MeasureInput inputD = this.inputD;
      Modifier inputE = this.inputE;
      long timeA = this.timeA;
      long timeB = this.timeB;
      long timeC = this.timeC;
      long timeD = this.timeD;
      long timeE = this.timeE;
      ((Integer)changed).intValue();
      MeasureRunner.run(inputA, inputB, inputC, inputD, inputE, timeA, timeB, timeC, timeD, timeE, (Composer)composer, ChangedFlags.update(7));
      return Unit.INSTANCE;
   }
}
