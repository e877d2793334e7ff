/*
 * Marks a linked node as removed; toString prints it as Removed[node].
 */
package unnamed;

public final class RemovedItem
{
    public LinkedNode node;
    
    @Override
    public final String toString() {
        return "Removed[" + this.node + ']';
    }
}
