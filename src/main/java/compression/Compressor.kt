package compression

import java.io.InputStream

/**
 * General compression/decompression interface.
 */
interface Compressor {
    /**
     * Reads full the byte stream into a byte array, compresses it, and returns the compressed data.
     */
    fun compressStream(stream: InputStream): ByteArray

    /**
     * Decompresses raw bytes and returns the decompressed data.
     */
    fun decompressBytes(bytes: ByteArray): ByteArray
}
