/*
 * Reads one eight-byte field for a table entry at a computed position, in the layout's byte order,
 * and stores what readAt returns in the inherited value field.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkHeaderReader extends ChunkFormat.BaseRangeReader {

    public ChunkHeaderReader(SeekableInput seekableInput, ChunkFormat.ChunkLayout chunkLayout, int index) throws IOException {
        ByteBuffer lengthBuf = ByteBuffer.allocate(8);
        lengthBuf.order(chunkLayout.bigEndian ? ByteOrder.BIG_ENDIAN: ByteOrder.LITTLE_ENDIAN);
        // Offset is 44 + tableOffset + index * entrySize; with tableOffset 100, entrySize 16 and
        // index 2 it is 176.
        value = seekableInput.readAt(lengthBuf, 44L + chunkLayout.tableOffset + index * chunkLayout.entrySize);
    }
}
