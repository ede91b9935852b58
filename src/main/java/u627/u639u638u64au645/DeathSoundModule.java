/*
 * Plays one of two preloaded WAV clips when an entity the player recently struck turns out dead or
 * removed. At the end of each client tick, a fresh press of the attack input aimed at a class_1309
 * entity records that entity with a timestamp in targetAttacks. Each tracked entry is then dropped
 * after 1500 ms, or checked against the death and removal tests. Before a sound plays, canPlay
 * checks per-id and per-UUID timestamps over a 2500 ms window and a global 260 ms gap.
 * playRandomSound then plays audio on a new thread, and onDisable resets all tracking state.
 */
package u627.u639u638u64au645;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_239;
import net.minecraft.class_3966;

import u627.u62cu62fu64au62f.RangedFloatSetting;
import u627.u641u631u64au62f.Category;
import u627.u641u631u64au62f.Module;

@Environment(value= EnvType.CLIENT)
public class DeathSoundModule
extends Module {
	/**
	 * Keyed by method_5628 of the hit entity, so a second hit on the same id replaces the entry
	 * and restarts its 1500 ms window.
	 */
	private final Map<Integer, TargetAttack> targetAttacks = new HashMap<>();
	/**
	 * Last sound time per entity id, pruned each tick once older than 2500 ms, the same window
	 * canPlay checks, so pruning never lifts a block early.
	 */
	private final Map<Integer, Long> lastSoundById = new HashMap<>();
	private final Map<UUID, Long> lastSoundByUuid = new HashMap<>();
	private final Random random = new Random();
	public final RangedFloatSetting volume = new RangedFloatSetting(decodeString(new byte[]{-51, -91, -85, 31, 110, 3, 2, -112, 127, 12, 84, -55, -67, -46, -70, -114, 45, -110, 13, -50, -33, -47}), 1.0f, 0.0f, 1.0f, 0.01f);
	/**
	 * Raw WAV bytes held in memory so every play builds a fresh stream; null when loading failed,
	 * in which case a random pick of this sound plays nothing.
	 */
	private byte[] estSound;
	private byte[] tankSound;
	/**
	 * Previous tick's attack state, so only the not-pressed to pressed transition records a hit
	 * and holding the button counts once.
	 */
	private boolean wasAttackPressed = false;
	private long lastPlayTime = 0L;

	public DeathSoundModule() {
		super(decodeString(DeathSoundModule.nameBytes()), Category.COMBAT);
		this.addSetting(this.volume);
		this.estSound = this.loadResource("/assets/miritec/textures/death/est.wav");
		this.tankSound = this.loadResource("/assets/miritec/textures/death/tank.wav");
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (!this.isEnabled() || client.field_1687 == null || client.field_1724 == null) {
				return;
			}
			// During warmup tracking is wiped but wasAttackPressed still follows the button, so a
			// press already held when warmup ends is not taken as new.
			if (!this.isWarmupReady()) {
				this.targetAttacks.clear();
				this.wasAttackPressed = client.field_1690.field_1886.method_1434();
				return;
			}
			long now = System.currentTimeMillis();
			this.lastSoundById.entrySet().removeIf(entry -> now - entry.getValue() > 2500L);
			this.lastSoundByUuid.entrySet().removeIf(entry -> now - entry.getValue() > 2500L);
			boolean isAttackPressed = client.field_1690.field_1886.method_1434();
			if (isAttackPressed && !this.wasAttackPressed && client.field_1765 != null && client.field_1765.method_17783() == class_239.class_240.field_1331) {
				class_3966 entityHit = (class_3966)client.field_1765;
				class_1297 entity = entityHit.method_17782();
				if (entity instanceof class_1309) {
					class_1309 livingEntity = (class_1309)entity;
					if (livingEntity != client.field_1724 && livingEntity.method_5805() && livingEntity.method_6032() > 0.0f) {
						this.targetAttacks.put(livingEntity.method_5628(), new TargetAttack(livingEntity, now));
					}
				}
			}
			this.wasAttackPressed = isAttackPressed;
			Iterator<Map.Entry<Integer, TargetAttack>> iterator = this.targetAttacks.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<Integer, TargetAttack> entry2 = iterator.next();
				int entityId = entry2.getKey();
				TargetAttack targetAttack = entry2.getValue();
				// Example: attacked at t=1000 and found dead at t=2600 gives 1600 > 1500, so the
				// entry is dropped without a sound.
				if (now - targetAttack.attackTime() > 1500L) {
					iterator.remove();
					continue;
				}
				class_1309 target = targetAttack.target();
				if (target == null) {
					iterator.remove();
					continue;
				}
				boolean isDeadInvalid = !target.method_5805() || target.method_29504() || target.method_6032() <= 0.0f;
				boolean isRemovedForActions = target.method_31481() && (target.method_35049() == class_1297.class_5529.field_26998 || !target.method_5805());
				// Still alive: keep tracking until the attack entry expires
				if (!isDeadInvalid && !isRemovedForActions) continue;
				// The entry is removed after this whether or not the sound plays, so each recorded
				// attack yields at most one sound.
				if (this.canPlay(entityId, target.method_5667(), now)) {
					this.lastSoundById.put(entityId, now);
					this.lastSoundByUuid.put(target.method_5667(), now);
					this.lastPlayTime = now;
					this.playRandomSound();
				}
				iterator.remove();
			}
		});
	}

	/**
	 * Reads the classpath resource fully; a missing resource or read error prints to stderr and
	 * returns null instead of throwing, so the constructor always finishes.
	 */
	private byte[] loadResource(String string) {
		try (InputStream inputStream = this.getClass().getResourceAsStream(string);){
			if (inputStream != null) {
				return inputStream.readAllBytes();
			}
			System.err.println("[MiriTec] Звук смерти не найден: " + string);
			return null;
		} catch (Exception e) {
			System.err.println("[MiriTec] Ошибка кэширования звука: " + string);
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void onDisable() {
		this.targetAttacks.clear();
		this.lastSoundById.clear();
		this.lastSoundByUuid.clear();
		this.lastPlayTime = 0L;
	}

	/**
	 * Example: UUID sounded at t=10000, so at t=12000 the gap of 2000 < 2500 gives false; at
	 * t=12600 with lastPlayTime 12400 the global gap of 200 < 260 still gives false.
	 */
	private boolean canPlay(int entityId, UUID entityUuid, long now) {
		Long last;
		if (entityUuid != null && (last = this.lastSoundByUuid.get(entityUuid)) != null && now - last < 2500L) {
			return false;
		}
		if ((last = this.lastSoundById.get(entityId)) != null && now - last < 2500L) {
			return false;
		}
		// After onDisable lastPlayTime is 0, so this global gap passes at once.
		return now - this.lastPlayTime >= 260L;
	}

	private void playRandomSound() {
		// est and tank are picked with equal chance.
		byte[] soundData = this.random.nextBoolean() ? this.estSound : this.tankSound;
		if (soundData == null) {
			return;
		}
		// Each play gets its own thread and Clip, and the STOP listener closes the clip when
		// playback ends so the line is released.
		new Thread(() -> {
			try {
				AudioInputStream audioStream = AudioSystem.getAudioInputStream(new ByteArrayInputStream(soundData));
				Clip clip = AudioSystem.getClip();
				clip.addLineListener(event -> {
					if (event.getType() == LineEvent.Type.STOP) {
						clip.close();
					}
				});
				clip.open(audioStream);
				// The setting is read at play time, so a changed volume applies to the next sound.
				this.applyVolume(clip, this.volume.getValue().floatValue());
				clip.start();
			} catch (Exception e) {
				System.err.println("[MiriTec] Ошибка мгновенного воспроизведения звука смерти");
				e.printStackTrace();
			}
		}).start();
	}

	private void applyVolume(Clip clip, float volume) {
		float clamped = Math.max(0.0f, Math.min(1.0f, volume));
		if (!clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
			if (clip.isControlSupported(FloatControl.Type.VOLUME)) {
				FloatControl control = (FloatControl)clip.getControl(FloatControl.Type.VOLUME);
				// Linear VOLUME fallback, with the 0–1 value clamped to the control's own range.
				control.setValue(Math.max(control.getMinimum(), Math.min(control.getMaximum(), clamped)));
			}
			return;
		}
		FloatControl gainControl = (FloatControl)clip.getControl(FloatControl.Type.MASTER_GAIN);
		// Zero is handled here because log10(0) would give negative infinity.
		if (clamped <= 0.0f) {
			gainControl.setValue(gainControl.getMinimum());
			return;
		}
		// Example: 0.5 gives 20*log10(0.5) ≈ -6.02 dB and 1.0 gives 0 dB, each then clamped to the
		// control's range.
		float dB = (float)(20.0 * Math.log10(clamped));
		gainControl.setValue(Math.max(gainControl.getMinimum(), Math.min(gainControl.getMaximum(), dB)));
	}

	private static byte[] nameBytes() {
		return new byte[]{71, -41, -101, -33, 34, 106, 88, -45, 33, -56, 57, 64, -127, -16, -60, -29};
	}

	// Decodes an encoded string blob (4-byte header + xorshift-masked data); exits when java.debug is set
	private static String decodeString(byte[] blob) {
		if (!Objects.isNull(System.getProperty("java.debug"))) {
			System.exit(1);
		}
		byte[] data = blob;
		int textLength = data.length - 4;
		// A blob of four bytes or fewer has no payload and decodes to an empty string.
		if (textLength <= 0) {
			return new String(new byte[0], StandardCharsets.UTF_8);
		}
		// Big-endian int read from the four header bytes.
		int storedLength = (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | data[3] & 0xFF;
		int seed = 0x58585392 ^ storedLength ^ textLength ^ 0x6D2B79F5;
		// A zero xorshift state would stay zero forever, so it is replaced.
		if (seed == 0) {
			seed = 324508639;
		}
		byte[] output = new byte[textLength];
		for (int i = 0; i < textLength; ++i) {
			seed ^= seed << 13;
			seed ^= seed >>> 17;
			seed ^= seed << 5;
			if (seed == 0) {
				seed = 1831565813;
			}
			// Since & binds tighter than ^, the 0xFF mask applies only to the shifted byte of
			// storedLength; the cast below keeps only the low 8 bits of the whole value.
			int stream = seed ^ i * 37 ^ textLength * 19 ^ storedLength >>> ((i & 3) << 3) & 0xFF;
			output[i] = (byte)(data[i + 4] & 0xFF ^ stream);
		}
		return new String(output, StandardCharsets.UTF_8);
	}

	/**
	 * Pairs the struck entity with the millisecond time of the press that recorded it.
	 */
	@Environment(value=EnvType.CLIENT)
	record TargetAttack(class_1309 target, long attackTime) {
	}
}
