/*
 * Stand-in for Compose's restart scope: the block a restartable group would re-run on its own.
 * Every composition here runs from the root, so the composer hands none out.
 */
package unnamed;

public final class RestartScope {
    public Object updateBlock;
}
