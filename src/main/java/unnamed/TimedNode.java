/*
 * Keyed node holding a TimedSource and a start/end pair. copyFrom takes the shared Modifiers.LOCK
 * so all three fields change together.
 */
package unnamed;

public final class TimedNode extends KeyedNode {
   public TimedSource source;
   public int start;
   public int end;
   public TimedNode(long start, TimedSource source) {
      super((long)start);
      this.source = source;
   }
   @Override
   public final void copyFrom(KeyedNode keyedNode) {
      Object lock = Modifiers.LOCK;
      synchronized(lock) {
         this.source = ((TimedNode)keyedNode).source;
         this.start = ((TimedNode)keyedNode).start;
         this.end = ((TimedNode)keyedNode).end;
      }
   }
   @Override
   public final KeyedNode cloneWithKey(long start) {
      TimedSource src = this.source;
      return (KeyedNode) new TimedNode((long)start, src);
   }
}
