// Stand-in for Minecraft: the byte buffer that payloads are written to and read from.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.Arrays;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final ByteBuffer bytes;

    /**
     * Fixed at 1024 bytes, so writing past that throws BufferOverflowException, unlike Minecraft's
     * buffer, which grows.
     */
    public FriendlyByteBuf() { bytes = ByteBuffer.allocate(1024); }

    public FriendlyByteBuf(byte[] data) { bytes = ByteBuffer.wrap(data); }

    public byte[] toByteArray() { return Arrays.copyOf(bytes.array(), bytes.position()); }

    /**
     * Writes a four-byte int, not Minecraft's VarInt.
     */
    public void writeEnum(Enum<?> value) { bytes.putInt(value.ordinal()); }

    public <T extends Enum<T>> T readEnum(Class<T> type) { return type.getEnumConstants()[bytes.getInt()]; }

    public void writeBoolean(boolean value) { bytes.put((byte) (value ? 1 : 0)); }

    public boolean readBoolean() { return bytes.get() != 0; }

    /**
     * Writes three ints, not Minecraft's single packed long.
     */
    public void writeBlockPos(BlockPos pos) { bytes.putInt(pos.getX()).putInt(pos.getY()).putInt(pos.getZ()); }

    public BlockPos readBlockPos() { return new BlockPos(bytes.getInt(), bytes.getInt(), bytes.getInt()); }

    public void writeLong(long value) { bytes.putLong(value); }

    public long readLong() { return bytes.getLong(); }
}
