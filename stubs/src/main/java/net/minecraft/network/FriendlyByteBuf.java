// Stand-in for Minecraft 1.18.2 (not the real game): a packet buffer over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/**
 * Wraps a netty buffer rather than extending ByteBuf as Minecraft's class does, and writes a
 * position as three ints where Minecraft packs it into one long.
 */
public class FriendlyByteBuf {
	private final ByteBuf buf;

	public FriendlyByteBuf(ByteBuf buf) {
		this.buf = buf;
	}

	public FriendlyByteBuf writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/** Writes each entry as its name, a type byte (1 double, 2 string, 3 compound) and its value. */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeInt(tag.values.size());
		for (Map.Entry<String, Object> entry : tag.values.entrySet()) {
			writeString(entry.getKey());
			if (entry.getValue() instanceof Double d) {
				buf.writeByte(1);
				buf.writeDouble(d);
			} else if (entry.getValue() instanceof CompoundTag compound) {
				buf.writeByte(3);
				m_130079_(compound);
			} else {
				buf.writeByte(2);
				writeString((String) entry.getValue());
			}
		}
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		for (int n = readInt(); n > 0; n--) {
			String key = readString();
			byte type = buf.readByte();
			if (type == 1)
				tag.m_128347_(key, buf.readDouble());
			else if (type == 3)
				tag.m_128365_(key, m_130260_());
			else
				tag.m_128359_(key, readString());
		}
		return tag;
	}

	/**
	 * The length goes first as a plain int, where Minecraft writes a VarInt.
	 */
	private void writeString(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	private String readString() {
		byte[] bytes = new byte[readInt()];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
