/*
 * Manages one Bluetooth link to a device, either a BLE GATT connection or an RFCOMM socket, and
 * publishes its state and incoming packets as flows. connect tears down any previous link and
 * starts the chosen transport, after which initialize waits for the ready signal and runs a fixed
 * request/response handshake. Every outgoing packet goes through write, which sends RFCOMM data
 * straight to the socket and serializes GATT writes through a queue. Incoming packets land on
 * responses; request subscribes before it writes, and after initialization readJob copies every
 * response onto notifications.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import com.raldevex.talkctrl.TalkCtrlApp
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * GATT / RFCOMM との低レベルなやりとり（接続・要求応答・書き込み）に専念する。
 */
class BleConnection {

    // The Java side (TalkCtrlApp) builds the connection with no arguments and then fills these in,
    // before anything else reaches it: the application, a one-thread IO scope, the channels
    // (readyFlag carries notifications, writeFlag the raw replies GattCallbackAdapter receives,
    // pollFlow the transport-ready signal), the GATT write queue and the GATT callback (kind 1).
    lateinit var app: TalkCtrlApp
    lateinit var scope: CoroutineScope
    lateinit var readyFlag: SignalFlow<ByteArray>
    lateinit var writeFlag: SignalFlow<ByteArray>
    lateinit var pollFlow: SignalFlow<Unit>
    lateinit var gattCallback: GattCallbackAdapter

    /** Payloads the reply parser (ReplyCollector, default branch) has merged into state. */
    @JvmField val events = SignalFlow(MutableSharedFlow<Any>(extraBufferCapacity = 64))

    /**
     * Null when the system service is not a BluetoothManager; connect then treats every address as
     * failed.
     */
    @JvmField var bluetoothAdapter: BluetoothAdapter? = if (!this::app.isInitialized) null else
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    @JvmField var state = MutableStateFlow(UnitState())
    @JvmField var stateFlow: StateFlow<UnitState> = state.asStateFlow()

    /** 受信した応答パケット。 */
    val responses: MutableSharedFlow<ByteArray> get() = writeFlag
    /**
     * Filled only by readJob, which starts partway through initialize, so packets received before
     * then are not forwarded here.
     */
    val notifications: MutableSharedFlow<ByteArray> get() = readyFlag

    private var gatt: BluetoothGatt? = null
    @JvmField var characteristic: BluetoothGattCharacteristic? = null
    private var socket: BluetoothSocket? = null
    /**
     * Guarded by its own monitor together with writing, because write is called from coroutines
     * and other threads.
     */
    lateinit var writeQueue: WriteQueue
    @JvmField var writing = false

    private var connectJob: Job? = null
    private var readJob: Job? = null

    val notificationFlow: SharedFlow<ByteArray> get() = notifications.asSharedFlow()

    /** トランスポート確立の通知。 */
    private val ready: MutableSharedFlow<Unit> get() = pollFlow

    /** 要求を送り、2.5 秒以内の応答を待つ（結果は使わない）。 */
    private suspend fun sendAndAwait(data: ByteArray, parser: (ByteArray) -> ByteArray?) {
        // The reply is discarded and a timeout is ignored, so the handshake in initialize
        // continues even if the device stays silent.
        request(data, 2500L) { parser(it) }
    }

