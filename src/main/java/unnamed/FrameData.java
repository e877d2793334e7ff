/*
 * One upgrade message taken out of a DataFrame: its opcode and the body after the two length
 * bytes.
 */
package unnamed;

public final class FrameData {
    public short opcode;
    public byte[] body;
}
