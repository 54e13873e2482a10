/*
 * STAND-IN, not the app's code: the Bluetooth LE side of the stand-in dash camera (DashCamStandIn),
 * reached through Android's Bluetooth API under Robolectric, whose shadows play the phone's part: the
 * adapter is on, and the camera is a bonded device that advertises its scan service (ACE3) under its
 * name. A GATT connection to it finds the services and characteristics that
 * core/data/connector/dashcam/Ble16BitUUID names: service ACEn holds 5n00..5n03 (ACE2 5200..5202,
 * ACE9 only 5900); 5n00 notifies, writing 5n01 starts an exchange, the others are read and written.
 * A request written as chunks to 5103, {"len":N} to 5102 and its index to 5101 is answered from the
 * state the Wi-Fi side serves (the folder, camera.properties, setup.cfg), as DashCamStandIn answers
 * it: the reply goes into 5102 ({"len":M}) and 5103, then 5100 notifies. Alive ticks go the same way
 * over 5002/5003, 5001 and 5000. GET_FILE puts the file into the buffer characteristics (ACE3's,
 * then ACE4's, ... ACE8's) and {"len":N} into 5202, then replies "bytes sent"; bytes written to the
 * buffers, {"len":N} to 5202 and "1" to 5201 are stored by the PUT_FILE that follows when its size
 * and md5 match. Values are cut at the negotiated MTU less 3 (at most 512 bytes). The app hears the
 * radio's callbacks on the camera's own thread, in order; dropLink() ends the link from the camera.
 */
package stubs

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import java.io.Closeable
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.Shadows.shadowOf

