/*
 * The Kotlin face of the Java UnitState. Kotlin callers (BleConnection) build and change the
 * snapshot with named arguments, and use their own names for some fields; this file gives them
 * those names over the Java fields: status is link, connecting is rfcomm (the RFCOMM path was
 * chosen), deviceType is caipVersion (the byte the unit answers to the info request),
 * isAlternateType is unsupportedVersion (that byte is not 64), audio is user (an AudioState,
 * stored as UserInfo) and period is volumes (a PeriodInfo, stored as VolumeLevels).
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

/** A snapshot with only the link fields set; everything else empty, as the Java short constructor. */
fun UnitState(
    status: ConnectionState = ConnectionState.IDLE,
    address: String? = null,
    connecting: Boolean = false,
): UnitState = UnitState(status, address, connecting, 0)

val UnitState.status: ConnectionState get() = link
val UnitState.connecting: Boolean get() = rfcomm
val UnitState.deviceType: Int? get() = caipVersion
val UnitState.isAlternateType: Boolean get() = unsupportedVersion
val UnitState.audio: AudioState? get() = user
val UnitState.period: PeriodInfo? get() = volumes

/**
 * A copy with the named fields replaced; the others are kept. Besides BleConnection's names it
 * takes the reply parser's (ReplyCollector, default branch): byteTriple is the audio entry
 * (0), measurements the six FM presets in MHz (entry 128), combinedItems the EQ preset ids (entry
 * 130), lowItems the language ids (entry 5), version the internal version (entry 4), wordPair
 * the firmware (entry 3); level and levelFlag are battery and charging (0x51), highNibble,
 * measuredValue and lowNibble the FM state, frequency and preset (0x50), serialNumber, deviceName
 * and label the serial (0x43), name (0x42) and speed-dial text (0x41), mode the music-sharing mode
 * (0x69).
 */
fun UnitState.copy(
    status: ConnectionState = link,
    deviceType: Int? = caipVersion,
    isAlternateType: Boolean = unsupportedVersion,
    audio: AudioState? = user,
    period: PeriodInfo? = volumes,
    byteTriple: AudioState? = audio,
    measurements: List<Double>? = null,
    combinedItems: List<Int> = eqs as List<Int>,
    lowItems: List<Int> = languages as List<Int>,
    version: String? = internalVersion,
    wordPair: Firmware? = firmware,
    level: Int? = battery,
    levelFlag: Boolean = charging,
    highNibble: Int = fmState,
    measuredValue: Double? = fmMhz,
    lowNibble: Int = fmPreset,
    serialNumber: String? = serial,
    deviceName: String? = name,
    label: String? = speedDial,
    mode: Int = musicSharing,
): UnitState = UnitState(
    status, address, rfcomm, deviceType, deviceName, serialNumber, label, level, levelFlag, wordPair, version,
    UserInfo.of(byteTriple), VolumeLevels.of(period), caps,
    lowItems, combinedItems, measurements?.let { ArrayList(it) } ?: presets, highNibble, measuredValue, lowNibble, mode, isAlternateType,
)

/** The parser's name for the three audio bytes. */
fun ByteTriple(first: Int, second: Int, third: Int): AudioState = AudioState(first, second, third)

/** The parser's name for the firmware's two version words. */
fun WordPair(major: Int, minor: Int): Firmware = Firmware(major, minor)
