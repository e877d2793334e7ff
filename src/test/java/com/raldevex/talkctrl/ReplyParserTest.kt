/*
 * Feeds hand-built reply frames to a ReplyCollector wired to the application's BleConnection, then
 * checks the UnitState that the connection exposes. Every feed call makes a new collector but
 * targets the same connection, so within one test the state builds up across calls. The
 * unknown-entry and unchanged-frame checks rely on that. Frames are written as ints and narrowed
 * to bytes, so values up to 0xFF can be given directly.
 */
package com.raldevex.talkctrl

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ReplyCollector
import unnamed.BleConnection
import unnamed.PeriodInfo
import unnamed.UnitState

/** The reply parser (ReplyCollector, default branch) merging each frame type into UnitState. */
@RunWith(RobolectricTestRunner::class)
class ReplyParserTest {
    private val connection = (RuntimeEnvironment.getApplication() as TalkCtrlApp).container.connection as BleConnection

    private fun feed(vararg bytes: Int): UnitState {
        val parser = ReplyCollector(5)
        parser.target = connection
        // emit suspends, so runBlocking waits until the frame has been handled before the state is
        // read.
        runBlocking { parser.emit(ByteArray(bytes.size) { bytes[it].toByte() }) }
        return connection.state.value
    }

    /**
     * Builds a text frame: type, character count, then the string's bytes. The count is s.length,
     * which equals the byte count only for single-byte characters such as these ASCII ones.
     */
    private fun text(type: Int, s: String) = intArrayOf(type, s.length) + s.toByteArray().map { it.toInt() }

    @Test
    fun attributeReportMergesEntriesUntilATruncatedOrUnknownOne() {
        // audio 00, volumes 02 (nibbles, then the music-under-intercom code), FM presets 80
        // (hundredths of MHz), firmware 03, then a cut-off firmware entry
        val state = feed(0x40, 0, 0x00, 0x12, 0x04, 0x0C,
            0x02, 0xFF, 0x93, 0x47, 0x6F, 0xFF, 4,
            0x80, 0, 0x26, 0x7A, 0x22, 0x38, 0x27, 0x10, 0x27, 0x10, 0x27, 0x10, 0x27, 0x10,
            0x03, 0, 0, 0, 2, 0, 15,
            0x03, 0, 0)
        // Entry 00 carries three bytes, read in order as eqBits, volumeBits and mode.
        assertEquals(0x12, state.user.eqBits)
        assertEquals(0x04, state.user.volumeBits)
        assertEquals(0x0C, state.user.mode)
        assertEquals(PeriodInfo(9, 3, 4, 7, 6, 4), state.volumes)
        // Each preset is two big-endian bytes in hundredths of MHz: 0x267A is 9850, giving 98.5;
        // 0x2238 is 8760, giving 87.6; 0x2710 is 10000, giving 100.0.
        assertEquals(listOf(98.5, 87.6, 100.0, 100.0, 100.0, 100.0), state.presets)
        // The six bytes after type 03 yield major 2 and minor 15. The next 03 entry has only two
        // bytes left, so it is dropped and 2.15 stays.
        assertEquals("2.15", state.firmware.toString())
        // Unknown entry 7E stops the walk, so the later firmware entry is never merged and the
        // value from the first feed stays.
        val unknownStops = feed(0x40, 0, 0x7E, 1, 2, 0x03, 0, 0, 0, 9, 0, 9)
        assertEquals("2.15", unknownStops.firmware.toString())
    }

    @Test
    fun textFramesNameAndSerial() {
        // The control character 0x07 inside the name is dropped, leaving "Rider".
        assertEquals("Rider", feed(*text(0x42, "Ri\u0007der")).name)
        assertEquals("SN1", feed(*text(0x43, "SN1")).serial)
        // a serial length past the frame's end is refused and changes nothing
        assertEquals("SN1", feed(0x43, 9, 'X'.code).serial)
    }

    @Test
    fun batteryFmAndMusicSharing() {
        // The top bit of the battery byte is the charging flag and the rest is the percentage, so
        // 0x80 or 37 gives 37 and charging.
        val battery = feed(0x51, 0x80 or 37)
        assertEquals(37, battery.battery)
        assertTrue(battery.charging)
        val fm = feed(0x50, 5, 0, 0x23, 0x26, 0x7A, 0)
        // Byte 0x23 gives fmState 2 from its high nibble and fmPreset 3 from its low nibble.
        // 0x267A is 9850, so 98.5 MHz.
        assertEquals(2, fm.fmState)
        assertEquals(3, fm.fmPreset)
        assertEquals(98.5, fm.fmMhz, 0.001)
        // six bytes hold all that the frame gives
        assertEquals(100.0, feed(0x50, 5, 0, 0x11, 0x27, 0x10).fmMhz, 0.001)
        assertEquals(5, feed(0x69, 0xFD).musicSharing)
    }

    @Test
    fun emptyShortOrUnknownFramesChangeNothing() {
        // Battery 50 sets a known state. Each later frame must leave it equal: an empty frame, a
        // type byte alone, an FM frame cut short, and unknown type 0x77.
        val before = feed(0x51, 50)
        assertEquals(before, feed())
        assertEquals(before, feed(0x51))
        assertEquals(before, feed(0x50, 5, 0, 0x23))
        assertEquals(before, feed(0x77, 1, 2))
        // serial is null because Robolectric gives each test a fresh application, and so a fresh
        // connection.
        assertNull(before.serial)
    }
}