class DashCamBleSide(private val camera: DashCamStandIn, name: String = "DashCam", address: String = "02:00:00:00:CA:01") :
    Closeable {
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    val device: BluetoothDevice = adapter.getRemoteDevice(address)
    private val radio = Executors.newSingleThreadExecutor { Thread(it, "camera-ble").apply { isDaemon = true } }
    private val services = (0..9).map { n ->
        BluetoothGattService(uuid("ACE$n"), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            repeat(when (n) { 2 -> 3; 9 -> 1; else -> 4 }) { i ->
                val notifies = i == 0 && n in listOf(0, 1, 2, 9)
                val properties = if (notifies) PROPERTY_NOTIFY or PROPERTY_READ else if (i == 1 && n <= 2) PROPERTY_WRITE else PROPERTY_READ or PROPERTY_WRITE
                addCharacteristic(BluetoothGattCharacteristic(uuid("5${n}0$i"), properties, 0).apply {
                    value = ByteArray(0)
                    if (notifies) addDescriptor(BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE))
                })
            }
        }
    }
    private val commandData = services[1].characteristics.drop(3)
    private val buffers = services.subList(3, 9).flatMap { it.characteristics }
    @Volatile private var link: Link? = null
    @Volatile private var payload = 20
    private var upload = ByteArray(0)

    init {
        shadowOf(adapter).setEnabled(true)
        shadowOf(device).apply {
            setName(name)
            setBondState(BluetoothDevice.BOND_BONDED)
            setGattConnectionInterceptor(::accept)
        }
        shadowOf(adapter).setBondedDevices(mutableSetOf(device))
        val advertisement = byteArrayOf(2, 0x01, 0x06, 3, 0x03, 0xE3.toByte(), 0xAC.toByte(), (name.length + 1).toByte(), 0x09) + name.toByteArray()
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(advertisement), -50, 0))
    }

    /** Ends the link from the camera's side, as when the camera is switched off. */
    fun dropLink() = radio.execute { link?.run { dropped = true; shadowOf(gatt).notifyDisconnection(device.address) } }

    override fun close() {
        radio.shutdownNow()
    }

    /** A new GATT client on the phone: the camera's services become discoverable and it connects. */
    private fun accept(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        services.forEach { service ->
            shadow.addDiscoverableService(service)
            service.characteristics.filter { it.descriptors.isNotEmpty() }.forEach(shadow::allowCharacteristicNotification)
        }
        link = Link(gatt, shadow.gattCallback).also { shadow.gattCallback = it }
        radio.execute { shadow.notifyConnection(device.address) }
    }

    /** Between the phone's Bluetooth stack and the app: the camera acts on what it is sent, the app hears of it later. */
    private inner class Link(val gatt: BluetoothGatt, private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        var dropped = false

        private fun pass(event: () -> Unit) = radio.execute(event)

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) payload = 20
            val reason = if (dropped) 19 else status // 19: the remote side ended the connection
            pass { app.onConnectionStateChange(gatt, reason, newState) }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = pass { app.onServicesDiscovered(gatt, status) }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            payload = (mtu - 3).coerceAtMost(512)
            pass { app.onMtuChanged(gatt, mtu, status) }
        }

        override fun onConnectionUpdated(gatt: BluetoothGatt, interval: Int, latency: Int, timeout: Int, status: Int) =
            pass { app.onConnectionUpdated(gatt, interval, latency, timeout, status) }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            pass { app.onDescriptorWrite(gatt, descriptor, status) }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            pass { app.onCharacteristicRead(gatt, characteristic, value, status) }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val ready = received(characteristic)
            pass { app.onCharacteristicWrite(gatt, characteristic, status) }
            if (ready != null && ready.descriptors.any { (it.value?.firstOrNull() ?: 0) != 0.toByte() }) {
                val value = ready.value
                pass { app.onCharacteristicChanged(gatt, ready, value) }
            }
        }
    }

    /** Acts on a written value; returns the characteristic that then notifies, if any. */
    @Synchronized
    private fun received(written: BluetoothGattCharacteristic): BluetoothGattCharacteristic? = when (written.uuid) {
        uuid("5101") -> {
            val request = commandData.fold(ByteArray(0)) { all, it -> all + it.value }.copyOf(length("5102"))
            val reply = answer(Json.parseToJsonElement(String(request)).jsonObject)
            val bytes = reply.toString().toByteArray().takeIf { spread(it, commandData) }
                ?: failed(reply["msg_id"]).toString().toByteArray().also { spread(it, commandData) }
            char("5102").value = """{"len":${bytes.size}}""".toByteArray()
            char("5100").apply { value = written.value }
        }
        uuid("5001") -> {
            val text = String(char("5002").value + char("5003").value)
            val reply = camera.answer(Json.parseToJsonElement(text.substring(0, camera.objectEnd(text))).jsonObject)
            spread(reply.toString().toByteArray(), listOf(char("5002"), char("5003")))
            char("5000").apply { value = written.value }
        }
        uuid("5201") -> {
            upload = buffers.fold(ByteArray(0)) { all, it -> all + it.value }.copyOf(length("5202"))
            null
        }
        else -> null
    }

    /** A request as the camera answers it over BLE: files go through the buffer characteristics. */
    private fun answer(request: JsonObject): JsonObject {
        val id = request["msg_id"]
        val path = request["param"]?.jsonPrimitive?.contentOrNull.orEmpty()
        return runCatching {
            when (id?.jsonPrimitive?.intOrNull) {
                1285 -> camera.file(path).readBytes().let { bytes ->
                    check(spread(bytes, buffers))
                    char("5202").value = """{"len":${bytes.size}}""".toByteArray()
                    JsonObject(mapOf("rval" to JsonPrimitive(0), "msg_id" to id!!, "param" to camera.params("bytes sent" to bytes.size, "md5sum" to md5(bytes))))
                }
                1286 -> {
                    check(upload.size == request.getValue("size").jsonPrimitive.int)
                    check(request["md5sum"]?.jsonPrimitive?.content.let { it == null || it == md5(upload) })
                    camera.file(path).apply { parentFile.mkdirs() }.writeBytes(upload)
                    JsonObject(mapOf("rval" to JsonPrimitive(0), "msg_id" to id!!))
                }
                else -> camera.answer(request).also {
                    if (path.startsWith("set_bt_name;") && it["rval"]?.jsonPrimitive?.int == 0) shadowOf(device).setName(path.substringAfter(';'))
                }
            }
        }.getOrElse { failed(id) }
    }

    private fun failed(id: JsonElement?) = JsonObject(mapOf("rval" to JsonPrimitive(-1), "msg_id" to (id ?: JsonPrimitive(-1))))

    /** Puts [bytes] into [chars] in payload-sized pieces, emptying the rest; false when they don't fit. */
    private fun spread(bytes: ByteArray, chars: List<BluetoothGattCharacteristic>): Boolean {
        val pieces = bytes.toList().chunked(payload) { it.toByteArray() }
        if (pieces.size > chars.size) return false
        chars.forEachIndexed { i, it -> it.value = pieces.getOrElse(i) { ByteArray(0) } }
        return true
    }

    private fun length(code: String) =
        Json.parseToJsonElement(String(char(code).value).trimEnd('\u0000')).jsonObject.getValue("len").jsonPrimitive.int

    private fun char(code: String) = services.firstNotNullOf { it.getCharacteristic(uuid(code)) }
    private fun md5(bytes: ByteArray) = camera.hex(MessageDigest.getInstance("MD5").digest(bytes))
    private fun uuid(code: String) = UUID.fromString("0000$code-0000-1000-8000-00805F9B34FB")
}
