/*
 * Which command a ControlFrame acknowledges: the upgrade link's connect, disconnect and control
 * commands, the notification register, or any other command.
 */
package unnamed;

public enum ControlOp {
    CONNECT,
    DISCONNECT,
    CONTROL,
    REGISTER,
    OTHER
}
