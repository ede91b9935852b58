/*
 * Intercepts both class_1011 stream read overloads and XOR-decodes images that start with a
 * six-byte magic and a four-byte key; other streams go to the vanilla readers. Each hook peeks at
 * the header with mark/reset, which needs a stream that supports marks, so it wraps the input
 * through wrapForProbe first. The pass-through path calls back into class_1011's readers, so the
 * thread-local PASSTHROUGH flag makes that nested call skip these hooks instead of recursing.
 */
package com.miritec.mixin.client;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1011.class)
public abstract class NativeImageMixin {
private static final byte[] IMAGE_MAGIC = new byte[]{'P', 'V', 'I', 'M', 'G', '1'};
/**
 * Ten bytes in total: six magic bytes followed by a big-endian 32-bit key.
 */
private static final int IMAGE_HEADER_SIZE = IMAGE_MAGIC.length+4;
private static final int IMAGE_XOR_SALT = 0x5a17c9e3;
/**
 * Kept per thread so a pass-through read on one thread does not switch decoding off on another.
 */
private static final ThreadLocal<Boolean> PASSTHROUGH = ThreadLocal.withInitial(() -> false);

@Inject(method = "read(Ljava/io/InputStream;)Lnet/minecraft/client/texture/NativeImage;",
at = @At("HEAD"),
cancellable = true)
private static void plintus$decodeProtectedImage(InputStream stream,
CallbackInfoReturnable<class_1011> cir) throws IOException{
if (PASSTHROUGH.get()){
return;
}
InputStream effectiveStream = wrapForProbe(stream);
if (!isEncodedStream(effectiveStream)){
// The nested vanilla read hits this same hook, and the flag makes it return at once. The finally
// block resets the flag even when reading throws.
PASSTHROUGH.set(true);
try{
cir.setReturnValue(class_1011.method_4309(effectiveStream));
}finally{
PASSTHROUGH.set(false);
}
return;
}
byte[] data = effectiveStream.readAllBytes();
byte[] decoded = decodeIfNeeded(data);
cir.setReturnValue(class_1011.method_49277(decoded));
}

@Inject(method = "read(Lnet/minecraft/client/texture/NativeImage$Format;Ljava/io/InputStream;)Lnet/minecraft/client/texture/NativeImage;",
at = @At("HEAD"),
cancellable = true)
private static void plintus$decodeProtectedImageWithFormat(class_1011.class_1012 format,
InputStream stream,
CallbackInfoReturnable<class_1011> cir) throws IOException{
if (PASSTHROUGH.get()){
return;
}
InputStream effectiveStream = wrapForProbe(stream);
if (!isEncodedStream(effectiveStream)){
PASSTHROUGH.set(true);
try{
cir.setReturnValue(class_1011.method_4310(format, effectiveStream));
}finally{
PASSTHROUGH.set(false);
}
return;
}
byte[] data = effectiveStream.readAllBytes();
byte[] decoded = decodeIfNeeded(data);
// The format overload takes a ByteBuffer, so the decoded bytes go into a direct buffer, and flip
// sets position 0 and limit to the decoded length.
ByteBuffer direct = ByteBuffer.allocateDirect(decoded.length);
direct.put(decoded);
direct.flip();
cir.setReturnValue(class_1011.method_4303(format, direct));
}

private static InputStream wrapForProbe(InputStream stream){
// A null stream becomes an empty one, which fails the probe because it has fewer than ten bytes,
// and so goes to the vanilla reader.
if (stream==null){
return InputStream.nullInputStream();
}
return stream.markSupported()?stream:new BufferedInputStream(stream);
}

private static boolean isEncodedStream(InputStream stream) throws IOException{
// Near end of stream readNBytes can return fewer than ten bytes, and isEncoded then reports false.
stream.mark(IMAGE_HEADER_SIZE);
byte[] prefix = stream.readNBytes(IMAGE_HEADER_SIZE);
stream.reset();
return isEncoded(prefix);
}

private static byte[] decodeIfNeeded(byte[] data){
if (!isEncoded(data)){
return data;
}
// The key is bytes 6 to 9; for example, bytes 01 02 03 04 give 0x01020304.
int key = readIntBigEndian(data, IMAGE_MAGIC.length);
// The payload is everything after the header, so a 110-byte input decodes to 100 bytes.
int payloadLen = data.length-IMAGE_HEADER_SIZE;
byte[] clear = new byte[payloadLen];
for (int i = 0; i < payloadLen; i++){
int encrypted = data[IMAGE_HEADER_SIZE+i]&0xFF;
int keyByte = imageKeyByte(key, i);
clear[i] = (byte)(encrypted^keyByte);
}
return clear;
}

private static boolean isEncoded(byte[] data){
if (data.length<IMAGE_HEADER_SIZE){
return false;
}
for (int i = 0; i<IMAGE_MAGIC.length; i++){
if (data[i]!=IMAGE_MAGIC[i]){
return false;
}
}
return true;
}

private static int readIntBigEndian(byte[] source, int offset){
// Masking with 0xFF keeps negative bytes from sign-extending into the higher bits.
int b0 = source[offset]&0xFF;
int b2 = source[offset+1]&0xFF;
int b3 = source[offset+2]&0xFF;
int b4 = source[offset+3]&0xFF;
return (b0<<24)|(b2<<16)|(b3<<8)|b4;
}

private static int imageKeyByte(int key, int index){
// The sum may wrap on overflow, which does not matter because only the low byte is kept. Example:
// key 0, index 1 gives 31, then 31^17 = 14. Only the salt's low byte 0xE3 matters, so the result
// is 14^0xE3 = 0xED.
int value = key+(index*31);
value ^= (index*17);
return (value^IMAGE_XOR_SALT)&0xFF;
}
}
