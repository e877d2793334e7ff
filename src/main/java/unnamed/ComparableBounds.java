/*
 * Exposes a lower and an upper bound as Comparable values.
 */
package unnamed;

public interface ComparableBounds
{
    Comparable upper();
    
    Comparable lower();
}
