/*
 * Acts on each emitted value according to kind, casting target to a different type for each
 * code. Codes 0–4 start stylus handwriting, disconnect a device, capture one value and abort,
 * release a session, or store a float. Any other code parses a byte-array answer into a payload
 * and merges it into connection.state through a compare-and-set retry loop. The payload is then
 * offered to connection.events. target must be assigned and match the type the code expects, or
 * the cast throws ClassCastException.
 */
package unnamed

import android.view.View

class ReplyCollector(
    @JvmField val kind: Byte
) : ValueCollector {
    /**
     * Set before collection starts; each kind branch reads it as its own type.
     */
    @JvmField
    var target: Any? = null

    /**
     * Disconnects only while the connection state is not DisconnectedState, so repeated calls do
     * not disconnect again.
     */
    suspend fun disconnectIfNeeded() {
        val deviceConnection = target as DeviceConnection
        if (deviceConnection.connectionState.currentValue() !is DisconnectedState) {
            deviceConnection.disconnect(true)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val controller = target as ImeController
                controller.inputMethodManager().startStylusHandwriting(controller.view as View)
            }
            1 -> {
                disconnectIfNeeded()
            }
            2 -> {
                (target as ValueRef).value = value
                // Stores the first value it sees, then ends the collection by throwing an
                // exception that carries this collector.
                throw CollectionAbortedException(this)
            }
            3 -> {
                // Acts only at CREATED or an earlier stage. The session is released through the
                // releaser read from the node locals, and the holder's state is cleared even when
                // there was no session.
                if ((value as LifecycleStage).compareTo(LifecycleStage.CREATED) <= 0) {
                    val host = target as SessionHost
                    val holder = host.sessionHolder
                    val session = holder.currentSession()
                    if (session != null) {
                        (NodeLocals.read(host, LocalKeys.sessionReleaser) as SessionReleaser).release(session)
                    }
                    holder.sessionState.setValue(null)
                }
            }
            4 -> {
                // Accepts any Number and narrows it to Float.
                val floatValue = (value as Number).toFloat()
                (target as ValueTracker).floatState.setFloatValue(floatValue)
            }
            else -> {
                val answer = value as ByteArray
                val connection = target as BleConnection

                // An empty answer gives null, so neither the state nor the events are touched.
                val entries: Any? = if (answer.isEmpty()) {
                    null
                } else {
                    // The first byte, read unsigned, selects the payload format.
                    when (val type = answer[0].toInt() and 0xFF) {
                        0x40 -> {
                            val services = ArrayList<ServiceEntry>()
                            // Entries start at byte 2. Each entry's length comes from
                            // attributeLengths keyed by its first byte, and that length counts the
                            // first byte itself. Example: size 10 with an entry of length 4 at
                            // byte 2 copies bytes 2..5, and the next entry starts at 6. An
                            // unlisted type or a truncated entry stops the loop but keeps the
                            // entries already read.
                            var pos = 2
                            while (pos < answer.size) {
                                val entryType = answer[pos].toInt() and 0xFF
                                val len = BleConstants.attributeLengths[entryType] ?: break

                                val newPos = len + pos
                                if (newPos > answer.size) break

                                val data = answer.copyOfRange(pos, newPos)
                                services.add(ServiceEntry(entryType.toShort(), data))
                                pos = newPos
                            }
                            ListPayload(services)
                        }
                        0x41 -> {
                            if (answer.size >= 2) {
                                // Skips bytes 0 and 1, decodes the rest and drops control
                                // characters; an answer of exactly 2 bytes gives an empty string.
                                val text = String(answer.copyOfRange(2, answer.size), Charsets.UTF_8)
                                StringPayload(text.filterNot { Character.isISOControl(it) })
                            } else {
                                UnknownData(type)
                            }
                        }
                        0x42 -> {
                            if (answer.size >= 2) {
                                val text = String(answer.copyOfRange(2, answer.size), Charsets.UTF_8)
                                NamePayload(text.filterNot { Character.isISOControl(it) })
                            } else {
                                UnknownData(type)
                            }
                        }
                        0x43 -> {
                            // Byte 1 holds the length of the text that starts at byte 2.
                            val serialBytes = if (answer.size >= 2) {
                                // Example: byte 1 equal to 5 gives end 7, so the answer needs at
                                // least 7 bytes and bytes 2..6 become the text. Unlike the two
                                // text formats above, control characters are kept here.
                                val end = (answer[1].toInt() and 0xFF) + 2
                                if (end > answer.size) null
                                else answer.copyOfRange(2, end)
                            } else null

                            if (serialBytes != null) {
                                SerialPayload(String(serialBytes, Charsets.UTF_8))
                            } else {
                                UnknownData(type)
                            }
                        }
                        0x50 -> {
                            // Byte 3 splits into high and low nibbles, and bytes 4–5 form a
                            // big-endian value in hundredths. Example: 0x2A gives 2 and 10, and
                            // 0x04,0xD2 gives 1234, which becomes 12.34.
                            if (answer.size >= 6) {
                                val b = answer[3]
                                val raw = ((answer[4].toInt() and 0xFF) shl 8) or (answer[5].toInt() and 0xFF)
                                DoublePayload(
                                    (b.toInt() and 0xF0) shr 4,
                                    b.toInt() and 0x0F,
                                    raw / 100.0
                                )
                            } else {
                                UnknownData(type)
                            }
                        }
                        0x51 -> {
                            if (answer.size >= 2) {
                                // The low seven bits give the level and the top bit the flag.
                                // Example: 0x85 gives level 5, flag true.
                                val b = answer[1]
                                BoolIntPayload(
                                    b.toInt() and 0x7F,
                                    (b.toInt() and 0x80) != 0
                                )
                            } else {
                                UnknownData(type)
                            }
                        }
                        0x69 -> {
                            if (answer.size >= 2) {
                                // Only the low three bits are kept, so the mode is always 0..7.
                                IntPayload(answer[1].toInt() and 0x07)
                            } else {
                                UnknownData(type)
                            }
                        }
                        0xA3 -> {
                            // Matches no branch of the merge below, so the loop writes back the
                            // unchanged state; the payload is still offered.
                            NoContent.INSTANCE
                        }
                        else -> {
                            UnknownData(type)
                        }
                    }
                }

                if (entries != null) {
                    val stateFlow = connection.state
                    // Optimistic update: each pass rebuilds updated from a fresh read. If another
                    // writer changed the state between the read and compareAndSet, the pass is
                    // discarded and redone.
                    do {
                        val current = stateFlow.getValue()
                        // The state must already hold a UnitState, or the cast throws.
                        var updated = current as UnitState

                        when (entries) {
                            is ListPayload -> {
                                // Entries apply in order, so a later entry of the same type
                                // overwrites an earlier one. Byte 0 of each entry is its type
                                // byte, which is why fields start at byte 1 or later.
                                for (entry in entries.entries) {
                                    val b = entry.data
                                    when (entry.type.toInt()) {
                                        0 -> {
                                            updated = updated.copy(
                                                byteTriple = ByteTriple(
                                                    b[1].toInt() and 0xFF,
                                                    b[2].toInt() and 0xFF,
                                                    b[3].toInt() and 0xFF
                                                )
                                            )
                                        }
                                        128 -> {
                                            // Six big-endian 16-bit values in hundredths, starting at byte 2.
                                            val measurements = (0 until 6).map { index ->
                                                val offset = index shl 1
                                                (((b[offset + 2].toInt() and 0xFF) shl 8) or (b[offset + 3].toInt() and 0xFF)) / 100.0
                                            }
                                            // The entry must hold at least 14 bytes. Example:
                                            // bytes 2–3 equal to 0x01,0xF4 give 500, which becomes
                                            // 5.0 as the first measurement.
                                            updated = updated.copy(measurements = measurements)
                                        }
                                        130 -> {
                                            // Indices from the word at offset 3 come first, then
                                            // those from offset 1, each raised by 16. Example:
                                            // index 2 from offset 1 becomes 18.
                                            val secondWord = BitFields.readWord(entry, 3)
                                            val firstWord = BitFields.readWord(entry, 1)
                                            val secondBits = BitFields.bitIndices(secondWord)
                                            val firstBits = BitFields.bitIndices(firstWord)
                                            updated = updated.copy(
                                                combinedItems = secondBits + firstBits.map { it + 16 }
                                            )
                                        }
                                        132 -> {
                                            // Bytes 1 and 2 are read unsigned, so each bound is
                                            // 0..255.
                                            updated = updated.copy(
                                                valueRange = ValueRange(
                                                    (b[1].toInt() and 0xFF).toShort(),
                                                    (b[2].toInt() and 0xFF).toShort()
                                                )
                                            )
                                        }
                                        2 -> {
                                            // Bytes 2–5 each split into a high and a low nibble,
                                            // and byte 6 is kept whole. Example: 0x3C gives 3 and
                                            // 12.
                                            val b1 = b[2]
                                            val b2 = b[3]
                                            val b3 = b[4]
                                            val b4 = b[5]
                                            val last = b[6].toInt() and 0xFF
                                            updated = updated.copy(
                                                packedSettings = PackedSettings(
                                                    (b1.toInt() and 0xFF) shr 4, b1.toInt() and 0xF,
                                                    (b2.toInt() and 0xFF) shr 4, b2.toInt() and 0xF,
                                                    (b3.toInt() and 0xFF) shr 4, b3.toInt() and 0xF,
                                                    (b4.toInt() and 0xFF) shr 4, b4.toInt() and 0xF,
                                                    last
                                                )
                                            )
                                        }
                                        3 -> {
                                            // Two big-endian 16-bit words, taken from bytes 3–4
                                            // and 5–6.
                                            val first = ((b[3].toInt() and 0xFF) shl 8) or (b[4].toInt() and 0xFF)
                                            val second = ((b[5].toInt() and 0xFF) shl 8) or (b[6].toInt() and 0xFF)
                                            updated = updated.copy(wordPair = WordPair(first, second))
                                        }
                                        4 -> {
                                            val major = ((b[3].toInt() and 0xFF) shl 8) or (b[4].toInt() and 0xFF)
                                            val minor = ((b[5].toInt() and 0xFF) shl 8) or (b[6].toInt() and 0xFF)
                                            val patch = ((b[7].toInt() and 0xFF) shl 8) or (b[8].toInt() and 0xFF)
                                            // Three big-endian 16-bit words joined with dots.
                                            // Example: 00 01 00 02 00 0A gives "1.2.10".
                                            updated = updated.copy(version = "$major.$minor.$patch")
                                        }
                                        5 -> {
                                            val bits = BitFields.bitIndices(BitFields.readWord(entry, 1))
                                            // Only bit indices up to 12 are kept.
                                            updated = updated.copy(lowItems = bits.filter { it <= 12 })
                                        }
                                    }
                                }
                            }
                            is BoolIntPayload -> {
                                updated = updated.copy(
                                    level = entries.level,
                                    levelFlag = entries.flag
                                )
                            }
                            is DoublePayload -> {
                                val measured = entries.value
                                updated = updated.copy(
                                    highNibble = entries.high,
                                    measuredValue = if (measured > 0.0) measured else null,
                                    lowNibble = entries.low
                                )
                            }
                            is SerialPayload -> {
                                updated = updated.copy(serialNumber = entries.value)
                            }
                            is NamePayload -> {
                                updated = updated.copy(deviceName = entries.value)
                            }
                            is StringPayload -> {
                                updated = updated.copy(label = entries.value)
                            }
                            is IntPayload -> {
                                updated = updated.copy(mode = entries.value)
                            }
                        }
                    } while (!stateFlow.compareAndSet(current, updated))
                    // Runs only after the state write succeeds, for every non-null payload,
                    // including unknown and empty ones.
                    connection.events.offer(entries)
                }
            }
        }
    }
}
