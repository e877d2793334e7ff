/*
 * Converts sizes between pixels and units, with the work chosen by kind. Kind 0 turns the low 32
 * bits of a PackedSize into a boxed Length and writes it to output. Kind 1 builds a
 * SizeModifierElement whose transform is a new kind-2 instance sharing this converter and output.
 * Any other kind converts a UnitSize to pixels and writes the packed result to output. The
 * converter and output fields must both be set before convert is called.
 */
package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;

public final class ChartTransformFunction implements Converter {
   public final byte kind;
   public CoordinateTransformer converter;
   public MutableStateHolder output;

   public ChartTransformFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object convert(Object input) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            CoordinateTransformer transformer = this.converter;
            // Only the low 32 bits of packed are read here, which is the half that the default
            // branch fills from the height.
            this.output.setValue(Length.box(transformer.toUnits((int) (((PackedSize) input).packed & 0xffffffffL))));
            return unit;
         }
         case 1: {
            CoordinateTransformer transformer = this.converter;
            MutableStateHolder output = this.output;
            ComposableCallback callback = (ComposableCallback) input;
            ProfileParser info = ProfileParser.DEFAULT_INFO;
            Interpolator interpolator = new Interpolator((byte) 3);
            interpolator.callback = callback;
            // The fence makes the fields written above visible before the object is handed to
            // another object.
            VarHandle.storeStoreFence();
            // The kind-2 copy shares the same converter and output, so sizes the element reports
            // end up in the same output that kind 0 writes.
            ChartTransformFunction sizeFunction = new ChartTransformFunction((byte) 2);
            sizeFunction.converter = transformer;
            sizeFunction.output = output;
            VarHandle.storeStoreFence();
            SizeModifierElement element = new SizeModifierElement();
            element.callback = interpolator;
            element.transform = sizeFunction;
            element.startValue = Float.NaN;
            element.enabled = true;
            // NaN in both packed halves
            element.size = 9205357640488583168L;
            element.minValue = Float.NaN;
            element.maxValue = Float.NaN;
            element.clip = true;
            element.info = info;
            VarHandle.storeStoreFence();
            return element;
         }
         default: {
            CoordinateTransformer transformer = this.converter;
            MutableStateHolder output = this.output;
            UnitSize size = (UnitSize) input;
            // The width is shifted into the high 32 bits and the height is masked into the low 32
            // bits. Without the mask, a negative height such as -1 would sign-extend to all ones
            // and overwrite the width.
            output.setValue(PackedSize.of((long) transformer.toPixels(UnitSize.widthOf(size.packed)) << 32
                  | transformer.toPixels(UnitSize.heightOf(size.packed)) & 0xffffffffL));
            return unit;
         }
      }
   }
}
