// Stand-in for the Bing image archive, which can't be had here: a small HTTP server on this
// machine's loopback that lists the image files of a folder as the archive's JSON
// (/HPImageArchive.aspx) and serves those files (/images/<name>).
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

class ImageArchiveServer(private val folder: File) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    // What the "bingAddress" preference is set to.
    val address = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/HPImageArchive.aspx") { exchange ->
            val archive = buildJsonObject {
                putJsonArray("images") {
                    for (file in images()) addJsonObject {
                        put("url", "/images/${file.name}")
                        put("title", file.nameWithoutExtension)
                    }
                }
            }
            respond(exchange, 200, archive.toString().toByteArray())
        }
        server.createContext("/images/") { exchange ->
            val file = images().firstOrNull { it.name == exchange.requestURI.path.removePrefix("/images/") }
            if (file == null) respond(exchange, 404, ByteArray(0)) else respond(exchange, 200, file.readBytes())
        }
        server.start()
    }

    fun images(): List<File> = folder.listFiles().orEmpty().filter { it.extension.lowercase() in setOf("png", "jpg", "jpeg") }.sorted()

    private fun respond(exchange: HttpExchange, status: Int, body: ByteArray) {
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)
}