    /** 要求を送り、[parser] が受け付けた最初の応答を返す。タイムアウト時は null。 */
    private suspend fun request(data: ByteArray, timeoutMs: Long, parser: (ByteArray) -> ByteArray?): ByteArray? = coroutineScope {
        // UNDISPATCHED starts collecting responses before write runs; responses has no replay, so
        // a fast reply emitted before subscription would otherwise be lost.
        val reply = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeoutOrNull(timeoutMs) { responses.mapNotNull { parser(it) }.first() }
        }
        write(data)
        reply.await()
    }

    fun connect(address: String, rfcomm: Boolean) {
        disconnect()
        // Clears a ready signal replayed from an earlier connection so only the current transport
        // can satisfy the wait.
        ready.resetReplayCache()
        // getRemoteDevice throws IllegalArgumentException for a malformed address, which is mapped
        // to null and reported as FAILED.
        val device = try { bluetoothAdapter?.getRemoteDevice(address) } catch (e: IllegalArgumentException) { null }
        if (device == null) {
            state.value = UnitState(status = ConnectionState.FAILED, address = address)
            return
        }
        // connecting records whether the RFCOMM path was chosen.
        state.value = UnitState(status = ConnectionState.CONNECTING, address = address, connecting = rfcomm)
        connectJob = scope.launch {
            if (rfcomm) {
                connectRfcomm(device)
            } else {
                gatt = device.connectGatt(app, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
            }
        }
    }

    fun disconnect() {
        // Jobs are cancelled before the transports are closed; closing the socket also ends the
        // RFCOMM read loop, whose blocking read then fails with IOException.
        readJob?.cancel(); readJob = null; connectJob?.cancel(); connectJob = null
        try { gatt?.disconnect(); gatt?.close() } catch (e: SecurityException) {} ; gatt = null; characteristic = null
        val so = socket; socket = null; try { so?.close() } catch (e: IOException) {}
        synchronized(writeQueue) { writeQueue.clear(); writing = false }
        state.value = UnitState()
    }

    fun markFailed() {
        val prev = state.value
        disconnect()
        // disconnect resets state to defaults, so address and connecting are copied from the
        // snapshot taken beforehand.
        state.value = UnitState(status = ConnectionState.FAILED, address = prev.address, connecting = prev.connecting)
    }

    /** 接続確立後の初期化シーケンス。 */
    suspend fun initialize() {
        val readySignal = withTimeoutOrNull(20000L) { ready.first() }
        if (readySignal == null) {
            markFailed()
            return
        }
        delay(300L)
        val info = request(byteArrayOf(3, 0, 0), 4000L) { response ->
            if (response.firstOrNull() == 3.toByte()) response.copyOfRange(1, response.size) else null
        }
        // The reply's first byte is stripped by the parser, so this reads the next byte unsigned;
        // e.g. reply [3, 0x80] gives 128 and isAlternateType true, while a timeout gives null and
        // false.
        val deviceType = info?.firstOrNull()?.let { it.toInt() and 0xff }
        state.update {
            it.copy(
                status = ConnectionState.CONNECTED,
                deviceType = deviceType,
                isAlternateType = deviceType != null && deviceType != 64,
            )
        }
        readJob = scope.launch { responses.collect { notifications.emit(it) } }
        // Every notification from here on is merged into state by the reply parser (ReplyCollector,
        // default kind), as a child of readJob so it ends with the link.
        readJob?.let { job ->
            scope.launch(job, CoroutineStart.UNDISPATCHED) { notifications.collect(ReplyCollector(5).also { it.target = this@BleConnection }) }
        }
        sendAndAwait(byteArrayOf(2)) { response -> response.takeIf { it.firstOrNull() == 2.toByte() } }
        sendAndAwait(byteArrayOf(4)) { response -> response.takeIf { it.firstOrNull() == 4.toByte() } }
        sendAndAwait(byteArrayOf(1)) { response -> response.takeIf { it.firstOrNull() == 1.toByte() } }
        val ids = BleConstants.REGISTERED_IDS
        // Header byte 0, then the id count, then one byte per id; ids [5, 9] produce [0, 2, 5, 9].
        val header = byteArrayOf(0, ids.size.toByte())
        val body = ByteArray(ids.size) { ids[it].toByte() }
        sendAndAwait(header + body) { response -> response.takeIf { it.firstOrNull() == 0.toByte() } }
        // bitMask is 0xFCF1 and rangeMask 0xFF80, so the final packet is 34, 0xF1 (low byte of
        // bitMask), 0xFF, 0x80; this write waits for no reply.
        val bitMask = listOf(15, 14, 13, 12, 11, 10, 7, 6, 5, 4, 0).fold(0) { acc, bit -> acc or (1 shl bit) }
        val rangeMask = (7..15).fold(0) { acc, bit -> acc or (1 shl bit) }
        write(byteArrayOf(34, bitMask.toByte(), (rangeMask shr 8).toByte(), rangeMask.toByte()))
    }

    fun flushWriteQueue() {
        // Without both a GATT handle and a characteristic, nothing is dequeued and data stays
        // queued.
        val g = gatt ?: return; val ch = characteristic ?: return
        val data: ByteArray = synchronized(writeQueue) {
            // While writing is true further calls return at once, so only one characteristic write
            // is started at a time.
            if (writing) return
            val next = writeQueue.removeFirstOrNull() ?: return
            writing = true
            next
        }
        val result = try {
            g.writeCharacteristic(ch, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
        } catch (e: SecurityException) {
            -1
        }
        // On a failed start, one retry runs in a coroutine; if that also fails, the item is
        // dropped, writing is cleared and the next queued item is tried.
        if (result != BluetoothStatusCodes.SUCCESS) {
            scope.launch {
                val retried = try {
                    g.writeCharacteristic(ch, data, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                } catch (e: SecurityException) {
                    -1
                }
                if (retried != BluetoothStatusCodes.SUCCESS) {
                    synchronized(writeQueue) { writing = false }
                    flushWriteQueue()
                }
            }
        }
    }

    /** 応答があれば true。未接続なら即 false。 */
    suspend fun ping(timeoutMs: Long): Boolean {
        // Checked before request so an unconnected link returns false at once instead of waiting
        // out timeoutMs.
        if (gatt == null && socket == null) return false
        val reply = request(byteArrayOf(-94), timeoutMs) { response ->
            response.takeIf { it.firstOrNull() == (-94).toByte() }
        }
        return reply != null
    }

    suspend fun connectRfcomm(device: BluetoothDevice) {
        val so = device.createInsecureRfcommSocketToServiceRecord(BleConstants.SPP_UUID)
        socket = so
        // The blocking connect runs on the IO dispatcher; an IOException there marks the
        // connection failed.
        val connected = withContext(Dispatchers.IO) {
            try { so.connect(); true } catch (e: IOException) { false }
        }
        if (!connected) {
            markFailed()
            return
        }
        scope.launch(Dispatchers.IO) {
            val buffer = ByteArray(1024)
            try {
                while (isActive) {
                    // Each read is copied to its exact length because buffer is reused; a return
                    // of zero or less ends the loop.
                    val n = so.inputStream.read(buffer)
                    if (n <= 0) break
                    responses.emit(buffer.copyOf(n))
                }
            } catch (e: IOException) {
            }
            // The stream ended while this socket is still the link's: the unit is gone.
            if (socket === so) markFailed()
        }
        // ready keeps one replayed value, so tryEmit always succeeds and initialize sees it even
        // if it starts waiting later.
        ready.tryEmit(Unit)
    }

    fun write(data: ByteArray): Boolean {
        if (gatt == null && socket == null) return false
        // RFCOMM 接続時はソケットへ直接送信する
        val so = socket
        if (so != null) {
            // Returns true once the send is launched; an IOException during the write is
            // swallowed, so true does not mean delivered. The one-thread scope sends the packets
            // one at a time, in the order they were written.
            scope.launch { try { so.outputStream.write(data) } catch (e: IOException) {} }; return true
        }
        // GATT は書き込みキュー経由で順次送信する
        synchronized(writeQueue) { writeQueue.addLast(data) }; flushWriteQueue()
        return true
    }

    /** 最新の状態を基に部分更新する。stale な値を書き戻すことはない。 */
    fun updateAudioState(transform: (AudioState) -> AudioState): Boolean {
        // Returns false when no audio state is known yet.
        val current = state.value.audio ?: return false
        val updated = transform(current)
        val data = BleConstants.buildPacket(
            byteArrayOf(0, updated.first.toByte(), updated.second.toByte(), updated.third.toByte())
        )
        // State is updated only after write accepts the packet, so a rejected write leaves the
        // stored value unchanged.
        if (!write(data)) return false
        state.update { it.copy(audio = updated) }
        return true
    }

    fun updatePeriod(transform: (PeriodInfo) -> PeriodInfo): Boolean {
        // Mirrors updateAudioState: needs an existing period and changes state only after the
        // write is accepted.
        val current = state.value.period ?: return false
        val updated = transform(current)
        val data = BleConstants.buildPacket(updated.toBytes())
        if (!write(data)) return false
        state.update { it.copy(period = updated) }
        return true
    }

    /** GATT link state, from GattCallbackAdapter through ConnectionStateCoroutine on scope. */
    fun onLinkStateChange(g: BluetoothGatt, newState: Int) {
        // Events from a link that disconnect already dropped are ignored.
        if (g !== gatt) return
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> try { g.discoverServices() } catch (e: SecurityException) { markFailed() }
            BluetoothProfile.STATE_DISCONNECTED -> markFailed()
        }
    }

    /**
     * After a failed RFCOMM write (FirmwareTask mode 3): drops whatever writes are still queued and
     * clears the in-progress flag.
     */
    fun drainQueue() {
        synchronized(writeQueue) { writeQueue.clear(); writing = false }
    }

    // Names the Java frames use for the same members (SuspendContinuation, SocketReadContinuation,
    // SendWithTimeoutContinuation, RequestAction).
    suspend fun await(timeoutMs: Long): Boolean = ping(timeoutMs)

    suspend fun createSocket(device: BluetoothDevice) = connectRfcomm(device)

    /** One of the six volume levels (RequestAction's level types). */
    fun updateLgValue(transform: (PeriodInfo) -> PeriodInfo): Boolean = updatePeriod(transform)

    /** One of the audio bit fields (RequestAction's bit-field types). */
    fun updateBeValue(transform: (AudioState) -> AudioState): Boolean = updateAudioState(transform)

    companion object {
        @JvmStatic
        suspend fun sendWithTimeout(connection: BleConnection, data: ByteArray, parser: (ByteArray) -> ByteArray?) =
            connection.sendAndAwait(data, parser)
    }
}
