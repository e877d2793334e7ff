/*
 * Link state of the unit connection held in UnitState.link. IDLE is the resting state before any
 * connect and after a disconnect; CONNECTING while a transport is being opened; CONNECTED once the
 * handshake has run; FAILED when the device could not be reached or the link broke. Readers
 * compare with == (UnitState.isConnected).
 */
package unnamed;

public enum ConnectionState {
    IDLE,
    CONNECTING,
    CONNECTED,
    FAILED
}
