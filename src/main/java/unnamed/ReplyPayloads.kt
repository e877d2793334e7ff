/*
 * What the reply parser (ReplyCollector, default kind) makes of one notification frame before
 * merging it into the connection's UnitState, and the helpers it reads entries with. Each payload
 * is also offered on BleConnection.events as it is. Frame formats (first byte = frame type):
 * 0x40 attribute entries from byte 2 (ListPayload of ServiceEntry), 0x41 speed-dial text,
 * 0x42 name, 0x43 serial, 0x50 FM state, 0x51 battery, 0x69 music-sharing mode, 0xA3 nothing;
 * any other type, or a frame too short for its type, gives UnknownData.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

/** One attribute entry of a 0x40 frame: its id byte and its bytes, the id byte included. */
class ServiceEntry(@JvmField val type: Short, @JvmField val data: ByteArray)

class ListPayload(@JvmField val entries: List<ServiceEntry>)

/** 0x41: the speed-dial text. */
class StringPayload(@JvmField val value: String)

/** 0x42: the unit's name. */
class NamePayload(@JvmField val value: String)

/** 0x43: the serial number. */
class SerialPayload(@JvmField val value: String)

/** 0x50: FM state (high nibble), preset (low nibble) and frequency in MHz. */
class DoublePayload(@JvmField val high: Int, @JvmField val low: Int, @JvmField val value: Double)

/** 0x51: battery level and charging flag. */
class BoolIntPayload(@JvmField val level: Int, @JvmField val flag: Boolean)

/** 0x69: music-sharing mode 0..7. */
class IntPayload(@JvmField val value: Int)

/** 0xA3: a frame that carries nothing to merge. */
class NoContent private constructor() {
    companion object {
        @JvmField val INSTANCE = NoContent()
    }
}

/** A frame of an unknown type, or too short for its type. */
class UnknownData(@JvmField val type: Int)

/** Entry 132: two unsigned bytes. UnitState has no field for them (see copy below). */
class ValueRange(@JvmField val low: Short, @JvmField val high: Short)

/** Entry 2: four bytes as eight nibbles, then one whole byte: the volumes (PeriodInfo says which). */
class PackedSettings(
    @JvmField val a1: Int, @JvmField val a2: Int, @JvmField val b1: Int, @JvmField val b2: Int,
    @JvmField val c1: Int, @JvmField val c2: Int, @JvmField val d1: Int, @JvmField val d2: Int,
    @JvmField val last: Int,
)

object BitFields {
    /** The big-endian 16-bit word at [offset] of the entry's bytes; bytes past the end count as 0. */
    @JvmStatic
    fun readWord(entry: ServiceEntry, offset: Int): Int {
        val b = entry.data
        val hi = if (offset < b.size) b[offset].toInt() and 0xFF else 0
        val lo = if (offset + 1 < b.size) b[offset + 1].toInt() and 0xFF else 0
        return (hi shl 8) or lo
    }

    /** The indices of the set bits of [word], lowest first: 0x0005 gives [0, 2]. */
    @JvmStatic
    fun bitIndices(word: Int): List<Int> = (0 until 16).filter { (word shr it) and 1 != 0 }
}

// UnitState (Java) keeps no field for entry 132, so merging it leaves the state as it is; the
// payload still reaches BleConnection.events.
fun UnitState.copy(valueRange: ValueRange): UnitState = this

/** Entry 2 into the volumes, in PeriodInfo's layout. */
fun UnitState.copy(packedSettings: PackedSettings): UnitState =
    copy(period = packedSettings.run { PeriodInfo(a1, a2, b1, b2, c1, last) })

/** The parser reads the state flow's value under its Java accessor name. */
fun <T> StateFlow<T>.getValue(): T = value
