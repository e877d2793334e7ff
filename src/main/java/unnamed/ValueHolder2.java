/*
 * Final ValueHolderBase subclass that only forwards its spec and flag to the base constructor.
 */
package unnamed;

public final class ValueHolder2 extends ValueHolderBase {
   public ValueHolder2(ValueSpec spec, boolean flag) {
      super(spec, flag);
   }
}
