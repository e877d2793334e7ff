/*
 * Walks a hash trie depth-first, keeping one NodeBufferIterator per level in nodes; index names
 * the level whose entries are currently returned. A node's buffer holds its data entries first, in
 * twice the bit count of dataMap slots, and child node references after them. next reads from
 * nodes[index] and then calls advance to find the next level with entries; valid turns false once
 * every level is used up.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, MutableListSource {
    public int index;
    public boolean valid;
    public final NodeBufferIterator[] nodes;

    public TrieIterator(TrieNode root, NodeBufferIterator[] path) {
        super();
        this.nodes = path;
        this.valid = true;
        // The constructor moves onto the first entry right away, so hasNext is correct before next
        // is ever called.
        path[0].reset(root.buffer, Integer.bitCount(root.dataMap) << 1, 0);
        this.index = 0;
        this.advance();
    }

    // Moves to the next level that still has entries, climbing up when a level is exhausted.
    public final void advance() {
        int level = this.index;
        if(this.nodes[level].position < this.nodes[level].dataSize) {
            return;
        }
        NodeBufferIterator[] nodes = this.nodes;
        while(-1 < level) {
            int next = this.findNext(level);
            if(next == -1) {
                NodeBufferIterator node = nodes[level];
                // findNext gave -1 while this node still has slots, meaning the child at position
                // had no entries; step past that child and search again.
                if(node.position < node.buffer.length) {
                    int length = node.buffer.length;
                    ++node.position;
                    next = this.findNext(level);
                }
            }
            if(next != -1) {
                this.index = next;
                return;
            }
            // Before climbing a level, the parent moves past the child just finished, and this
            // level is reset to the empty node.
            if(level > 0) {
                NodeBufferIterator parent = nodes[level - 1];
                int position = parent.position;
                int length = parent.buffer.length;
                parent.position = position + 1;
            }
            nodes[level].reset(TrieNode.EMPTY.buffer, 0, 0);
            --level;
        }
        this.valid = false;
    }

    // Descends into child nodes until a level with remaining entries is found.
    public final int findNext(int level) {
        NodeBufferIterator node = this.nodes[level];
        if(node.position < node.dataSize) {
            return level;
        }
        if(node.position < node.buffer.length) {
            int length = node.buffer.length;
            Object child = node.buffer[node.position];
            child.getClass();
            TrieNode childNode = (TrieNode)child;
            // Children below level 6 are reset with their whole buffer counted as data, so nodes
            // needs at least 8 entries and level 7 never descends further.
            if(level == 6) {
                NodeBufferIterator nextNode = this.nodes[level + 1];
                Object[] buffer = childNode.buffer;
                nextNode.reset(buffer, buffer.length, 0);
            }
            else {
                this.nodes[level + 1].reset(childNode.buffer, Integer.bitCount(childNode.dataMap) << 1, 0);
            }
            return this.findNext(level + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return this.valid;
    }

    @Override
    public Object next() {
        if(this.valid) {
            Object result = this.nodes[this.index].next();
            this.advance();
            return result;
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
