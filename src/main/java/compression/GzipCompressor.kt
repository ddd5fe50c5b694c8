/*
 * Gzip-compresses and decompresses data held fully in memory. The byte-array methods write into a
 * ByteArrayOutputStream through the stream methods, and the stream methods read the whole input
 * before writing it out.
 */
package compression

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class GzipCompressor : Compressor {

    /**
     * Reads full the byte stream into a byte array, compresses it, and returns the compressed data.
     */
    override fun compressStream(stream: InputStream): ByteArray {
        // Closing a ByteArrayOutputStream does nothing, so its bytes can still be read after
        // compressInto closes it.
        val output = ByteArrayOutputStream()
        compressInto(stream, output)
        return output.toByteArray()
    }

    /**
     * Decompresses raw bytes and returns the decompressed data.
     */
    override fun decompressBytes(bytes: ByteArray): ByteArray {
        val output = ByteArrayOutputStream()
        decompressBytesInto(bytes, output)
        return output.toByteArray()
    }

    /**
     * Closing the buffered gzip stream finishes the gzip trailer and also closes the caller's
     * output, and the input is closed as well.
     */
    fun compressInto(input: InputStream, output: OutputStream) {
        val gzip = GZIPOutputStream(output)
        input.buffered().use { source ->
            gzip.buffered().use { it.write(source.readBytes()) }
        }
    }

    /**
     * Both the input and the output are closed when this returns, and the whole decompressed
     * content is held in memory at once.
     */
    fun decompressInto(input: InputStream, output: OutputStream) {
        GZIPInputStream(input)
            .buffered()
            .use { decompressed -> output.buffered().use { it.write(decompressed.readBytes()) } }
    }

    fun decompressBytesInto(bytes: ByteArray, output: OutputStream) {
        decompressInto(input = ByteArrayInputStream(bytes), output)
    }
}
