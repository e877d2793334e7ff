/*
 * An element that holds an ElementValue. It creates a ValueNode carrying that value and pushes
 * later changes into an existing node. Equality and hash both depend on the value alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ValueNodeElement extends NodeElement {
   public ElementValue value;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ValueNodeElement)) {
         return false;
      }
      return Intrinsics.areEqual(((ValueNodeElement) other).value, this.value);
   }

   @Override
   public final BaseModel createNode() {
      ElementValue value = this.value;
      ValueNode node = new ValueNode();
      node.value = value;
      return node;
   }

   @Override
   public final void updateNode(BaseModel model) {
      ValueNode node = (ValueNode) model;
      ElementValue value = this.value;
      // The node is written and onValueChanged is called only when the value actually differs, so
      // an unchanged update triggers no callback.
      if (!Intrinsics.areEqual(value, node.value)) {
         node.value = value;
         node.onValueChanged();
      }
   }

   @Override
   public final int hashCode() {
      // The hash uses only the value, which is the same field equals compares.
      return this.value.hashCode();
   }

   public ValueNodeElement() {}
}
